/*
 * Gives typed access to a CardView-rooted layout holding an EditText, two ImageButtons, an
 * ImageView and four TextViews, with the root itself also exposed as lytParent. bind finds each
 * child by id in a fixed order, casting the root between the image and text lookups, and builds
 * the instance only when every lookup succeeds. The first missing view ends the search and its
 * resource name goes into a NullPointerException.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class CardArticuloItemNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CardView, so the layout root must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etCantidad;

  @NonNull
  public final ImageButton ibMas;

  @NonNull
  public final ImageButton ibMenos;

  @NonNull
  public final ImageView ivImagen;

  /**
   * Same object as rootView: bind assigns the cast root instead of searching for a child.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView rvSugeridos;

  @NonNull
  public final TextView textView53x;

  @NonNull
  public final TextView tvCodItem;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvUnidadMedida;

  private CardArticuloItemNewBinding(@NonNull CardView rootView, @NonNull EditText etCantidad,
      @NonNull ImageButton ibMas, @NonNull ImageButton ibMenos, @NonNull ImageView ivImagen,
      @NonNull CardView lytParent, @NonNull TextView rvSugeridos, @NonNull TextView textView53x,
      @NonNull TextView tvCodItem, @NonNull TextView tvStock, @NonNull TextView tvUnidadMedida) {
    this.rootView = rootView;
    this.etCantidad = etCantidad;
    this.ibMas = ibMas;
    this.ibMenos = ibMenos;
    this.ivImagen = ivImagen;
    this.lytParent = lytParent;
    this.rvSugeridos = rvSugeridos;
    this.textView53x = textView53x;
    this.tvCodItem = tvCodItem;
    this.tvStock = tvStock;
    this.tvUnidadMedida = tvUnidadMedida;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardArticuloItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardArticuloItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card root rather than parent.
    View root = inflater.inflate(R.layout.card_articulo_item_new, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardArticuloItemNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    // id records each lookup before it runs, so when the block breaks it still names the view that
    // was missing.
    missingId: {
      id = R.id.etCantidad;
      EditText etCantidad = ViewBindings.findChildViewById(rootView, id);
      if (etCantidad == null) {
        break missingId;
      }

      id = R.id.ibMas;
      ImageButton ibMas = ViewBindings.findChildViewById(rootView, id);
      if (ibMas == null) {
        break missingId;
      }

      id = R.id.ibMenos;
      ImageButton ibMenos = ViewBindings.findChildViewById(rootView, id);
      if (ibMenos == null) {
        break missingId;
      }

      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      // Here the cast runs after four lookups, so a missing etCantidad is reported before a wrong
      // root type would throw ClassCastException.
      CardView lytParent = (CardView) rootView;

      id = R.id.rvSugeridos;
      TextView rvSugeridos = ViewBindings.findChildViewById(rootView, id);
      if (rvSugeridos == null) {
        break missingId;
      }

      id = R.id.textView53x;
      TextView textView53x = ViewBindings.findChildViewById(rootView, id);
      if (textView53x == null) {
        break missingId;
      }

      id = R.id.tvCodItem;
      TextView tvCodItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCodItem == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvUnidadMedida;
      TextView tvUnidadMedida = ViewBindings.findChildViewById(rootView, id);
      if (tvUnidadMedida == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; arguments follow the constructor's parameter
      // order.
      return new CardArticuloItemNewBinding((CardView) rootView, etCantidad, ibMas, ibMenos, ivImagen,
          lytParent, rvSugeridos, textView53x, tvCodItem, tvStock, tvUnidadMedida);
    }
    // Example: with etCantidad found but ibMas absent, the break leaves id at R.id.ibMas, so the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
