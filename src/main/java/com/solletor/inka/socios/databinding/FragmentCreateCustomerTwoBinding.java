/*
 * Binds the views of the fragment_create_customer_two layout to typed fields, so callers reach
 * each address-form view without looking it up by id. A caller gets an instance from inflate,
 * which inflates the layout and hands the new root to bind, or from bind directly on a root it
 * already has. bind resolves each required child in a fixed order and stops at the first absent
 * one, throwing with that view's resource name. Otherwise the private constructor stores every
 * reference, and the instance never changes after that. getRoot returns the root LinearLayout,
 * which is also exposed as coordinatorLayout.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every reference is final and fixed at construction, so a binding always points at the views it
 * was built from. If the layout is inflated again, a new binding is needed.
 */
public final class FragmentCreateCustomerTwoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. bind stores the same object in
   * coordinatorLayout, so both fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnNext;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is the same view getRoot()
   * returns rather than a child.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * A nested binding for the included toolbar, built by IncludeToolbarDialogLayoutBinding.bind on
   * the view found under R.id.customToolbar. Its inner views are reached through this object, not
   * through this class.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  /**
   * Each edit field has a matching TextInputLayout field further down. bind finds the two by
   * separate ids, so removing either one from the layout makes bind fail.
   */
  @NonNull
  public final TextInputEditText editAddressGenerate;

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
  public final TextInputLayout layoutAddressGenerate;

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

  /**
   * Spinner fields are typed either Spinner or AppCompatSpinner. findChildViewById casts its
   * result to the declared type, so a view whose class does not fit would make bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final Spinner selectConjHab;

  @NonNull
  public final AppCompatSpinner selectDepartamento;

  @NonNull
  public final AppCompatSpinner selectDistrito;

  @NonNull
  public final Spinner selectInterior;

  @NonNull
  public final AppCompatSpinner selectProvincia;

  @NonNull
  public final Spinner selectTipoVia;

  @NonNull
  public final AppCompatSpinner selectUrbanizacion;

  @NonNull
  public final Spinner selectZonaCom;

  @NonNull
  public final ConstraintLayout textTotalDias;

  @NonNull
  public final TextView textView57;

  private FragmentCreateCustomerTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
      @NonNull TextInputEditText editAddressGenerate, @NonNull TextInputEditText editKm,
      @NonNull TextInputEditText editLote, @NonNull TextInputEditText editManzana,
      @NonNull TextInputEditText editNameConjHab, @NonNull TextInputEditText editNameInterior,
      @NonNull TextInputEditText editNameUrb, @NonNull TextInputEditText editNameVia,
      @NonNull TextInputEditText editNameZonaComercial, @NonNull TextInputEditText editNumero,
      @NonNull TextInputEditText editPiso, @NonNull TextInputLayout layoutAddressGenerate,
      @NonNull TextInputLayout layoutKm, @NonNull TextInputLayout layoutLote,
      @NonNull TextInputLayout layoutManzana, @NonNull TextInputLayout layoutNameConjHab,
      @NonNull TextInputLayout layoutNameInterior, @NonNull TextInputLayout layoutNameUrb,
      @NonNull TextInputLayout layoutNameVia, @NonNull TextInputLayout layoutNameZonaComercial,
      @NonNull TextInputLayout layoutNumero, @NonNull TextInputLayout layoutPiso,
      @NonNull Spinner selectConjHab, @NonNull AppCompatSpinner selectDepartamento,
      @NonNull AppCompatSpinner selectDistrito, @NonNull Spinner selectInterior,
      @NonNull AppCompatSpinner selectProvincia, @NonNull Spinner selectTipoVia,
      @NonNull AppCompatSpinner selectUrbanizacion, @NonNull Spinner selectZonaCom,
      @NonNull ConstraintLayout textTotalDias, @NonNull TextView textView57) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.editAddressGenerate = editAddressGenerate;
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
    this.layoutAddressGenerate = layoutAddressGenerate;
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
    this.selectConjHab = selectConjHab;
    this.selectDepartamento = selectDepartamento;
    this.selectDistrito = selectDistrito;
    this.selectInterior = selectInterior;
    this.selectProvincia = selectProvincia;
    this.selectTipoVia = selectTipoVia;
    this.selectUrbanizacion = selectUrbanizacion;
    this.selectZonaCom = selectZonaCom;
    this.textTotalDias = textTotalDias;
    this.textView57 = textView57;
  }

  /**
   * Satisfies ViewBinding, so code that only knows the interface can get the whole layout. Returns
   * the same object as coordinatorLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent's layout params are not
   * applied. Use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentCreateCustomerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCustomerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. The returned root is
    // therefore the inflated layout itself rather than the parent, which bind needs in order to
    // cast it to LinearLayout. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_create_customer_two, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. For example, inflate(inflater, null, true) fails here after the layout
    // has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCustomerTwoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails and control breaks out of the
    // labeled block, it still names the absent view, which the code after the block turns into the
    // error message.
    int id;
    // Labeled block: each break skips every remaining lookup and the return, and jumps straight to
    // the throw below. So when several views are absent, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. A match is cast to the declared type of the variable.
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root itself. A root that is not a LinearLayout throws ClassCastException here, after
      // btnNext was already found.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested bind runs its own lookups. If a required view is missing inside the toolbar,
      // that call throws, and this method never reaches the checks below.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.editAddressGenerate;
      TextInputEditText editAddressGenerate = ViewBindings.findChildViewById(rootView, id);
      if (editAddressGenerate == null) {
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

      // The same pattern continues: set id first, then search, then break on null. Keeping the id
      // assignment before each search is what makes the error name the right view.
      id = R.id.layoutAddressGenerate;
      TextInputLayout layoutAddressGenerate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressGenerate == null) {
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

      // From here the spinner lookups follow. A found view of the wrong class fails at the cast
      // inside findChildViewById, not at the null check.
      id = R.id.selectConjHab;
      Spinner selectConjHab = ViewBindings.findChildViewById(rootView, id);
      if (selectConjHab == null) {
        break missingId;
      }

      id = R.id.selectDepartamento;
      AppCompatSpinner selectDepartamento = ViewBindings.findChildViewById(rootView, id);
      if (selectDepartamento == null) {
        break missingId;
      }

      id = R.id.selectDistrito;
      AppCompatSpinner selectDistrito = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrito == null) {
        break missingId;
      }

      id = R.id.selectInterior;
      Spinner selectInterior = ViewBindings.findChildViewById(rootView, id);
      if (selectInterior == null) {
        break missingId;
      }

      id = R.id.selectProvincia;
      AppCompatSpinner selectProvincia = ViewBindings.findChildViewById(rootView, id);
      if (selectProvincia == null) {
        break missingId;
      }

      id = R.id.selectTipoVia;
      Spinner selectTipoVia = ViewBindings.findChildViewById(rootView, id);
      if (selectTipoVia == null) {
        break missingId;
      }

      id = R.id.selectUrbanizacion;
      AppCompatSpinner selectUrbanizacion = ViewBindings.findChildViewById(rootView, id);
      if (selectUrbanizacion == null) {
        break missingId;
      }

      id = R.id.selectZonaCom;
      Spinner selectZonaCom = ViewBindings.findChildViewById(rootView, id);
      if (selectZonaCom == null) {
        break missingId;
      }

      // Despite its name, this lookup expects a ConstraintLayout, matching the field type. A view
      // of another class here throws ClassCastException.
      id = R.id.textTotalDias;
      ConstraintLayout textTotalDias = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDias == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list, since several neighbours share a type and a swap would still compile.
      // Passing the root for both rootView and coordinatorLayout gives the two fields one shared
      // object.
      return new FragmentCreateCustomerTwoBinding((LinearLayout) rootView, btnNext,
          coordinatorLayout, binding_customToolbar, editAddressGenerate, editKm, editLote,
          editManzana, editNameConjHab, editNameInterior, editNameUrb, editNameVia,
          editNameZonaComercial, editNumero, editPiso, layoutAddressGenerate, layoutKm, layoutLote,
          layoutManzana, layoutNameConjHab, layoutNameInterior, layoutNameUrb, layoutNameVia,
          layoutNameZonaComercial, layoutNumero, layoutPiso, selectConjHab, selectDepartamento,
          selectDistrito, selectInterior, selectProvincia, selectTipoVia, selectUrbanizacion,
          selectZonaCom, textTotalDias, textView57);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if layoutKm
    // is absent, id equals R.id.layoutKm here and the message ends with id/layoutKm.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers get either a complete
    // binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
