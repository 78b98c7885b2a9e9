/*
 * Gives typed access to the text views, buttons, image views, RecyclerViews and NestedScrollView
 * of the fragment_homek layout. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required child by id and creates the object only when all are found;
 * otherwise it throws, naming the first missing id. The instance only holds references and sets no
 * text, listeners or adapters, so callers do that after binding. getRoot returns the root
 * LinearLayout.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class FragmentHomekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps its capital first letter because it copies its id, R.id.HoraFinalVenta, exactly.
   */
  @NonNull
  public final TextView HoraFinalVenta;

  /**
   * Ids with underscores appear here in camel case: btn_matinal, clock_icon_pause,
   * clock_icon_start and finalizar_venta become btnMatinal, clockIconPause, clockIconStart and
   * finalizarVenta. Layout files, and the error from bind, use the underscore form.
   */
  @NonNull
  public final Button btnMatinal;

  @NonNull
  public final ImageView clockIconPause;

  @NonNull
  public final ImageView clockIconStart;

  @NonNull
  public final TextView cuotaTotal;

  @NonNull
  public final Button finalizarVenta;

  @NonNull
  public final TextView horaMatinal;

  @NonNull
  public final TextView horaMatinalFinal;

  @NonNull
  public final TextView horaVenta;

  @NonNull
  public final TextView horafinvesperina;

  @NonNull
  public final TextView horavesperina;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Not a separate child view but the root LinearLayout itself, taken in bind by a cast.
   */
  @NonNull
  public final LinearLayout lytParent;

  /**
   * Views nested inside this scroll view are still found by bind, because the id search walks
   * descendants at any depth.
   */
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
  public final TextView titleprocesoventa;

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

  @NonNull
  public final Button vespertina;

  /**
   * Private, so only bind creates instances, and no field is left null. Arguments are positional
   * and many share the type TextView, so the call in bind must list them in this order. A swap
   * between two TextViews still compiles but binds a field to the wrong view.
   */
  private FragmentHomekBinding(@NonNull LinearLayout rootView, @NonNull TextView HoraFinalVenta,
      @NonNull Button btnMatinal, @NonNull ImageView clockIconPause,
      @NonNull ImageView clockIconStart, @NonNull TextView cuotaTotal, @NonNull Button finalizarVenta,
      @NonNull TextView horaMatinal, @NonNull TextView horaMatinalFinal, @NonNull TextView horaVenta,
      @NonNull TextView horafinvesperina, @NonNull TextView horavesperina,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout lytParent,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvMenuHome,
      @NonNull RecyclerView rvRutas, @NonNull TextView textView64, @NonNull TextView textView8,
      @NonNull TextView titlePedidos, @NonNull TextView titleprocesoventa,
      @NonNull TextView tvAvanceVentas, @NonNull TextView tvDiasAvance,
      @NonNull TextView tvDiasTotal, @NonNull TextView tvNameUser,
      @NonNull TextView tvNecesidadAvance, @NonNull TextView tvNecesidadTotal,
      @NonNull TextView tvParrafoBienvenida, @NonNull TextView tvPorcentajeCuota,
      @NonNull TextView txtAnulado, @NonNull TextView txtAnuladoMonto, @NonNull TextView txtAprobado,
      @NonNull TextView txtAprobadoMonto, @NonNull TextView txtIngresado,
      @NonNull TextView txtIngresadoMonto, @NonNull Button vespertina) {
    this.rootView = rootView;
    this.HoraFinalVenta = HoraFinalVenta;
    this.btnMatinal = btnMatinal;
    this.clockIconPause = clockIconPause;
    this.clockIconStart = clockIconStart;
    this.cuotaTotal = cuotaTotal;
    this.finalizarVenta = finalizarVenta;
    this.horaMatinal = horaMatinal;
    this.horaMatinalFinal = horaMatinalFinal;
    this.horaVenta = horaVenta;
    this.horafinvesperina = horafinvesperina;
    this.horavesperina = horavesperina;
    this.linearLayout2 = linearLayout2;
    this.lytParent = lytParent;
    this.nestedScroll = nestedScroll;
    this.rvMenuHome = rvMenuHome;
    this.rvRutas = rvRutas;
    this.textView64 = textView64;
    this.textView8 = textView8;
    this.titlePedidos = titlePedidos;
    this.titleprocesoventa = titleprocesoventa;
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
    this.vespertina = vespertina;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as lytParent, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static FragmentHomekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the root. The root is then added by
    // hand, so the method always binds the layout root and not the parent that inflate would
    // return with true.
    View root = inflater.inflate(R.layout.fragment_homek, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent; attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomekBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its id, which is then reported.
    int id;
    // The lookups run in field order and stop at the first missing view, so that view's id is the
    // one reported even when several are absent.
    missingId: {
      id = R.id.HoraFinalVenta;
      // Null means no descendant carries this id. A view with the id but of another class, for
      // example an ImageView where a TextView is expected, throws ClassCastException on this
      // assignment instead.
      TextView HoraFinalVenta = ViewBindings.findChildViewById(rootView, id);
      if (HoraFinalVenta == null) {
        break missingId;
      }

      // The id is btn_matinal, not btnMatinal; a missing button is reported under that name.
      id = R.id.btn_matinal;
      Button btnMatinal = ViewBindings.findChildViewById(rootView, id);
      if (btnMatinal == null) {
        break missingId;
      }

      id = R.id.clock_icon_pause;
      ImageView clockIconPause = ViewBindings.findChildViewById(rootView, id);
      if (clockIconPause == null) {
        break missingId;
      }

      id = R.id.clock_icon_start;
      ImageView clockIconStart = ViewBindings.findChildViewById(rootView, id);
      if (clockIconStart == null) {
        break missingId;
      }

      id = R.id.cuotaTotal;
      TextView cuotaTotal = ViewBindings.findChildViewById(rootView, id);
      if (cuotaTotal == null) {
        break missingId;
      }

      id = R.id.finalizar_venta;
      Button finalizarVenta = ViewBindings.findChildViewById(rootView, id);
      if (finalizarVenta == null) {
        break missingId;
      }

      id = R.id.horaMatinal;
      TextView horaMatinal = ViewBindings.findChildViewById(rootView, id);
      if (horaMatinal == null) {
        break missingId;
      }

      id = R.id.horaMatinalFinal;
      TextView horaMatinalFinal = ViewBindings.findChildViewById(rootView, id);
      if (horaMatinalFinal == null) {
        break missingId;
      }

      id = R.id.horaVenta;
      TextView horaVenta = ViewBindings.findChildViewById(rootView, id);
      if (horaVenta == null) {
        break missingId;
      }

      id = R.id.horafinvesperina;
      TextView horafinvesperina = ViewBindings.findChildViewById(rootView, id);
      if (horafinvesperina == null) {
        break missingId;
      }

      id = R.id.horavesperina;
      TextView horavesperina = ViewBindings.findChildViewById(rootView, id);
      if (horavesperina == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The root is cast instead of searched for; a root that is not a LinearLayout throws
      // ClassCastException here, unless an earlier lookup already broke out.
      LinearLayout lytParent = (LinearLayout) rootView;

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

      id = R.id.titleprocesoventa;
      TextView titleprocesoventa = ViewBindings.findChildViewById(rootView, id);
      if (titleprocesoventa == null) {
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

      // Last required view; once it is found, every lookup has succeeded and the object is built.
      id = R.id.vespertina;
      Button vespertina = ViewBindings.findChildViewById(rootView, id);
      if (vespertina == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order; rootView is passed twice, once as the
      // root and once as lytParent.
      return new FragmentHomekBinding((LinearLayout) rootView, HoraFinalVenta, btnMatinal,
          clockIconPause, clockIconStart, cuotaTotal, finalizarVenta, horaMatinal, horaMatinalFinal,
          horaVenta, horafinvesperina, horavesperina, linearLayout2, lytParent, nestedScroll,
          rvMenuHome, rvRutas, textView64, textView8, titlePedidos, titleprocesoventa,
          tvAvanceVentas, tvDiasAvance, tvDiasTotal, tvNameUser, tvNecesidadAvance,
          tvNecesidadTotal, tvParrafoBienvenida, tvPorcentajeCuota, txtAnulado, txtAnuladoMonto,
          txtAprobado, txtAprobadoMonto, txtIngresado, txtIngresadoMonto, vespertina);
    }
    // Reached only through a break, so id holds the first absent id. With HoraFinalVenta and
    // btn_matinal present but clock_icon_pause absent, the message ends with
    // package:id/clock_icon_pause, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null return of bind and both inflate
    // overloads; a caller that must tolerate an absent view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
