/*
 * Binds the dialog_motivo_nopedido_new layout, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the view tree and passes the root to bind. bind checks six child ids one by one
 * and uses the root itself for rlContenedor. It either returns a fully populated holder or throws
 * for the first id it cannot find. Callers that already hold an inflated view can call bind
 * directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class DialogMotivoNopedidoNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCerrar;

  /**
   * Typed as a ConstraintLayout rather than a button widget, and bind casts its lookup result to
   * that type.
   */
  @NonNull
  public final ConstraintLayout btnRegistrarNoPedido;

  @NonNull
  public final CardView cardContenedor;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlContenedor;

  @NonNull
  public final RecyclerView rvMotivoNoPedido;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView60;

  private DialogMotivoNopedidoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCerrar, @NonNull ConstraintLayout btnRegistrarNoPedido,
      @NonNull CardView cardContenedor, @NonNull ConstraintLayout rlContenedor,
      @NonNull RecyclerView rvMotivoNoPedido, @NonNull TextView textView57,
      @NonNull TextView textView60) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.btnRegistrarNoPedido = btnRegistrarNoPedido;
    this.cardContenedor = cardContenedor;
    this.rlContenedor = rlContenedor;
    this.rvMotivoNoPedido = rvMotivoNoPedido;
    this.textView57 = textView57;
    this.textView60 = textView60;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMotivoNopedidoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMotivoNopedidoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is done by hand below, and it fails
    // with NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_motivo_nopedido_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMotivoNopedidoNewBinding bind(@NonNull View rootView) {
    // The first missing view jumps to the shared error below, with its id left in "id".
    int id;
    // Checks run in constructor order, so the earliest missing id in that order is the one
    // reported.
    missingId: {
      id = R.id.btnCerrar;
      ImageView btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.btnRegistrarNoPedido;
      ConstraintLayout btnRegistrarNoPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistrarNoPedido == null) {
        break missingId;
      }

      id = R.id.cardContenedor;
      CardView cardContenedor = ViewBindings.findChildViewById(rootView, id);
      if (cardContenedor == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so id keeps R.id.cardContenedor and nothing here
      // can fail.
      ConstraintLayout rlContenedor = (ConstraintLayout) rootView;

      id = R.id.rvMotivoNoPedido;
      RecyclerView rvMotivoNoPedido = ViewBindings.findChildViewById(rootView, id);
      if (rvMotivoNoPedido == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other type throws ClassCastException before
      // a holder exists.
      return new DialogMotivoNopedidoNewBinding((ConstraintLayout) rootView, btnCerrar,
          btnRegistrarNoPedido, cardContenedor, rlContenedor, rvMotivoNoPedido, textView57,
          textView60);
    }
    // For example, with textView57 and textView60 both absent, id is left at R.id.textView57 and
    // only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
