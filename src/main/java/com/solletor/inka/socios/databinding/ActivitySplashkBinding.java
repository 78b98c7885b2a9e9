/*
 * Gives typed access to the views of a layout rooted in a LinearLayout: an image, three text views
 * and the root itself exposed as rootUserEmail. bind finds the children by id in a fixed order and
 * throws NullPointerException naming the first one missing.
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

public final class ActivitySplashkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  /**
   * Same object as rootView; bind assigns the cast root instead of looking up a child.
   */
  @NonNull
  public final LinearLayout rootUserEmail;

  @NonNull
  public final TextView submitUsersBtn;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView welcomeText;

  private ActivitySplashkBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull LinearLayout rootUserEmail, @NonNull TextView submitUsersBtn,
      @NonNull TextView tvVersion, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.logo = logo;
    this.rootUserEmail = rootUserEmail;
    this.submitUsersBtn = submitUsersBtn;
    this.tvVersion = tvVersion;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_splashk, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    // id tracks the current lookup so that a break leaves the missing view's id for the message.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // No lookup: the root is reused, so a root that isn't a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootUserEmail = (LinearLayout) rootView;

      id = R.id.submit_users_btn;
      TextView submitUsersBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitUsersBtn == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only when logo, submit_users_btn, tvVersion and welcome_text were all found.
      return new ActivitySplashkBinding((LinearLayout) rootView, logo, rootUserEmail,
          submitUsersBtn, tvVersion, welcomeText);
    }
    // Example: with logo present but tvVersion absent, id holds R.id.tvVersion and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
