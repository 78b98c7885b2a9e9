/*
 * Gives typed access to the fourteen views of the item_pedido layout: four image views, a card and
 * nine text views under a MaterialRippleLayout root. Callers get an instance only through bind,
 * either on a view they already hold or through an inflate overload that inflates the layout
 * first. bind checks the ids one after another and stops at the first absent one, reporting its
 * resource name, so the constructor runs only with a complete set. The fields are public and
 * final, so callers read them directly but cannot replace them.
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

public final class ItemPedidoBinding implements ViewBinding {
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
  public final TextView lblFecha;

  @NonNull
  public final TextView lblMonto;

  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvCliente;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvMonto;

  @NonNull
  public final TextView tvNroPedido;

  @NonNull
  public final TextView tvStatusPedido;

  /**
   * bind passes the arguments by position, so this parameter order must match that call. Eight
   * TextView parameters sit side by side here, so swapping two would still compile but would bind
   * the wrong views.
   */
  private ItemPedidoBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView imageView32, @NonNull ImageView imageView34,
      @NonNull ImageView imageView35, @NonNull ImageView imageView37, @NonNull TextView lblFecha,
      @NonNull TextView lblMonto, @NonNull CardView lytParent, @NonNull TextView textView38,
      @NonNull TextView tvCliente, @NonNull TextView tvCp, @NonNull TextView tvFecha,
      @NonNull TextView tvMonto, @NonNull TextView tvNroPedido, @NonNull TextView tvStatusPedido) {
    this.rootView = rootView;
    this.imageView32 = imageView32;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView37 = imageView37;
    this.lblFecha = lblFecha;
    this.lblMonto = lblMonto;
    this.lytParent = lytParent;
    this.textView38 = textView38;
    this.tvCliente = tvCliente;
    this.tvCp = tvCp;
    this.tvFecha = tvFecha;
    this.tvMonto = tvMonto;
    this.tvNroPedido = tvNroPedido;
    this.tvStatusPedido = tvStatusPedido;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent only by the explicit
    // addView below. A null parent with attachToParent set to true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedidoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if every view except tvCp is present, the first nine lookups succeed. At the tenth,
    // id becomes R.id.tvCp, the block exits, and the last four lookups are skipped.
    missingId: {
      id = R.id.imageView32;
      // Each result is cast to the local variable's type when assigned. A view found under the
      // right id but of a different class throws ClassCastException here instead of reaching the
      // missing-view branch.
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

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblMonto;
      TextView lblMonto = ViewBindings.findChildViewById(rootView, id);
      if (lblMonto == null) {
        break missingId;
      }

      // lyt_parent is also used as an id by other item layouts in this package. Each lookup
      // searches only below the root it is given, so the shared name never matches across layouts.
      id = R.id.lyt_parent;
      CardView lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tvCliente;
      TextView tvCliente = ViewBindings.findChildViewById(rootView, id);
      if (tvCliente == null) {
        break missingId;
      }

      id = R.id.tvCp;
      TextView tvCp = ViewBindings.findChildViewById(rootView, id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }

      id = R.id.tvMonto;
      TextView tvMonto = ViewBindings.findChildViewById(rootView, id);
      if (tvMonto == null) {
        break missingId;
      }

      id = R.id.tvNroPedido;
      TextView tvNroPedido = ViewBindings.findChildViewById(rootView, id);
      if (tvNroPedido == null) {
        break missingId;
      }

      id = R.id.tvStatusPedido;
      TextView tvStatusPedido = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPedido == null) {
        break missingId;
      }

      // The cast to MaterialRippleLayout is the last check. A root of another class throws
      // ClassCastException only after all fourteen children have been found.
      return new ItemPedidoBinding((MaterialRippleLayout) rootView, imageView32, imageView34,
          imageView35, imageView37, lblFecha, lblMonto, lytParent, textView38, tvCliente, tvCp,
          tvFecha, tvMonto, tvNroPedido, tvStatusPedido);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is more useful
    // in the message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
