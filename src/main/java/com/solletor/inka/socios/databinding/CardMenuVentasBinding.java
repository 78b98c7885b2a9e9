/*
 * Binds the card_menu_ventas layout, whose one required child is a FrameLayout with id
 * containerMenuVenta. inflate builds the tree, and bind checks that this child exists before
 * returning a binding.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class CardMenuVentasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind checks this field before construction, so callers may use it without a null check.
   */
  @NonNull
  public final FrameLayout containerMenuVenta;

  private CardMenuVentasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerMenuVenta) {
    this.rootView = rootView;
    this.containerMenuVenta = containerMenuVenta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuVentasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuVentasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root and not the parent. addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_menu_ventas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuVentasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.containerMenuVenta;
      FrameLayout containerMenuVenta = ViewBindings.findChildViewById(rootView, id);
      if (containerMenuVenta == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // the child was found.
      return new CardMenuVentasBinding((ConstraintLayout) rootView, containerMenuVenta);
    }
    // Because getResourceName gives the id's full name, the thrown message points at the layout
    // entry that lacks the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
