/*
 * Binds the item_deposito layout to thirteen typed view fields under a MaterialRippleLayout root:
 * four ImageViews, a LinearLayout, seven TextViews and a CardView. Control runs from either
 * inflate overload into bind, or straight into bind for an existing view. bind resolves each id in
 * the order of the fields and builds the binding only when all thirteen exist; otherwise it
 * reports the first absent id. The fields are final and public, so callers read and update the
 * views directly, with no setters in between.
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

public final class ItemDepositoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete type, so callers can add it to a parent
   * without a cast.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView ivNroDocumento;

  @NonNull
  public final ImageView ivOperacion;

  @NonNull
  public final ImageView ivdescCliente;

  @NonNull
  public final LinearLayout layoutMontoDeposito;

  @NonNull
  public final TextView lblMonto;

  @NonNull
  public final TextView lblOperacion;

  /**
   * Resolved from R.id.lyt_parent, not from an id spelled lytParent.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView tvDescCliente;

  @NonNull
  public final TextView tvMontoDeposito;

  @NonNull
  public final TextView tvNroDoc;

  @NonNull
  public final TextView tvNroOperacion;

  @NonNull
  public final TextView tvStatusDeposito;

  /**
   * Private, so the only path to an instance is bind, after every lookup has succeeded.
   */
  private ItemDepositoBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView imageView37, @NonNull ImageView ivNroDocumento,
      @NonNull ImageView ivOperacion, @NonNull ImageView ivdescCliente,
      @NonNull LinearLayout layoutMontoDeposito, @NonNull TextView lblMonto,
      @NonNull TextView lblOperacion, @NonNull CardView lytParent, @NonNull TextView tvDescCliente,
      @NonNull TextView tvMontoDeposito, @NonNull TextView tvNroDoc,
      @NonNull TextView tvNroOperacion, @NonNull TextView tvStatusDeposito) {
    this.rootView = rootView;
    this.imageView37 = imageView37;
    this.ivNroDocumento = ivNroDocumento;
    this.ivOperacion = ivOperacion;
    this.ivdescCliente = ivdescCliente;
    this.layoutMontoDeposito = layoutMontoDeposito;
    this.lblMonto = lblMonto;
    this.lblOperacion = lblOperacion;
    this.lytParent = lytParent;
    this.tvDescCliente = tvDescCliente;
    this.tvMontoDeposito = tvMontoDeposito;
    this.tvNroDoc = tvNroDoc;
    this.tvNroOperacion = tvNroOperacion;
    this.tvStatusDeposito = tvStatusDeposito;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be created for that parent. attach stays false
    // so the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_deposito, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup; if the first three views are found and ivdescCliente
      // is not, the break leaves id at R.id.ivdescCliente, and that id is what the message names.
      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.ivNroDocumento;
      ImageView ivNroDocumento = ViewBindings.findChildViewById(rootView, id);
      if (ivNroDocumento == null) {
        break missingId;
      }

      id = R.id.ivOperacion;
      ImageView ivOperacion = ViewBindings.findChildViewById(rootView, id);
      if (ivOperacion == null) {
        break missingId;
      }

      id = R.id.ivdescCliente;
      ImageView ivdescCliente = ViewBindings.findChildViewById(rootView, id);
      if (ivdescCliente == null) {
        break missingId;
      }

      id = R.id.layoutMontoDeposito;
      // Assignment casts the generic lookup result to LinearLayout, so a view with this id of
      // another class throws ClassCastException here rather than the missing-view error.
      LinearLayout layoutMontoDeposito = ViewBindings.findChildViewById(rootView, id);
      if (layoutMontoDeposito == null) {
        break missingId;
      }

      id = R.id.lblMonto;
      TextView lblMonto = ViewBindings.findChildViewById(rootView, id);
      if (lblMonto == null) {
        break missingId;
      }

      id = R.id.lblOperacion;
      TextView lblOperacion = ViewBindings.findChildViewById(rootView, id);
      if (lblOperacion == null) {
        break missingId;
      }

      // Looked up under lyt_parent, so the id and field names are spelled differently.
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

      id = R.id.tvMontoDeposito;
      TextView tvMontoDeposito = ViewBindings.findChildViewById(rootView, id);
      if (tvMontoDeposito == null) {
        break missingId;
      }

      id = R.id.tvNroDoc;
      TextView tvNroDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvNroDoc == null) {
        break missingId;
      }

      id = R.id.tvNroOperacion;
      TextView tvNroOperacion = ViewBindings.findChildViewById(rootView, id);
      if (tvNroOperacion == null) {
        break missingId;
      }

      id = R.id.tvStatusDeposito;
      TextView tvStatusDeposito = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDeposito == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialRippleLayout.
      return new ItemDepositoBinding((MaterialRippleLayout) rootView, imageView37, ivNroDocumento,
          ivOperacion, ivdescCliente, layoutMontoDeposito, lblMonto, lblOperacion, lytParent,
          tvDescCliente, tvMontoDeposito, tvNroDoc, tvNroOperacion, tvStatusDeposito);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name, so in the
    // example above the message ends in id/ivdescCliente.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no catch, and a layout lacking any of these
    // ids stops here instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
