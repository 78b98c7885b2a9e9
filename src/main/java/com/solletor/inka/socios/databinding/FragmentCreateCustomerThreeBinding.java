/*
 * Binds the views of the fragment_create_customer_three layout to typed final fields so callers
 * can reach them without their own lookups. inflate builds the view tree and hands its top view to
 * bind. bind looks up the required child views by id in a fixed order, casting each to its field's
 * declared type, then passes them all to the private constructor. If one lookup returns null, bind
 * stops there and throws with that view's resource name, so a binding object exists only when all
 * of those views were found. The included toolbar is exposed as its own nested binding rather than
 * as a plain view.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.util.CircleImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable holder: after bind returns, every field points at a view inside the same tree, and
 * nothing here re-reads the layout if views are later added or removed.
 */
public final class FragmentCreateCustomerThreeBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot; it is the same object stored in
   * coordinatorLayout, since bind passes the cast rootView into both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a ConstraintLayout, so the view with this id in the XML must be that type or a
   * subclass; a mismatch fails with ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final ImageButton btnSearchRuta;

  @NonNull
  public final CircleImageView circleImageView3;

  @NonNull
  public final LinearLayout containerDatosDir;

  @NonNull
  public final LinearLayout containerDirFoto;

  /**
   * Not looked up by id: bind fills it by casting rootView itself, so it always aliases the root
   * and getRoot() == coordinatorLayout.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * Nested binding of an included layout; its own fields come from
   * IncludeToolbarDialogLayoutBinding.bind, called on the view found under the customToolbar id.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final TextInputEditText editAddressGenerate;

  @NonNull
  public final TextInputEditText editGeo;

  @NonNull
  public final TextInputEditText editKm;

  @NonNull
  public final TextInputEditText editLote;

  @NonNull
  public final TextInputEditText editManzana;

  @NonNull
  public final TextInputEditText editNameConjHab;

  @NonNull
  public final TextInputEditText editNameInterior;

  @NonNull
  public final TextInputEditText editNameUrb;

  @NonNull
  public final TextInputEditText editNameVia;

  @NonNull
  public final TextInputEditText editNameZonaComercial;

  @NonNull
  public final TextInputEditText editNumero;

  @NonNull
  public final TextInputEditText editPiso;

  @NonNull
  public final TextInputEditText editReference;

  @NonNull
  public final ImageView ivFotoLocal;

  @NonNull
  public final CircleImageView ivStatusCustomer;

  @NonNull
  public final TextInputLayout layoutAddressGenerate;

  @NonNull
  public final LinearLayout layoutCanal;

  @NonNull
  public final LinearLayout layoutDivision;

  @NonNull
  public final LinearLayout layoutEmpresa;

  @NonNull
  public final TextInputLayout layoutGeo;

  @NonNull
  public final LinearLayout layoutHeaderVendedor;

  @NonNull
  public final TextInputLayout layoutKm;

  @NonNull
  public final TextInputLayout layoutLote;

  @NonNull
  public final TextInputLayout layoutManzana;

  @NonNull
  public final TextInputLayout layoutNameConjHab;

  @NonNull
  public final TextInputLayout layoutNameInterior;

  @NonNull
  public final TextInputLayout layoutNameUrb;

  @NonNull
  public final TextInputLayout layoutNameVia;

  @NonNull
  public final TextInputLayout layoutNameZonaComercial;

  @NonNull
  public final TextInputLayout layoutNumero;

  @NonNull
  public final TextInputLayout layoutPiso;

  @NonNull
  public final TextInputLayout layoutReference;

  @NonNull
  public final LinearLayout layoutSede;

  @NonNull
  public final LinearLayout layoutVendedor;

  @NonNull
  public final Spinner selectCanal;

  @NonNull
  public final Spinner selectConjHab;

  @NonNull
  public final Spinner selectDepartamento;

  @NonNull
  public final Spinner selectDistrito;

  @NonNull
  public final Spinner selectDivision;

  @NonNull
  public final Spinner selectEmpresa;

  @NonNull
  public final Spinner selectGiroBusiness;

  @NonNull
  public final Spinner selectInterior;

  @NonNull
  public final Spinner selectListPrecio;

  @NonNull
  public final Spinner selectProvincia;

  @NonNull
  public final Spinner selectRuta;

  @NonNull
  public final Spinner selectSede;

  @NonNull
  public final Spinner selectTipoVia;

  @NonNull
  public final Spinner selectTypeClient;

  @NonNull
  public final Spinner selectUrbanizacion;

  @NonNull
  public final Spinner selectVendedor;

  @NonNull
  public final Spinner selectZonaCom;

  /**
   * Typed as ConstraintLayout, so callers get the container view here, not a TextView, and must
   * reach any text inside it through that container.
   */
  @NonNull
  public final ConstraintLayout textTotalDias;

  @NonNull
  public final TextView txtDireccionDespacho;

  @NonNull
  public final TextView txtGuardar;

  /**
   * Private, so bind is the only way to get an instance; it only stores references and does no
   * lookups or checks of its own, relying on bind to have rejected nulls.
   */
  private FragmentCreateCustomerThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull ImageButton btnSearchRuta,
      @NonNull CircleImageView circleImageView3, @NonNull LinearLayout containerDatosDir,
      @NonNull LinearLayout containerDirFoto, @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
      @NonNull TextInputEditText editAddressGenerate, @NonNull TextInputEditText editGeo,
      @NonNull TextInputEditText editKm, @NonNull TextInputEditText editLote,
      @NonNull TextInputEditText editManzana, @NonNull TextInputEditText editNameConjHab,
      @NonNull TextInputEditText editNameInterior, @NonNull TextInputEditText editNameUrb,
      @NonNull TextInputEditText editNameVia, @NonNull TextInputEditText editNameZonaComercial,
      @NonNull TextInputEditText editNumero, @NonNull TextInputEditText editPiso,
      @NonNull TextInputEditText editReference, @NonNull ImageView ivFotoLocal,
      @NonNull CircleImageView ivStatusCustomer,
      @NonNull TextInputLayout layoutAddressGenerate, @NonNull LinearLayout layoutCanal,
      @NonNull LinearLayout layoutDivision, @NonNull LinearLayout layoutEmpresa,
      @NonNull TextInputLayout layoutGeo, @NonNull LinearLayout layoutHeaderVendedor,
      @NonNull TextInputLayout layoutKm, @NonNull TextInputLayout layoutLote,
      @NonNull TextInputLayout layoutManzana, @NonNull TextInputLayout layoutNameConjHab,
      @NonNull TextInputLayout layoutNameInterior, @NonNull TextInputLayout layoutNameUrb,
      @NonNull TextInputLayout layoutNameVia, @NonNull TextInputLayout layoutNameZonaComercial,
      @NonNull TextInputLayout layoutNumero, @NonNull TextInputLayout layoutPiso,
      @NonNull TextInputLayout layoutReference, @NonNull LinearLayout layoutSede,
      @NonNull LinearLayout layoutVendedor, @NonNull Spinner selectCanal,
      @NonNull Spinner selectConjHab, @NonNull Spinner selectDepartamento,
      @NonNull Spinner selectDistrito, @NonNull Spinner selectDivision,
      @NonNull Spinner selectEmpresa, @NonNull Spinner selectGiroBusiness,
      @NonNull Spinner selectInterior, @NonNull Spinner selectListPrecio,
      @NonNull Spinner selectProvincia, @NonNull Spinner selectRuta, @NonNull Spinner selectSede,
      @NonNull Spinner selectTipoVia, @NonNull Spinner selectTypeClient,
      @NonNull Spinner selectUrbanizacion, @NonNull Spinner selectVendedor,
      @NonNull Spinner selectZonaCom, @NonNull ConstraintLayout textTotalDias,
      @NonNull TextView txtDireccionDespacho, @NonNull TextView txtGuardar) {
    // Plain field stores; their order has no effect because no assignment reads another field.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSearchRuta = btnSearchRuta;
    this.circleImageView3 = circleImageView3;
    this.containerDatosDir = containerDatosDir;
    this.containerDirFoto = containerDirFoto;
    // Receives the same object as rootView, so changes made through either field affect the same
    // view.
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.editAddressGenerate = editAddressGenerate;
    this.editGeo = editGeo;
    this.editKm = editKm;
    this.editLote = editLote;
    this.editManzana = editManzana;
    this.editNameConjHab = editNameConjHab;
    this.editNameInterior = editNameInterior;
    this.editNameUrb = editNameUrb;
    this.editNameVia = editNameVia;
    this.editNameZonaComercial = editNameZonaComercial;
    this.editNumero = editNumero;
    this.editPiso = editPiso;
    this.editReference = editReference;
    this.ivFotoLocal = ivFotoLocal;
    this.ivStatusCustomer = ivStatusCustomer;
    this.layoutAddressGenerate = layoutAddressGenerate;
    this.layoutCanal = layoutCanal;
    this.layoutDivision = layoutDivision;
    this.layoutEmpresa = layoutEmpresa;
    this.layoutGeo = layoutGeo;
    this.layoutHeaderVendedor = layoutHeaderVendedor;
    this.layoutKm = layoutKm;
    this.layoutLote = layoutLote;
    this.layoutManzana = layoutManzana;
    this.layoutNameConjHab = layoutNameConjHab;
    this.layoutNameInterior = layoutNameInterior;
    this.layoutNameUrb = layoutNameUrb;
    this.layoutNameVia = layoutNameVia;
    this.layoutNameZonaComercial = layoutNameZonaComercial;
    this.layoutNumero = layoutNumero;
    this.layoutPiso = layoutPiso;
    this.layoutReference = layoutReference;
    this.layoutSede = layoutSede;
    this.layoutVendedor = layoutVendedor;
    this.selectCanal = selectCanal;
    this.selectConjHab = selectConjHab;
    this.selectDepartamento = selectDepartamento;
    this.selectDistrito = selectDistrito;
    this.selectDivision = selectDivision;
    this.selectEmpresa = selectEmpresa;
    this.selectGiroBusiness = selectGiroBusiness;
    this.selectInterior = selectInterior;
    this.selectListPrecio = selectListPrecio;
    this.selectProvincia = selectProvincia;
    this.selectRuta = selectRuta;
    this.selectSede = selectSede;
    this.selectTipoVia = selectTipoVia;
    this.selectTypeClient = selectTypeClient;
    this.selectUrbanizacion = selectUrbanizacion;
    this.selectVendedor = selectVendedor;
    this.selectZonaCom = selectZonaCom;
    this.textTotalDias = textTotalDias;
    this.txtDireccionDespacho = txtDireccionDespacho;
    this.txtGuardar = txtGuardar;
  }

  /**
   * Implements ViewBinding; returns the exact LinearLayout given to bind, which after inflate is
   * the freshly inflated top view of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view with no parent yet, such as one whose parent is chosen later.
   */
  @NonNull
  public static FragmentCreateCustomerThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, so the root gets default layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call; attachToParent true needs a non-null parent,
   * since the code then calls parent.addView on it directly.
   */
  @NonNull
  public static FragmentCreateCustomerThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout's own root rather than parent; bind needs
    // that root, and the parent is used here only to build layout params.
    View root = inflater.inflate(R.layout.fragment_create_customer_three, parent, false);
    // Adding the view manually after inflation gives the same attached result as inflating with
    // attach set to true, while still keeping a reference to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view or wrong view type in the layout surfaces here, after the view may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only ones produced by inflate; rootView
   * must be a LinearLayout, since it is cast twice below. For example, if the tree has every view
   * but editGeo, the lookups succeed up to editKm, id ends as R.id.editGeo, and the error names
   * that resource.
   */
  @NonNull
  public static FragmentCreateCustomerThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the id that was not
    // found, and the return at the end is reached only when no break ran.
    missingId: {
      // id is set before each lookup, so at a break it names the view that was missing, not the
      // last one found.
      id = R.id.btnNext;
      // ViewBindings.findChildViewById returns null when no view below rootView carries the id;
      // the assignment casts to the declared type, so a wrong view type throws here instead of
      // breaking.
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSearchRuta;
      ImageButton btnSearchRuta = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchRuta == null) {
        break missingId;
      }

      id = R.id.circleImageView3;
      CircleImageView circleImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView3 == null) {
        break missingId;
      }

      id = R.id.containerDatosDir;
      LinearLayout containerDatosDir = ViewBindings.findChildViewById(rootView, id);
      if (containerDatosDir == null) {
        break missingId;
      }

      id = R.id.containerDirFoto;
      LinearLayout containerDirFoto = ViewBindings.findChildViewById(rootView, id);
      if (containerDirFoto == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, only after the five lookups above have succeeded.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      // The include is first fetched as a plain View because its concrete type depends on the
      // included layout's root, not on this file.
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown inside the nested bind
      // propagates out of this method before editAddressGenerate is checked.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      // Each text field is checked separately from its TextInputLayout wrapper further down, so a
      // layout that keeps a wrapper but drops the field still fails here first.
      id = R.id.editAddressGenerate;
      TextInputEditText editAddressGenerate = ViewBindings.findChildViewById(rootView, id);
      if (editAddressGenerate == null) {
        break missingId;
      }

      id = R.id.editGeo;
      TextInputEditText editGeo = ViewBindings.findChildViewById(rootView, id);
      if (editGeo == null) {
        break missingId;
      }

      id = R.id.editKm;
      TextInputEditText editKm = ViewBindings.findChildViewById(rootView, id);
      if (editKm == null) {
        break missingId;
      }

      id = R.id.editLote;
      TextInputEditText editLote = ViewBindings.findChildViewById(rootView, id);
      if (editLote == null) {
        break missingId;
      }

      id = R.id.editManzana;
      TextInputEditText editManzana = ViewBindings.findChildViewById(rootView, id);
      if (editManzana == null) {
        break missingId;
      }

      id = R.id.editNameConjHab;
      TextInputEditText editNameConjHab = ViewBindings.findChildViewById(rootView, id);
      if (editNameConjHab == null) {
        break missingId;
      }

      id = R.id.editNameInterior;
      TextInputEditText editNameInterior = ViewBindings.findChildViewById(rootView, id);
      if (editNameInterior == null) {
        break missingId;
      }

      id = R.id.editNameUrb;
      TextInputEditText editNameUrb = ViewBindings.findChildViewById(rootView, id);
      if (editNameUrb == null) {
        break missingId;
      }

      id = R.id.editNameVia;
      TextInputEditText editNameVia = ViewBindings.findChildViewById(rootView, id);
      if (editNameVia == null) {
        break missingId;
      }

      id = R.id.editNameZonaComercial;
      TextInputEditText editNameZonaComercial = ViewBindings.findChildViewById(rootView, id);
      if (editNameZonaComercial == null) {
        break missingId;
      }

      id = R.id.editNumero;
      TextInputEditText editNumero = ViewBindings.findChildViewById(rootView, id);
      if (editNumero == null) {
        break missingId;
      }

      id = R.id.editPiso;
      TextInputEditText editPiso = ViewBindings.findChildViewById(rootView, id);
      if (editPiso == null) {
        break missingId;
      }

      id = R.id.editReference;
      TextInputEditText editReference = ViewBindings.findChildViewById(rootView, id);
      if (editReference == null) {
        break missingId;
      }

      // Any ImageView subclass in the XML passes, since the field's declared type is ImageView.
      id = R.id.ivFotoLocal;
      ImageView ivFotoLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivFotoLocal == null) {
        break missingId;
      }

      // Unlike ivFotoLocal, this id must resolve to a CircleImageView, the project's own view
      // type, or the cast fails.
      id = R.id.ivStatusCustomer;
      CircleImageView ivStatusCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusCustomer == null) {
        break missingId;
      }

      // Wrappers are required in their own right even though each one encloses a field bound
      // above; finding the field does not imply finding its wrapper under this id.
      id = R.id.layoutAddressGenerate;
      TextInputLayout layoutAddressGenerate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressGenerate == null) {
        break missingId;
      }

      // These LinearLayout lookups require that exact type or a subclass; a different ViewGroup
      // under one of these ids would throw ClassCastException rather than break.
      id = R.id.layoutCanal;
      LinearLayout layoutCanal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCanal == null) {
        break missingId;
      }

      id = R.id.layoutDivision;
      LinearLayout layoutDivision = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivision == null) {
        break missingId;
      }

      id = R.id.layoutEmpresa;
      LinearLayout layoutEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpresa == null) {
        break missingId;
      }

      id = R.id.layoutGeo;
      TextInputLayout layoutGeo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeo == null) {
        break missingId;
      }

      id = R.id.layoutHeaderVendedor;
      LinearLayout layoutHeaderVendedor = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderVendedor == null) {
        break missingId;
      }

      id = R.id.layoutKm;
      TextInputLayout layoutKm = ViewBindings.findChildViewById(rootView, id);
      if (layoutKm == null) {
        break missingId;
      }

      id = R.id.layoutLote;
      TextInputLayout layoutLote = ViewBindings.findChildViewById(rootView, id);
      if (layoutLote == null) {
        break missingId;
      }

      id = R.id.layoutManzana;
      TextInputLayout layoutManzana = ViewBindings.findChildViewById(rootView, id);
      if (layoutManzana == null) {
        break missingId;
      }

      id = R.id.layoutNameConjHab;
      TextInputLayout layoutNameConjHab = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameConjHab == null) {
        break missingId;
      }

      id = R.id.layoutNameInterior;
      TextInputLayout layoutNameInterior = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameInterior == null) {
        break missingId;
      }

      id = R.id.layoutNameUrb;
      TextInputLayout layoutNameUrb = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameUrb == null) {
        break missingId;
      }

      id = R.id.layoutNameVia;
      TextInputLayout layoutNameVia = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameVia == null) {
        break missingId;
      }

      id = R.id.layoutNameZonaComercial;
      TextInputLayout layoutNameZonaComercial = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameZonaComercial == null) {
        break missingId;
      }

      id = R.id.layoutNumero;
      TextInputLayout layoutNumero = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumero == null) {
        break missingId;
      }

      id = R.id.layoutPiso;
      TextInputLayout layoutPiso = ViewBindings.findChildViewById(rootView, id);
      if (layoutPiso == null) {
        break missingId;
      }

      id = R.id.layoutReference;
      TextInputLayout layoutReference = ViewBindings.findChildViewById(rootView, id);
      if (layoutReference == null) {
        break missingId;
      }

      id = R.id.layoutSede;
      LinearLayout layoutSede = ViewBindings.findChildViewById(rootView, id);
      if (layoutSede == null) {
        break missingId;
      }

      id = R.id.layoutVendedor;
      LinearLayout layoutVendedor = ViewBindings.findChildViewById(rootView, id);
      if (layoutVendedor == null) {
        break missingId;
      }

      // The Spinner lookups run in alphabetical order by id, like the groups above, so when
      // several are missing the error always names the first in that order.
      id = R.id.selectCanal;
      Spinner selectCanal = ViewBindings.findChildViewById(rootView, id);
      if (selectCanal == null) {
        break missingId;
      }

      id = R.id.selectConjHab;
      Spinner selectConjHab = ViewBindings.findChildViewById(rootView, id);
      if (selectConjHab == null) {
        break missingId;
      }

      id = R.id.selectDepartamento;
      Spinner selectDepartamento = ViewBindings.findChildViewById(rootView, id);
      if (selectDepartamento == null) {
        break missingId;
      }

      id = R.id.selectDistrito;
      Spinner selectDistrito = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrito == null) {
        break missingId;
      }

      id = R.id.selectDivision;
      Spinner selectDivision = ViewBindings.findChildViewById(rootView, id);
      if (selectDivision == null) {
        break missingId;
      }

      id = R.id.selectEmpresa;
      Spinner selectEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (selectEmpresa == null) {
        break missingId;
      }

      id = R.id.selectGiroBusiness;
      Spinner selectGiroBusiness = ViewBindings.findChildViewById(rootView, id);
      if (selectGiroBusiness == null) {
        break missingId;
      }

      id = R.id.selectInterior;
      Spinner selectInterior = ViewBindings.findChildViewById(rootView, id);
      if (selectInterior == null) {
        break missingId;
      }

      id = R.id.selectListPrecio;
      Spinner selectListPrecio = ViewBindings.findChildViewById(rootView, id);
      if (selectListPrecio == null) {
        break missingId;
      }

      id = R.id.selectProvincia;
      Spinner selectProvincia = ViewBindings.findChildViewById(rootView, id);
      if (selectProvincia == null) {
        break missingId;
      }

      id = R.id.selectRuta;
      Spinner selectRuta = ViewBindings.findChildViewById(rootView, id);
      if (selectRuta == null) {
        break missingId;
      }

      id = R.id.selectSede;
      Spinner selectSede = ViewBindings.findChildViewById(rootView, id);
      if (selectSede == null) {
        break missingId;
      }

      id = R.id.selectTipoVia;
      Spinner selectTipoVia = ViewBindings.findChildViewById(rootView, id);
      if (selectTipoVia == null) {
        break missingId;
      }

      id = R.id.selectTypeClient;
      Spinner selectTypeClient = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeClient == null) {
        break missingId;
      }

      id = R.id.selectUrbanizacion;
      Spinner selectUrbanizacion = ViewBindings.findChildViewById(rootView, id);
      if (selectUrbanizacion == null) {
        break missingId;
      }

      id = R.id.selectVendedor;
      Spinner selectVendedor = ViewBindings.findChildViewById(rootView, id);
      if (selectVendedor == null) {
        break missingId;
      }

      id = R.id.selectZonaCom;
      Spinner selectZonaCom = ViewBindings.findChildViewById(rootView, id);
      if (selectZonaCom == null) {
        break missingId;
      }

      // Same ConstraintLayout requirement as btnNext: the view under this id must be that type for
      // the cast to succeed.
      id = R.id.textTotalDias;
      ConstraintLayout textTotalDias = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDias == null) {
        break missingId;
      }

      id = R.id.txtDireccionDespacho;
      TextView txtDireccionDespacho = ViewBindings.findChildViewById(rootView, id);
      if (txtDireccionDespacho == null) {
        break missingId;
      }

      // Final lookup; getting past this check means every required view was found.
      id = R.id.txtGuardar;
      TextView txtGuardar = ViewBindings.findChildViewById(rootView, id);
      if (txtGuardar == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the coordinatorLayout argument is the same
      // object, so both fields end up identical.
      return new FragmentCreateCustomerThreeBinding((LinearLayout) rootView, btnNext, btnSearchRuta,
          circleImageView3, containerDatosDir, containerDirFoto, coordinatorLayout,
          binding_customToolbar, editAddressGenerate, editGeo, editKm, editLote, editManzana,
          editNameConjHab, editNameInterior, editNameUrb, editNameVia, editNameZonaComercial,
          editNumero, editPiso, editReference, ivFotoLocal, ivStatusCustomer, layoutAddressGenerate,
          layoutCanal, layoutDivision, layoutEmpresa, layoutGeo, layoutHeaderVendedor, layoutKm,
          layoutLote, layoutManzana, layoutNameConjHab, layoutNameInterior, layoutNameUrb,
          layoutNameVia, layoutNameZonaComercial, layoutNumero, layoutPiso, layoutReference,
          layoutSede, layoutVendedor, selectCanal, selectConjHab, selectDepartamento, selectDistrito,
          selectDivision, selectEmpresa, selectGiroBusiness, selectInterior, selectListPrecio,
          selectProvincia, selectRuta, selectSede, selectTipoVia, selectTypeClient,
          selectUrbanizacion, selectVendedor, selectZonaCom, textTotalDias, txtDireccionDespacho,
          txtGuardar);
    }
    // Reached only through a break, so id holds the one id whose lookup returned null;
    // getResourceName turns it into a full package:id/entry name, ending in id/editGeo in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a checked exception, so callers
    // of bind and inflate need no throws clause and see the failure at bind time instead of later
    // on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
