/*
 * Binds the item_comisiones layout, whose root must be a LinearLayout, to three typed view fields.
 * inflate builds the tree and passes its root to bind. bind resolves imageView3, lblMonto and
 * tvDescComision in that order, then either constructs the binding with all three or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class ItemComisionesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView lblMonto;

  @NonNull
  public final TextView tvDescComision;

  private ItemComisionesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull TextView lblMonto, @NonNull TextView tvDescComision) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.lblMonto = lblMonto;
    this.tvDescComision = tvDescComision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComisionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComisionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root, not parent. Attaching
    // happens on the next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comisiones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComisionesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.lblMonto;
      TextView lblMonto = ViewBindings.findChildViewById(rootView, id);
      if (lblMonto == null) {
        break missingId;
      }

      // Last lookup: if only tvDescComision is absent, id is R.id.tvDescComision at the break and
      // its resource name appears in the exception message.
      id = R.id.tvDescComision;
      TextView tvDescComision = ViewBindings.findChildViewById(rootView, id);
      if (tvDescComision == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; this failure is not reported
      // through the missing-view message.
      return new ItemComisionesBinding((LinearLayout) rootView, imageView3, lblMonto,
          tvDescComision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
