/*
 * Holds typed, non-null references to twelve views of the item_cobranza layout, whose root is a
 * MaterialRippleLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each view by id and then either hands all of them to the private constructor or throws,
 * so any instance a caller receives has every field filled. The fields are final and set once, and
 * callers read them directly and use getRoot to add the row to a parent.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.socios.R;

public final class ItemCobranzaBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final TextView lblMonto;

  @NonNull
  public final TextView lblTipoCobro;

  /**
   * Filled from R.id.lyt_parent, so the field name and the layout id are spelled differently;
   * search the layout for lyt_parent when changing this view.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView tvDescCliente;

  @NonNull
  public final TextView tvDescTipoCobro;

  @NonNull
  public final TextView tvMontoCobrado;

  @NonNull
  public final TextView tvNroDoc;

  @NonNull
  public final TextView tvStatusCobranza;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ItemCobranzaBinding(@NonNull MaterialRippleLayout rootView, @NonNull ImageView imageView32,
      @NonNull ImageView imageView34, @NonNull ImageView imageView35, @NonNull ImageView imageView37,
      @NonNull TextView lblMonto, @NonNull TextView lblTipoCobro, @NonNull CardView lytParent,
      @NonNull TextView tvDescCliente, @NonNull TextView tvDescTipoCobro,
      @NonNull TextView tvMontoCobrado, @NonNull TextView tvNroDoc,
      @NonNull TextView tvStatusCobranza) {
    this.rootView = rootView;
    this.imageView32 = imageView32;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView37 = imageView37;
    this.lblMonto = lblMonto;
    this.lblTipoCobro = lblTipoCobro;
    this.lytParent = lytParent;
    this.tvDescCliente = tvDescCliente;
    this.tvDescTipoCobro = tvDescTipoCobro;
    this.tvMontoCobrado = tvMontoCobrado;
    this.tvNroDoc = tvNroDoc;
    this.tvStatusCobranza = tvStatusCobranza;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCobranzaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the layout root's own layout params are not
    // resolved against any parent; use the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCobranzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for it, but always with attach false:
    // attaching through inflate would return the parent instead of the layout root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.item_cobranza, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCobranzaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that on a break it still holds the id that failed;
      // if imageView32 and imageView34 are found but imageView35 is not, the break leaves id equal
      // to R.id.imageView35 and the lookups after it never run.
      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.lblMonto;
      TextView lblMonto = ViewBindings.findChildViewById(rootView, id);
      if (lblMonto == null) {
        break missingId;
      }

      id = R.id.lblTipoCobro;
      TextView lblTipoCobro = ViewBindings.findChildViewById(rootView, id);
      if (lblTipoCobro == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      CardView lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.tvDescCliente;
      TextView tvDescCliente = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCliente == null) {
        break missingId;
      }

      id = R.id.tvDescTipoCobro;
      TextView tvDescTipoCobro = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTipoCobro == null) {
        break missingId;
      }

      id = R.id.tvMontoCobrado;
      TextView tvMontoCobrado = ViewBindings.findChildViewById(rootView, id);
      if (tvMontoCobrado == null) {
        break missingId;
      }

      id = R.id.tvNroDoc;
      TextView tvNroDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvNroDoc == null) {
        break missingId;
      }

      id = R.id.tvStatusCobranza;
      TextView tvStatusCobranza = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCobranza == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialRippleLayout, for example
      // when bind is given the root of a layout with a different root type.
      return new ItemCobranzaBinding((MaterialRippleLayout) rootView, imageView32, imageView34,
          imageView35, imageView37, lblMonto, lblTipoCobro, lytParent, tvDescCliente,
          tvDescTipoCobro, tvMontoCobrado, tvNroDoc, tvStatusCobranza);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name, so in the example above the message ends in id/imageView35.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to catch it, and a
    // layout lacking any of the twelve ids fails here rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
