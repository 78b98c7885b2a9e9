/*
 * Gives typed access to the views of the dialog_motivo_nopedido layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes it to bind. bind resolves five child views
 * by id in a fixed order, reuses the root itself for rlContenedor, and then builds the holder, or
 * throws naming the first absent id. Every field is final and set only through the private
 * constructor that bind calls.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogMotivoNopedidoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRegistrarNoPedido;

  @NonNull
  public final CardView cardContenedor;

  @NonNull
  public final TextView editTextTextPersonName;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlContenedor;

  @NonNull
  public final RecyclerView rvMotivoNoPedido;

  private DialogMotivoNopedidoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRegistrarNoPedido, @NonNull CardView cardContenedor,
      @NonNull TextView editTextTextPersonName, @NonNull FloatingActionButton fab,
      @NonNull RelativeLayout rlContenedor, @NonNull RecyclerView rvMotivoNoPedido) {
    this.rootView = rootView;
    this.btnRegistrarNoPedido = btnRegistrarNoPedido;
    this.cardContenedor = cardContenedor;
    this.editTextTextPersonName = editTextTextPersonName;
    this.fab = fab;
    this.rlContenedor = rlContenedor;
    this.rvMotivoNoPedido = rvMotivoNoPedido;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMotivoNopedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMotivoNopedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_motivo_nopedido, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so
      // attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMotivoNopedidoBinding bind(@NonNull View rootView) {
    // The first missing view jumps to the shared error below, with its id left in "id".
    int id;
    // Lookups run in constructor order, and that order decides which id is reported when several
    // views are missing.
    missingId: {
      id = R.id.btnRegistrarNoPedido;
      MaterialButton btnRegistrarNoPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistrarNoPedido == null) {
        break missingId;
      }

      id = R.id.cardContenedor;
      CardView cardContenedor = ViewBindings.findChildViewById(rootView, id);
      if (cardContenedor == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      TextView editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // There is no lookup here because the root doubles as rlContenedor. id still holds R.id.fab,
      // and this step cannot break out.
      RelativeLayout rlContenedor = (RelativeLayout) rootView;

      id = R.id.rvMotivoNoPedido;
      RecyclerView rvMotivoNoPedido = ViewBindings.findChildViewById(rootView, id);
      if (rvMotivoNoPedido == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The root is passed twice, as rootView and as
      // rlContenedor.
      return new DialogMotivoNopedidoBinding((RelativeLayout) rootView, btnRegistrarNoPedido,
          cardContenedor, editTextTextPersonName, fab, rlContenedor, rvMotivoNoPedido);
    }
    // getResourceName gives the full package:id/name form of the missing id, which the exception
    // message carries. It throws its own exception if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
