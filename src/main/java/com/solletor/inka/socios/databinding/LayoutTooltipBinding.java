/*
 * Binds the layout_tooltip layout to typed fields. The layout has a ConstraintLayout root with a
 * button, a shapeable image and a message text. Use follows the same steps as the other bindings:
 * inflate the layout or get its root view, call bind, then read the public fields and getRoot.
 * bind resolves the three ids in the order button, image, text and throws on the first one it
 * cannot find.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnVerPedidoSust;

  @NonNull
  public final ShapeableImageView circleImageView;

  @NonNull
  public final TextView tvMensaje;

  private LayoutTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnVerPedidoSust, @NonNull ShapeableImageView circleImageView,
      @NonNull TextView tvMensaje) {
    this.rootView = rootView;
    this.btnVerPedidoSust = btnVerPedidoSust;
    this.circleImageView = circleImageView;
    this.tvMensaje = tvMensaje;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tooltip root is neither sized by a container nor attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if btnVerPedidoSust is found but circleImageView is not, id holds
    // R.id.circleImageView when the block exits, and tvMensaje is never looked up.
    missingId: {
      id = R.id.btnVerPedidoSust;
      MaterialButton btnVerPedidoSust = ViewBindings.findChildViewById(rootView, id);
      if (btnVerPedidoSust == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      // The result is cast to ShapeableImageView at this assignment. A plain ImageView under this
      // id throws ClassCastException here instead of reaching the missing-view branch.
      ShapeableImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.tvMensaje;
      TextView tvMensaje = ViewBindings.findChildViewById(rootView, id);
      if (tvMensaje == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails this cast after all three
      // children were found.
      return new LayoutTooltipBinding((ConstraintLayout) rootView, btnVerPedidoSust,
          circleImageView, tvMensaje);
    }
    // getResourceName converts the stored id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
