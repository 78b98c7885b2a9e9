/*
 * Gives typed access to the views of the fragment_homev2 layout, so callers do not have to look
 * each one up by ID. A caller either inflates the layout through an inflate overload, which passes
 * the new root to bind, or hands an already inflated root straight to bind. bind finds each
 * required child by ID and builds the binding only when all of them are present. The first absent
 * ID stops the search and is reported by resource name in a NullPointerException. The root must be
 * a LinearLayout, because it is cast and stored both as rootView and as lytParent.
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

public final class FragmentHomev2Binding implements ViewBinding {
  /**
   * The view getRoot returns; bind sets it to the same object as lytParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cuotaTotal;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Not found by ID: bind assigns the root itself here, so lytParent and getRoot() are the same
   * view.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final NestedScrollView nestedScroll;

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
  public final TextView tvAvanceVentas;

  @NonNull
  public final TextView tvDiasAvance;

  @NonNull
  public final TextView tvDiasTotal;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvNecesidadAvance;

  @NonNull
  public final TextView tvNecesidadTotal;

  @NonNull
  public final TextView tvParrafoBienvenida;

  @NonNull
  public final TextView tvPorcentajeCuota;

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
   * Private, so the only way to build an instance is bind, which passes a non-null view for every
   * argument.
   */
  private FragmentHomev2Binding(@NonNull LinearLayout rootView, @NonNull TextView cuotaTotal,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout lytParent,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvMenuHome,
      @NonNull RecyclerView rvRutas, @NonNull TextView textView64, @NonNull TextView textView8,
      @NonNull TextView titlePedidos, @NonNull TextView tvAvanceVentas,
      @NonNull TextView tvDiasAvance, @NonNull TextView tvDiasTotal, @NonNull TextView tvNameUser,
      @NonNull TextView tvNecesidadAvance, @NonNull TextView tvNecesidadTotal,
      @NonNull TextView tvParrafoBienvenida, @NonNull TextView tvPorcentajeCuota,
      @NonNull TextView txtAnulado, @NonNull TextView txtAnuladoMonto,
      @NonNull TextView txtAprobado, @NonNull TextView txtAprobadoMonto,
      @NonNull TextView txtIngresado, @NonNull TextView txtIngresadoMonto) {
    this.rootView = rootView;
    this.cuotaTotal = cuotaTotal;
    this.linearLayout2 = linearLayout2;
    this.lytParent = lytParent;
    this.nestedScroll = nestedScroll;
    this.rvMenuHome = rvMenuHome;
    this.rvRutas = rvRutas;
    this.textView64 = textView64;
    this.textView8 = textView8;
    this.titlePedidos = titlePedidos;
    this.tvAvanceVentas = tvAvanceVentas;
    this.tvDiasAvance = tvDiasAvance;
    this.tvDiasTotal = tvDiasTotal;
    this.tvNameUser = tvNameUser;
    this.tvNecesidadAvance = tvNecesidadAvance;
    this.tvNecesidadTotal = tvNecesidadTotal;
    this.tvParrafoBienvenida = tvParrafoBienvenida;
    this.tvPorcentajeCuota = tvPorcentajeCuota;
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
   * Inflates with no parent, so the root's layout params in the XML are not resolved against any
   * container and the result is detached.
   */
  @NonNull
  public static FragmentHomev2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent, so it can build layout params, but attachToRoot is false. inflate
    // then returns the inflated root and not the parent, and bind needs that root. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_homev2, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomev2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before it searches. A break therefore leaves id holding
    // exactly the ID that failed, and the code after the block turns that ID into the error
    // message.
    missingId: {
      id = R.id.cuotaTotal;
      // findChildViewById searches below the root. If a found view is of another type than the
      // declared local, the assignment throws a ClassCastException instead of breaking out.
      TextView cuotaTotal = ViewBindings.findChildViewById(rootView, id);
      if (cuotaTotal == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Cast, not searched, so a root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout lytParent = (LinearLayout) rootView;

      // Lookups run in field declaration order. If several views are absent, only the first one in
      // this order is reported.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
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

      id = R.id.tvAvanceVentas;
      TextView tvAvanceVentas = ViewBindings.findChildViewById(rootView, id);
      if (tvAvanceVentas == null) {
        break missingId;
      }

      id = R.id.tvDiasAvance;
      TextView tvDiasAvance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiasAvance == null) {
        break missingId;
      }

      id = R.id.tvDiasTotal;
      TextView tvDiasTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiasTotal == null) {
        break missingId;
      }

      id = R.id.tvNameUser;
      TextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tvNecesidadAvance;
      TextView tvNecesidadAvance = ViewBindings.findChildViewById(rootView, id);
      if (tvNecesidadAvance == null) {
        break missingId;
      }

      id = R.id.tvNecesidadTotal;
      TextView tvNecesidadTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNecesidadTotal == null) {
        break missingId;
      }

      id = R.id.tvParrafoBienvenida;
      TextView tvParrafoBienvenida = ViewBindings.findChildViewById(rootView, id);
      if (tvParrafoBienvenida == null) {
        break missingId;
      }

      id = R.id.tvPorcentajeCuota;
      TextView tvPorcentajeCuota = ViewBindings.findChildViewById(rootView, id);
      if (tvPorcentajeCuota == null) {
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

      // Reached only when every lookup succeeded. The root goes in twice: once as rootView and
      // once through lytParent.
      return new FragmentHomev2Binding((LinearLayout) rootView, cuotaTotal, linearLayout2,
          lytParent, nestedScroll, rvMenuHome, rvRutas, textView64, textView8, titlePedidos,
          tvAvanceVentas, tvDiasAvance, tvDiasTotal, tvNameUser, tvNecesidadAvance,
          tvNecesidadTotal, tvParrafoBienvenida, tvPorcentajeCuota, txtAnulado, txtAnuladoMonto,
          txtAprobado, txtAprobadoMonto, txtIngresado, txtIngresadoMonto);
    }
    // For example, if cuotaTotal is found but linearLayout2 is not, the break leaves id equal to
    // R.id.linearLayout2. getResourceName then gives its full package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so its @NonNull result always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
