/*
 * Holds typed references to the nineteen child views of an inflated item_bonif_venta layout, plus
 * its MaterialRippleLayout root. The children come in label/text pairs for the cantidad, max, min
 * and multiplo values, together with the LinearLayouts that group them. Both inflate overloads
 * pass the inflated root to bind. bind looks up each child in a fixed order and either builds the
 * binding or throws, naming the first id it could not find, so a returned instance holds no null
 * view. No field changes after construction. Showing, hiding or filling these views is left to the
 * caller.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.socios.R;

public final class ItemBonifVentaBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. bind casts the root, so a layout whose root is
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final TextView labelCantidad;

  @NonNull
  public final TextView labelMax;

  @NonNull
  public final TextView labelMin;

  @NonNull
  public final TextView labelMultiplo;

  @NonNull
  public final LinearLayout layoutCant;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutMax;

  @NonNull
  public final LinearLayout layoutMaxMul;

  @NonNull
  public final LinearLayout layoutMin;

  @NonNull
  public final LinearLayout layoutMinCant;

  @NonNull
  public final LinearLayout layoutMul;

  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView textCantidad;

  @NonNull
  public final TextView textMax;

  @NonNull
  public final TextView textMin;

  @NonNull
  public final TextView textMultiplo;

  @NonNull
  public final TextView textUm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after all nineteen lookups have succeeded. The
   * parameter order must match the argument list in bind, because many adjacent parameters share a
   * type, and a swap would still compile.
   */
  private ItemBonifVentaBinding(@NonNull MaterialRippleLayout rootView, @NonNull ImageView ivImagen,
      @NonNull TextView labelCantidad, @NonNull TextView labelMax, @NonNull TextView labelMin,
      @NonNull TextView labelMultiplo, @NonNull LinearLayout layoutCant,
      @NonNull LinearLayout layoutDescription, @NonNull LinearLayout layoutMax,
      @NonNull LinearLayout layoutMaxMul, @NonNull LinearLayout layoutMin,
      @NonNull LinearLayout layoutMinCant, @NonNull LinearLayout layoutMul,
      @NonNull CardView lytParent, @NonNull TextView textCantidad, @NonNull TextView textMax,
      @NonNull TextView textMin, @NonNull TextView textMultiplo, @NonNull TextView textUm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImagen = ivImagen;
    this.labelCantidad = labelCantidad;
    this.labelMax = labelMax;
    this.labelMin = labelMin;
    this.labelMultiplo = labelMultiplo;
    this.layoutCant = layoutCant;
    this.layoutDescription = layoutDescription;
    this.layoutMax = layoutMax;
    this.layoutMaxMul = layoutMaxMul;
    this.layoutMin = layoutMin;
    this.layoutMinCant = layoutMinCant;
    this.layoutMul = layoutMul;
    this.lytParent = lytParent;
    this.textCantidad = textCantidad;
    this.textMax = textMax;
    this.textMin = textMin;
    this.textMultiplo = textMultiplo;
    this.textUm = textUm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonifVentaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonifVentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than the parent, and
    // attaching is then done by hand. With attachToParent true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_bonif_venta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonifVentaBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Example: if ivImagen and all four label views are found but layoutCant is missing, id is
    // R.id.layoutCant when control reaches the throw below. The remaining thirteen lookups are
    // skipped.
    missingId: {
      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.labelCantidad;
      TextView labelCantidad = ViewBindings.findChildViewById(rootView, id);
      if (labelCantidad == null) {
        break missingId;
      }

      id = R.id.labelMax;
      TextView labelMax = ViewBindings.findChildViewById(rootView, id);
      if (labelMax == null) {
        break missingId;
      }

      id = R.id.labelMin;
      TextView labelMin = ViewBindings.findChildViewById(rootView, id);
      if (labelMin == null) {
        break missingId;
      }

      id = R.id.labelMultiplo;
      TextView labelMultiplo = ViewBindings.findChildViewById(rootView, id);
      if (labelMultiplo == null) {
        break missingId;
      }

      id = R.id.layoutCant;
      LinearLayout layoutCant = ViewBindings.findChildViewById(rootView, id);
      if (layoutCant == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layoutMax;
      LinearLayout layoutMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutMax == null) {
        break missingId;
      }

      id = R.id.layoutMaxMul;
      LinearLayout layoutMaxMul = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxMul == null) {
        break missingId;
      }

      id = R.id.layoutMin;
      LinearLayout layoutMin = ViewBindings.findChildViewById(rootView, id);
      if (layoutMin == null) {
        break missingId;
      }

      id = R.id.layoutMinCant;
      LinearLayout layoutMinCant = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinCant == null) {
        break missingId;
      }

      id = R.id.layoutMul;
      LinearLayout layoutMul = ViewBindings.findChildViewById(rootView, id);
      if (layoutMul == null) {
        break missingId;
      }

      // The resource id is lyt_parent, while the field is lytParent. Renaming the id in the layout
      // changes the constant used here.
      id = R.id.lyt_parent;
      CardView lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.textCantidad;
      TextView textCantidad = ViewBindings.findChildViewById(rootView, id);
      if (textCantidad == null) {
        break missingId;
      }

      id = R.id.textMax;
      TextView textMax = ViewBindings.findChildViewById(rootView, id);
      if (textMax == null) {
        break missingId;
      }

      id = R.id.textMin;
      TextView textMin = ViewBindings.findChildViewById(rootView, id);
      if (textMin == null) {
        break missingId;
      }

      id = R.id.textMultiplo;
      TextView textMultiplo = ViewBindings.findChildViewById(rootView, id);
      if (textMultiplo == null) {
        break missingId;
      }

      id = R.id.textUm;
      TextView textUm = ViewBindings.findChildViewById(rootView, id);
      if (textUm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The cast throws ClassCastException if
      // the root is not a MaterialRippleLayout.
      return new ItemBonifVentaBinding((MaterialRippleLayout) rootView, ivImagen, labelCantidad,
          labelMax, labelMin, labelMultiplo, layoutCant, layoutDescription, layoutMax, layoutMaxMul,
          layoutMin, layoutMinCant, layoutMul, lytParent, textCantidad, textMax, textMin,
          textMultiplo, textUm, tvTitle);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
