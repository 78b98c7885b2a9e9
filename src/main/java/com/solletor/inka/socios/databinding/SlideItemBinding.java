/*
 * Binds the slide_item layout: a ConstraintLayout root with three TextViews and an ImageView.
 * inflate builds the tree and passes the root to bind. bind looks up each child in order and
 * reuses the root itself for the linearLayout6 field. The first missing child ends binding with an
 * exception naming it.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class SlideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contenidoShort;

  @NonNull
  public final ImageView ivPost;

  /**
   * Refers to the same object as rootView, because bind casts the root into this field rather than
   * finding a child.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView subTitleSlide;

  @NonNull
  public final TextView titleSlide;

  private SlideItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contenidoShort,
      @NonNull ImageView ivPost, @NonNull ConstraintLayout linearLayout6,
      @NonNull TextView subTitleSlide, @NonNull TextView titleSlide) {
    this.rootView = rootView;
    this.contenidoShort = contenidoShort;
    this.ivPost = ivPost;
    this.linearLayout6 = linearLayout6;
    this.subTitleSlide = subTitleSlide;
    this.titleSlide = titleSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps inflate's return value the slide's root, not the parent. The parent still
    // supplies layout params, and addView attaches it, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.contenidoShort;
      TextView contenidoShort = ViewBindings.findChildViewById(rootView, id);
      if (contenidoShort == null) {
        break missingId;
      }

      id = R.id.ivPost;
      ImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      // The root cast happens only after contenidoShort and ivPost are found. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

      id = R.id.subTitleSlide;
      TextView subTitleSlide = ViewBindings.findChildViewById(rootView, id);
      if (subTitleSlide == null) {
        break missingId;
      }

      id = R.id.titleSlide;
      TextView titleSlide = ViewBindings.findChildViewById(rootView, id);
      if (titleSlide == null) {
        break missingId;
      }

      return new SlideItemBinding((ConstraintLayout) rootView, contenidoShort, ivPost,
          linearLayout6, subTitleSlide, titleSlide);
    }
    // Example: if titleSlide alone is missing, the earlier lookups succeed and id ends as
    // R.id.titleSlide. The message then ends with its package:id/titleSlide resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
