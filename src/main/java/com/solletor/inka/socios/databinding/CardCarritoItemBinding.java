/*
 * Binds the card_carrito_item layout to typed widget references. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up each required child by id in a fixed
 * order and stops at the first one absent. A binding holds final references only, so a caller
 * keeps it for the life of the inflated view and reads widgets from its public fields instead of
 * repeating lookups.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

/**
 * Instances come only from bind because the constructor is private, so once an object exists every
 * field is set and non-null.
 */
public final class CardCarritoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etCantidad;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageButton ibMas;

  @NonNull
  public final ImageButton ibMenos;

  @NonNull
  public final ImageButton ivDelete;

  @NonNull
  public final ImageView ivImagen;

  /**
   * Same object as the root: bind fills it by casting the root view, not by a child lookup.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvDescArticulo;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvUnidadMedida;

  private CardCarritoItemBinding(@NonNull CardView rootView, @NonNull EditText etCantidad,
      @NonNull Guideline guideline4, @NonNull ImageButton ibMas, @NonNull ImageButton ibMenos,
      @NonNull ImageButton ivDelete, @NonNull ImageView ivImagen, @NonNull CardView lytParent,
      @NonNull TextView textView26, @NonNull TextView tvDescArticulo, @NonNull TextView tvSubTotal,
      @NonNull TextView tvUnidadMedida) {
    this.rootView = rootView;
    this.etCantidad = etCantidad;
    this.guideline4 = guideline4;
    this.ibMas = ibMas;
    this.ibMenos = ibMenos;
    this.ivDelete = ivDelete;
    this.ivImagen = ivImagen;
    this.lytParent = lytParent;
    this.textView26 = textView26;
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
  public static CardCarritoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCarritoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflating with attach true
    // would return the parent instead of the card root. The parent, when given, still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.card_carrito_item, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCarritoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.etCantidad;
      EditText etCantidad = ViewBindings.findChildViewById(rootView, id);
      if (etCantidad == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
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

      id = R.id.ivDelete;
      ImageButton ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      // lytParent is the root itself and is taken by cast, since findChildViewById searches only
      // the root's descendants. A root that is not a CardView throws ClassCastException here,
      // before the later lookups run.
      CardView lytParent = (CardView) rootView;

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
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

      return new CardCarritoItemBinding((CardView) rootView, etCantidad, guideline4, ibMas, ibMenos,
          ivDelete, ivImagen, lytParent, textView26, tvDescArticulo, tvSubTotal, tvUnidadMedida);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If both
    // tvSubTotal and tvUnidadMedida are absent, only tvSubTotal is named, because it is the ninth
    // lookup and comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
