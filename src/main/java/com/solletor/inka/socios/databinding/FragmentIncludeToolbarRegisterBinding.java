/*
 * Gives typed access to the close button and title of the fragment_include_toolbar_register
 * layout. inflate creates the layout and passes the root to bind, which finds both children by ID
 * and throws a NullPointerException naming the first one missing. The root is a LinearLayout that
 * is exposed both through getRoot and as linearLayoutRegister.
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

public final class FragmentIncludeToolbarRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton ivCloseRegister;

  @NonNull
  public final LinearLayout linearLayoutRegister;

  @NonNull
  public final TextView titleToolbarDialog;

  private FragmentIncludeToolbarRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton ivCloseRegister, @NonNull LinearLayout linearLayoutRegister,
      @NonNull TextView titleToolbarDialog) {
    this.rootView = rootView;
    this.ivCloseRegister = ivCloseRegister;
    this.linearLayoutRegister = linearLayoutRegister;
    this.titleToolbarDialog = titleToolbarDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncludeToolbarRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncludeToolbarRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. Attaching happens
    // afterwards, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_include_toolbar_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncludeToolbarRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource entry is ivClose_register, while the field is ivCloseRegister without the
      // underscore.
      id = R.id.ivClose_register;
      MaterialButton ivCloseRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRegister == null) {
        break missingId;
      }

      // The root itself, cast and not looked up. A root that is not a LinearLayout throws a
      // ClassCastException here.
      LinearLayout linearLayoutRegister = (LinearLayout) rootView;

      id = R.id.titleToolbarDialog;
      TextView titleToolbarDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarDialog == null) {
        break missingId;
      }

      return new FragmentIncludeToolbarRegisterBinding((LinearLayout) rootView, ivCloseRegister,
          linearLayoutRegister, titleToolbarDialog);
    }
    // id still holds whichever of the two IDs was being searched when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
