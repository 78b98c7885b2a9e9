/*
 * Binds the include_floating layout, a CoordinatorLayout root with two FloatingActionButtons,
 * through inflate or bind; bind returns a binding only when both buttons are found by id.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class IncludeFloatingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabCustomer;

  @NonNull
  public final FloatingActionButton fabItems;

  private IncludeFloatingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabCustomer, @NonNull FloatingActionButton fabItems) {
    this.rootView = rootView;
    this.fabCustomer = fabCustomer;
    this.fabItems = fabItems;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, lends layout params, and the root is added on
    // the next line only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFloatingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // fabCustomer is checked first, so when both buttons are absent the error names fabCustomer.
      id = R.id.fabCustomer;
      FloatingActionButton fabCustomer = ViewBindings.findChildViewById(rootView, id);
      if (fabCustomer == null) {
        break missingId;
      }

      id = R.id.fabItems;
      FloatingActionButton fabItems = ViewBindings.findChildViewById(rootView, id);
      if (fabItems == null) {
        break missingId;
      }

      // Casting requires the bound root to be a CoordinatorLayout.
      return new IncludeFloatingBinding((CoordinatorLayout) rootView, fabCustomer, fabItems);
    }
    // id holds the failed lookup, and getResourceName renders it as a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
