/*
 * Gives typed access to three views of a layout whose root is a CoordinatorLayout. bind looks up
 * fixedSubmitButtonlayout, fragmentContainer and submitUsersBtn by id in that order and builds the
 * instance only when all three exist. The first one missing stops the search and raises
 * NullPointerException naming its resource.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class ActivityLoginRegistroBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to CoordinatorLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout fixedSubmitButtonlayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView submitUsersBtn;

  private ActivityLoginRegistroBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout fixedSubmitButtonlayout, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView submitUsersBtn) {
    this.rootView = rootView;
    this.fixedSubmitButtonlayout = fixedSubmitButtonlayout;
    this.fragmentContainer = fragmentContainer;
    this.submitUsersBtn = submitUsersBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.activity_login_registro, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegistroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    // id keeps the id of the current lookup so the message after the block names the missing view.
    missingId: {
      id = R.id.fixedSubmitButtonlayout;
      LinearLayout fixedSubmitButtonlayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedSubmitButtonlayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.submit_users_btn;
      TextView submitUsersBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitUsersBtn == null) {
        break missingId;
      }

      return new ActivityLoginRegistroBinding((CoordinatorLayout) rootView,
          fixedSubmitButtonlayout, fragmentContainer, submitUsersBtn);
    }
    // Example: if only submit_users_btn is absent, id still holds that id here and the message
    // ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
