/*
 * Binds the card_pedido_item layout. inflate builds the view tree and passes its root to bind,
 * which resolves thirteen child views by id in order and casts the root for both lytParent and the
 * root field. The first id not found stops the lookups and becomes an exception, so a binding
 * either has every widget or does not exist.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

/**
 * Fields are final and set once by the private constructor, so each binding is tied to one
 * inflated card.
 */
public final class CardPedidoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final TextView lblDctos;

  @NonNull
  public final LinearLayout lytAgotado;

  @NonNull
  public final LinearLayout lytBonif;

  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView tvAgotado;

  @NonNull
  public final TextView tvBonif;

  @NonNull
  public final TextView tvCantidad;

  @NonNull
  public final TextView tvDctos;

  @NonNull
  public final TextView tvDescArticulo;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvUnidadMedida;

  private CardPedidoItemBinding(@NonNull CardView rootView, @NonNull ImageView ivImagen,
      @NonNull LinearLayout layoutDescription, @NonNull TextView lblDctos,
      @NonNull LinearLayout lytAgotado, @NonNull LinearLayout lytBonif, @NonNull CardView lytParent,
      @NonNull TextView textCurrency, @NonNull TextView tvAgotado, @NonNull TextView tvBonif,
      @NonNull TextView tvCantidad, @NonNull TextView tvDctos, @NonNull TextView tvDescArticulo,
      @NonNull TextView tvSubTotal, @NonNull TextView tvUnidadMedida) {
    this.rootView = rootView;
    this.ivImagen = ivImagen;
    this.layoutDescription = layoutDescription;
    this.lblDctos = lblDctos;
    this.lytAgotado = lytAgotado;
    this.lytBonif = lytBonif;
    this.lytParent = lytParent;
    this.textCurrency = textCurrency;
    this.tvAgotado = tvAgotado;
    this.tvBonif = tvBonif;
    this.tvCantidad = tvCantidad;
    this.tvDctos = tvDctos;
    this.tvDescArticulo = tvDescArticulo;
    this.tvSubTotal = tvSubTotal;
    this.tvUnidadMedida = tvUnidadMedida;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPedidoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPedidoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so its layout parameters apply to the root, but uses attach false so that
    // the card root, not the parent, comes back to bind.
    View root = inflater.inflate(R.layout.card_pedido_item, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPedidoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.lblDctos;
      TextView lblDctos = ViewBindings.findChildViewById(rootView, id);
      if (lblDctos == null) {
        break missingId;
      }

      id = R.id.lytAgotado;
      LinearLayout lytAgotado = ViewBindings.findChildViewById(rootView, id);
      if (lytAgotado == null) {
        break missingId;
      }

      // The resource id is lyt_bonif, with an underscore, while the field is lytBonif. Renaming
      // the id in the layout means changing this lookup to match.
      id = R.id.lyt_bonif;
      LinearLayout lytBonif = ViewBindings.findChildViewById(rootView, id);
      if (lytBonif == null) {
        break missingId;
      }

      // lytParent is the root itself, obtained by cast because findChildViewById looks only at the
      // root's descendants. A root of another type throws ClassCastException before textCurrency
      // is checked.
      CardView lytParent = (CardView) rootView;

      id = R.id.textCurrency;
      TextView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.tvAgotado;
      TextView tvAgotado = ViewBindings.findChildViewById(rootView, id);
      if (tvAgotado == null) {
        break missingId;
      }

      // This lookup also uses an underscored id, tv_bonif, unlike most of the other lookups in
      // this method.
      id = R.id.tv_bonif;
      TextView tvBonif = ViewBindings.findChildViewById(rootView, id);
      if (tvBonif == null) {
        break missingId;
      }

      id = R.id.tvCantidad;
      TextView tvCantidad = ViewBindings.findChildViewById(rootView, id);
      if (tvCantidad == null) {
        break missingId;
      }

      id = R.id.tvDctos;
      TextView tvDctos = ViewBindings.findChildViewById(rootView, id);
      if (tvDctos == null) {
        break missingId;
      }

      id = R.id.tvDescArticulo;
      TextView tvDescArticulo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescArticulo == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvUnidadMedida;
      TextView tvUnidadMedida = ViewBindings.findChildViewById(rootView, id);
      if (tvUnidadMedida == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object as lytParent.
      return new CardPedidoItemBinding((CardView) rootView, ivImagen, layoutDescription, lblDctos,
          lytAgotado, lytBonif, lytParent, textCurrency, tvAgotado, tvBonif, tvCantidad, tvDctos,
          tvDescArticulo, tvSubTotal, tvUnidadMedida);
    }
    // For example, if lytAgotado is absent, the three earlier lookups passed and the message names
    // lytAgotado. Any later missing views are not reported in the same exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
