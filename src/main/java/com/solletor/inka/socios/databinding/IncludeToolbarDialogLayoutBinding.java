/*
 * Binds the views of the include_toolbar_dialog_layout layout: two buttons, a title text and the
 * root LinearLayout. Inflation builds the tree, optionally attaches it, and calls bind. bind finds
 * the children by id and reuses the root itself for the linearLayout field. A missing child ends
 * binding with an exception naming its id.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.google.android.material.button.MaterialButton;

public final class IncludeToolbarDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton ivClose;

  @NonNull
  public final MaterialButton ivCloseInvisible;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleToolbarDialog;

  private IncludeToolbarDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton ivClose, @NonNull MaterialButton ivCloseInvisible,
      @NonNull LinearLayout linearLayout, @NonNull TextView titleToolbarDialog) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCloseInvisible = ivCloseInvisible;
    this.linearLayout = linearLayout;
    this.titleToolbarDialog = titleToolbarDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the view. addView does that only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.include_toolbar_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // If ivClose is found but ivCloseInvisible is not, id still holds R.id.ivCloseInvisible at
      // the break, and the error names it.
      id = R.id.ivClose;
      MaterialButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseInvisible;
      MaterialButton ivCloseInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInvisible == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only below the
      // root. As a result, linearLayout and getRoot() refer to the same object, and no id is
      // checked for it.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.titleToolbarDialog;
      TextView titleToolbarDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarDialog == null) {
        break missingId;
      }

      return new IncludeToolbarDialogLayoutBinding((LinearLayout) rootView, ivClose,
          ivCloseInvisible, linearLayout, titleToolbarDialog);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
