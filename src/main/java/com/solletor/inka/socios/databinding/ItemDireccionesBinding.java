/*
 * Binds the item_direcciones layout, rooted at a plain LinearLayout, to four ImageViews and four
 * TextViews held in final public fields. inflate creates the tree and passes its root to bind.
 * bind finds each view by id in field order, then either builds the binding with all eight or
 * throws, naming the first id it could not find, so no returned binding holds a null view.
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

public final class ItemDireccionesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDescDirDespacho;

  @NonNull
  public final TextView tvDescRuta;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvEmpresa;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned views.
   */
  private ItemDireccionesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView12,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16, @NonNull ImageView ivStatus,
      @NonNull TextView tvDescDirDespacho, @NonNull TextView tvDescRuta,
      @NonNull TextView tvDivision, @NonNull TextView tvEmpresa) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.ivStatus = ivStatus;
    this.tvDescDirDespacho = tvDescDirDespacho;
    this.tvDescRuta = tvDescRuta;
    this.tvDivision = tvDivision;
    this.tvEmpresa = tvEmpresa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDireccionesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDireccionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root for bind rather than the parent;
    // attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_direcciones, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDireccionesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the lookup in progress; if imageView12 exists but imageView15 does not, the
      // break leaves id at R.id.imageView15 and the remaining six lookups are skipped.
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDescDirDespacho;
      TextView tvDescDirDespacho = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDirDespacho == null) {
        break missingId;
      }

      id = R.id.tvDescRuta;
      TextView tvDescRuta = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRuta == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      TextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      // Last lookup: if tvEmpresa alone is missing, id is R.id.tvEmpresa at the break.
      id = R.id.tvEmpresa;
      TextView tvEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpresa == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, a failure separate from the
      // missing-view message.
      return new ItemDireccionesBinding((LinearLayout) rootView, imageView12, imageView15,
          imageView16, ivStatus, tvDescDirDespacho, tvDescRuta, tvDivision, tvEmpresa);
    }
    // Only reached on a break. The failing id becomes its package:type/entry resource name, which
    // is placed in an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
