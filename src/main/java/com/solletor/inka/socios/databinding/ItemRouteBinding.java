/*
 * Holds references to the five views of the item_route layout, beneath a MaterialRippleLayout
 * root: an image, a linear layout, a card and two text views. Both inflate overloads inflate that
 * layout and pass its root to bind, and bind can also wrap a view inflated elsewhere. Each id is
 * looked up in turn, and the first one not found stops binding with an exception that names it. A
 * returned instance therefore has all five fields set.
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

public final class ItemRouteBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final LinearLayout layoutrutas;

  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView tvCountRutaAndCob;

  @NonNull
  public final TextView tvDescRuta;

  /**
   * bind fills these parameters by position. The two TextView parameters are adjacent, so swapping
   * them in either place would compile but exchange the count and description views.
   */
  private ItemRouteBinding(@NonNull MaterialRippleLayout rootView, @NonNull ImageView ivImagen,
      @NonNull LinearLayout layoutrutas, @NonNull CardView lytParent,
      @NonNull TextView tvCountRutaAndCob, @NonNull TextView tvDescRuta) {
    this.rootView = rootView;
    this.ivImagen = ivImagen;
    this.layoutrutas = layoutrutas;
    this.lytParent = lytParent;
    this.tvCountRutaAndCob = tvCountRutaAndCob;
    this.tvDescRuta = tvDescRuta;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; the check below adds it to parent. A null parent
    // with attachToParent set to true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if ivImagen, layoutrutas and lyt_parent resolve but tvCountRutaAndCob does not, id
    // equals R.id.tvCountRutaAndCob when the block exits, and tvDescRuta is never looked up.
    missingId: {
      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.layoutrutas;
      LinearLayout layoutrutas = ViewBindings.findChildViewById(rootView, id);
      if (layoutrutas == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      CardView lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.tvCountRutaAndCob;
      TextView tvCountRutaAndCob = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRutaAndCob == null) {
        break missingId;
      }

      id = R.id.tvDescRuta;
      TextView tvDescRuta = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRuta == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a MaterialRippleLayout,
      // even when all five children were found.
      return new ItemRouteBinding((MaterialRippleLayout) rootView, ivImagen, layoutrutas, lytParent,
          tvCountRutaAndCob, tvDescRuta);
    }
    // The message names the first missing id as a package:type/entry resource name, not as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
