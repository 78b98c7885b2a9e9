/*
 * Binds the views of the include_por_proveedor layout to typed fields. It holds the same eight
 * required children as the other include bindings. Inflation creates the tree from
 * R.layout.include_por_proveedor, optionally adds it to a parent, and delegates to bind. bind
 * checks each child in turn and either builds the binding or throws an exception naming the
 * missing id. Once built, the binding only exposes the view references it found and has no other
 * state.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.google.android.material.button.MaterialButton;

public final class IncludePorProveedorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvCategoria;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvTitleAvance;

  /**
   * Only bind calls this constructor, after each view has been found.
   */
  private IncludePorProveedorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnGo,
      @NonNull CardView cardView, @NonNull CardView cvCategoria, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView progressBar,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvTitleAvance) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.cardView = cardView;
    this.cvCategoria = cvCategoria;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.tvTitleAvance = tvTitleAvance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePorProveedorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePorProveedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent size the root while attaching
    // stays under this method's control. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.include_por_proveedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePorProveedorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path reports the exact view. For
      // example, if rlProgress is the only missing child, every earlier lookup passes and id is
      // R.id.rlProgress at the break.
      id = R.id.btnGo;
      MaterialButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cvCategoria;
      CardView cvCategoria = ViewBindings.findChildViewById(rootView, id);
      if (cvCategoria == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tvTitleAvance;
      TextView tvTitleAvance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAvance == null) {
        break missingId;
      }

      // All lookups passed. rootView must be a LinearLayout for this cast to succeed.
      return new IncludePorProveedorBinding((LinearLayout) rootView, btnGo, cardView, cvCategoria,
          imageView4, imageView5, progressBar, rlProgress, tvTitleAvance);
    }
    // getResourceName gives the id's name for the error instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
