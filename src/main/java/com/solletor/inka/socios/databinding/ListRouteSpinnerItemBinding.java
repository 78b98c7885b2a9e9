/*
 * Binds the list_route_spinner_item layout, whose ConstraintLayout root is exposed twice: as
 * getRoot and as the relativeLayout field. The inflate methods build the tree and pass its root to
 * bind. bind reuses the root for that field and looks up only tvDescRoute.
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

public final class ListRouteSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of searching for a child.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvDescRoute;

  private ListRouteSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView tvDescRoute) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvDescRoute = tvDescRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRouteSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRouteSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the new root, not the parent. The parent still gives
    // layout params, and attaching happens by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_route_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRouteSpinnerItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // No lookup is done for this view. The cast throws ClassCastException, before any id check,
      // if the root is not a ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.tvDescRoute;
      TextView tvDescRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRoute == null) {
        break missingId;
      }

      return new ListRouteSpinnerItemBinding((ConstraintLayout) rootView, relativeLayout,
          tvDescRoute);
    }
    // If tvDescRoute is missing, id still holds R.id.tvDescRoute, so the message ends with its
    // package:id/tvDescRoute resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
