/*
 * Binds the custom_toast_warning layout: a LinearLayout root with an icon and a text inside.
 * inflate builds the tree and gives the root to bind, which checks toast_icon and then toast_text
 * and throws if either is missing, so callers get both widgets or an exception.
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

public final class CustomToastWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, assigned in bind by cast because the child lookup searches only below
   * the root.
   */
  @NonNull
  public final LinearLayout customToastLayout;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final TextView toastText;

  private CustomToastWarningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastLayout, @NonNull ImageView toastIcon,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.customToastLayout = customToastLayout;
    this.toastIcon = toastIcon;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root. The addView that
    // follows handles attaching and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.custom_toast_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastWarningBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Any root type other than LinearLayout fails here with ClassCastException, ahead of the
      // missing-view check.
      LinearLayout customToastLayout = (LinearLayout) rootView;

      id = R.id.toast_icon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found; a missing text therefore yields a message naming
      // toast_text.
      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new CustomToastWarningBinding((LinearLayout) rootView, customToastLayout, toastIcon,
          toastText);
    }
    // Builds the message from the id's resource name, so a missing toast_icon is reported by its
    // full name, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
