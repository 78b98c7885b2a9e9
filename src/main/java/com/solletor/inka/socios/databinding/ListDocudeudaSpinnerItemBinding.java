/*
 * Wraps the list_docudeuda_spinner_item layout in a typed holder. inflate creates the views and
 * passes the root to bind. bind looks up tvDescDocumento and either builds the holder with the
 * RelativeLayout root or fails with the missing view's resource name.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class ListDocudeudaSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDescDocumento;

  private ListDocudeudaSpinnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDescDocumento) {
    this.rootView = rootView;
    this.tvDescDocumento = tvDescDocumento;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDocudeudaSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDocudeudaSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so it returns the inflated root, not the parent, which
    // is what bind must receive. The parent is still used for layout params, and addView attaches
    // the root afterwards.
    View root = inflater.inflate(R.layout.list_docudeuda_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDocudeudaSpinnerItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tvDescDocumento;
      TextView tvDescDocumento = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDocumento == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ListDocudeudaSpinnerItemBinding((RelativeLayout) rootView, tvDescDocumento);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means every binding that is built holds a non-null tvDescDocumento.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
