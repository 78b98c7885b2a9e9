/*
 * Wraps the view_progress layout, whose root is a RelativeLayout: inflate builds the view and
 * hands it to bind, which exposes that same root both through getRoot and through the rllProgress
 * field.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.socios.R;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root itself to this field.
   */
  @NonNull
  public final RelativeLayout rllProgress;

  private ViewProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rllProgress) {
    this.rootView = rootView;
    this.rllProgress = rllProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching; the add happens afterward
    // only when requested, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

        // The progress layout is the root itself, so no child lookup is needed; a root of any
        // other type throws ClassCastException here.
        RelativeLayout rllProgress = (RelativeLayout) rootView;

    return new ViewProgressBinding((RelativeLayout) rootView, rllProgress);
  }
}
