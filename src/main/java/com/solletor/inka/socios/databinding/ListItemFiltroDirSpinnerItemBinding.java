/*
 * Binds the list_item_filtro_dir_spinner_item layout, whose root is a LinearLayout holding an
 * ImageView. inflate builds the views and forwards the root to bind. bind finds ivFiltro and wraps
 * both views, or throws naming the absent view.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class ListItemFiltroDirSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFiltro;

  private ListItemFiltroDirSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFiltro) {
    this.rootView = rootView;
    this.ivFiltro = ivFiltro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFiltroDirSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFiltroDirSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the return value as the inflated root that bind expects. Attaching is
    // done manually afterwards, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_filtro_dir_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFiltroDirSpinnerItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivFiltro;
      ImageView ivFiltro = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltro == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that to be the layout's root type; anything else throws
      // ClassCastException.
      return new ListItemFiltroDirSpinnerItemBinding((LinearLayout) rootView, ivFiltro);
    }
    // Example: if ivFiltro is missing, id still equals R.id.ivFiltro, and the message ends with
    // its package:id/ivFiltro resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
