/*
 * Binds the views of the include_toolbar_layout layout: two image views, four text views, two
 * Toolbars and the root ConstraintLayout. Inflation builds the tree from
 * R.layout.include_toolbar_layout and passes its root to bind. bind looks up eight children by id,
 * in declaration order, and treats the root itself as the linearLayout field. The instance is
 * built only when every lookup succeeds; otherwise bind throws with the name of the first missing
 * id. The fields are final and set once by the private constructor.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class IncludeToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final Toolbar toolbaarContenedor;

  @NonNull
  public final Toolbar toolbaarContenedorInvisible;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOld;

  /**
   * Private, so only bind creates instances, and only with non-null views.
   */
  private IncludeToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView textView29,
      @NonNull TextView textView33, @NonNull Toolbar toolbaarContenedor,
      @NonNull Toolbar toolbaarContenedorInvisible, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleOld) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.textView29 = textView29;
    this.textView33 = textView33;
    this.toolbaarContenedor = toolbaarContenedor;
    this.toolbaarContenedorInvisible = toolbaarContenedorInvisible;
    this.tvTitle = tvTitle;
    this.tvTitleOld = tvTitleOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller is responsible for adding getRoot() to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's layout params for that parent without attaching
    // it. The addView below attaches it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so a break reports the exact child that failed. For
      // example, if imageView, ivClose, textView29 and textView33 are found but toolbaarContenedor
      // is not, the message names toolbaarContenedor.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is not searched for by id, since findChildViewById looks only below it. It is
      // cast here, so linearLayout is the same object that getRoot() returns. The cast throws if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.toolbaarContenedor;
      Toolbar toolbaarContenedor = ViewBindings.findChildViewById(rootView, id);
      if (toolbaarContenedor == null) {
        break missingId;
      }

      id = R.id.toolbaarContenedorInvisible;
      Toolbar toolbaarContenedorInvisible = ViewBindings.findChildViewById(rootView, id);
      if (toolbaarContenedorInvisible == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleOld;
      TextView tvTitleOld = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOld == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeed.
      return new IncludeToolbarLayoutBinding((ConstraintLayout) rootView, imageView, ivClose,
          linearLayout, textView29, textView33, toolbaarContenedor, toolbaarContenedorInvisible,
          tvTitle, tvTitleOld);
    }
    // Uses the resource name, not the integer id, so the failure points to a specific view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
