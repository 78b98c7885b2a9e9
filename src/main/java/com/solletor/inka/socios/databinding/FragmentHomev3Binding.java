/*
 * Gives typed access to the views of the fragment_homev3 layout, so callers do not have to look
 * each one up by ID. An inflate overload creates the layout and passes its root to bind, or a
 * caller passes an existing root to bind directly. bind resolves every required child in a fixed
 * order and constructs the binding only when none is missing. A missing view makes bind throw a
 * NullPointerException that names the missing resource. The root is cast to LinearLayout and kept
 * both as rootView and as lytParent.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class FragmentHomev3Binding implements ViewBinding {
  /**
   * The view getRoot returns; bind sets it to the same object as lytParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avanceVentas;

  @NonNull
  public final TextView cuotaTotal;

  @NonNull
  public final TextView diasAvance;

  @NonNull
  public final TextView diasTotal;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * bind fills this with the root itself, not with a looked-up child, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView necesidadAvance;

  @NonNull
  public final TextView necesidadTotal;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView porcentajeCuota;

  @NonNull
  public final RecyclerView rvMenuHome;

  @NonNull
  public final RecyclerView rvRutas;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView titlePedidos;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvParrafoBienvenida;

  @NonNull
  public final TextView txtAnulado;

  @NonNull
  public final TextView txtAnuladoMonto;

  @NonNull
  public final TextView txtAprobado;

  @NonNull
  public final TextView txtAprobadoMonto;

  @NonNull
  public final TextView txtIngresado;

  @NonNull
  public final TextView txtIngresadoMonto;

  /**
   * Private; only bind constructs instances, after it has checked that each view is non-null.
   */
  private FragmentHomev3Binding(@NonNull LinearLayout rootView, @NonNull TextView avanceVentas,
      @NonNull TextView cuotaTotal, @NonNull TextView diasAvance, @NonNull TextView diasTotal,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout lytParent,
      @NonNull TextView necesidadAvance, @NonNull TextView necesidadTotal,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView porcentajeCuota,
      @NonNull RecyclerView rvMenuHome, @NonNull RecyclerView rvRutas,
      @NonNull TextView textView64, @NonNull TextView textView8, @NonNull TextView titlePedidos,
      @NonNull TextView tvNameUser, @NonNull TextView tvParrafoBienvenida,
      @NonNull TextView txtAnulado, @NonNull TextView txtAnuladoMonto,
      @NonNull TextView txtAprobado, @NonNull TextView txtAprobadoMonto,
      @NonNull TextView txtIngresado, @NonNull TextView txtIngresadoMonto) {
    this.rootView = rootView;
    this.avanceVentas = avanceVentas;
    this.cuotaTotal = cuotaTotal;
    this.diasAvance = diasAvance;
    this.diasTotal = diasTotal;
    this.linearLayout2 = linearLayout2;
    this.lytParent = lytParent;
    this.necesidadAvance = necesidadAvance;
    this.necesidadTotal = necesidadTotal;
    this.nestedScroll = nestedScroll;
    this.porcentajeCuota = porcentajeCuota;
    this.rvMenuHome = rvMenuHome;
    this.rvRutas = rvRutas;
    this.textView64 = textView64;
    this.textView8 = textView8;
    this.titlePedidos = titlePedidos;
    this.tvNameUser = tvNameUser;
    this.tvParrafoBienvenida = tvParrafoBienvenida;
    this.txtAnulado = txtAnulado;
    this.txtAnuladoMonto = txtAnuladoMonto;
    this.txtAprobado = txtAprobado;
    this.txtAprobadoMonto = txtAprobadoMonto;
    this.txtIngresado = txtIngresado;
    this.txtIngresadoMonto = txtIngresadoMonto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root belongs to no container.
   */
  @NonNull
  public static FragmentHomev3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomev3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so inflate returns the layout's own root, which bind needs.
    // parent is still passed so that layout params can be created for that root.
    View root = inflater.inflate(R.layout.fragment_homev3, parent, false);
    // Attaching happens only here and uses parent without a null check, so attachToParent true
    // with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomev3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. After any break it names the view that was not found,
    // and the code after the block reads it.
    missingId: {
      id = R.id.avanceVentas;
      // The generic result of findChildViewById is cast on assignment, so a view with the right ID
      // but the wrong class throws a ClassCastException instead of breaking out.
      TextView avanceVentas = ViewBindings.findChildViewById(rootView, id);
      if (avanceVentas == null) {
        break missingId;
      }

      id = R.id.cuotaTotal;
      TextView cuotaTotal = ViewBindings.findChildViewById(rootView, id);
      if (cuotaTotal == null) {
        break missingId;
      }

      id = R.id.diasAvance;
      TextView diasAvance = ViewBindings.findChildViewById(rootView, id);
      if (diasAvance == null) {
        break missingId;
      }

      id = R.id.diasTotal;
      TextView diasTotal = ViewBindings.findChildViewById(rootView, id);
      if (diasTotal == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // No ID lookup: the root is cast, and a non-LinearLayout root throws a ClassCastException
      // here.
      LinearLayout lytParent = (LinearLayout) rootView;

      // Lookups keep field declaration order, so when several views are absent the earliest one in
      // this order is the one reported.
      id = R.id.necesidadAvance;
      TextView necesidadAvance = ViewBindings.findChildViewById(rootView, id);
      if (necesidadAvance == null) {
        break missingId;
      }

      id = R.id.necesidadTotal;
      TextView necesidadTotal = ViewBindings.findChildViewById(rootView, id);
      if (necesidadTotal == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.porcentajeCuota;
      TextView porcentajeCuota = ViewBindings.findChildViewById(rootView, id);
      if (porcentajeCuota == null) {
        break missingId;
      }

      id = R.id.rvMenuHome;
      RecyclerView rvMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuHome == null) {
        break missingId;
      }

      id = R.id.rvRutas;
      RecyclerView rvRutas = ViewBindings.findChildViewById(rootView, id);
      if (rvRutas == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.titlePedidos;
      TextView titlePedidos = ViewBindings.findChildViewById(rootView, id);
      if (titlePedidos == null) {
        break missingId;
      }

      id = R.id.tvNameUser;
      TextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tvParrafoBienvenida;
      TextView tvParrafoBienvenida = ViewBindings.findChildViewById(rootView, id);
      if (tvParrafoBienvenida == null) {
        break missingId;
      }

      id = R.id.txtAnulado;
      TextView txtAnulado = ViewBindings.findChildViewById(rootView, id);
      if (txtAnulado == null) {
        break missingId;
      }

      id = R.id.txtAnuladoMonto;
      TextView txtAnuladoMonto = ViewBindings.findChildViewById(rootView, id);
      if (txtAnuladoMonto == null) {
        break missingId;
      }

      id = R.id.txtAprobado;
      TextView txtAprobado = ViewBindings.findChildViewById(rootView, id);
      if (txtAprobado == null) {
        break missingId;
      }

      id = R.id.txtAprobadoMonto;
      TextView txtAprobadoMonto = ViewBindings.findChildViewById(rootView, id);
      if (txtAprobadoMonto == null) {
        break missingId;
      }

      id = R.id.txtIngresado;
      TextView txtIngresado = ViewBindings.findChildViewById(rootView, id);
      if (txtIngresado == null) {
        break missingId;
      }

      id = R.id.txtIngresadoMonto;
      TextView txtIngresadoMonto = ViewBindings.findChildViewById(rootView, id);
      if (txtIngresadoMonto == null) {
        break missingId;
      }

      // Only reached after all lookups have succeeded; the root goes into both rootView and
      // lytParent.
      return new FragmentHomev3Binding((LinearLayout) rootView, avanceVentas, cuotaTotal,
          diasAvance, diasTotal, linearLayout2, lytParent, necesidadAvance, necesidadTotal,
          nestedScroll, porcentajeCuota, rvMenuHome, rvRutas, textView64, textView8, titlePedidos,
          tvNameUser, tvParrafoBienvenida, txtAnulado, txtAnuladoMonto, txtAprobado,
          txtAprobadoMonto, txtIngresado, txtIngresadoMonto);
    }
    // For example, if avanceVentas is absent, the first break leaves id as R.id.avanceVentas. The
    // message then carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull return promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
