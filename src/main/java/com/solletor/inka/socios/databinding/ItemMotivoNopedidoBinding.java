/*
 * Binds the item_motivo_nopedido layout to typed fields. The layout has a MaterialRippleLayout
 * root containing a description text, a relative layout, a card and two plain views. Either
 * inflate overload produces the root view and hands it to bind, which resolves the five ids and
 * builds the object only if none is missing. A failure on any id ends binding with an exception,
 * so callers never receive a half-filled instance.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.socios.R;

public final class ItemMotivoNopedidoBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView descMotivo;

  @NonNull
  public final RelativeLayout lytChecked;

  @NonNull
  public final CardView lytParent;

  /**
   * view10 and view11 are typed as plain View, so their lookups only need the id to exist; a
   * widget of any class under that id passes.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  private ItemMotivoNopedidoBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull TextView descMotivo, @NonNull RelativeLayout lytChecked,
      @NonNull CardView lytParent, @NonNull View view10, @NonNull View view11) {
    this.rootView = rootView;
    this.descMotivo = descMotivo;
    this.lytChecked = lytChecked;
    this.lytParent = lytParent;
    this.view10 = view10;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotivoNopedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the XML root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotivoNopedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_motivo_nopedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotivoNopedidoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.descMotivo;
      TextView descMotivo = ViewBindings.findChildViewById(rootView, id);
      if (descMotivo == null) {
        break missingId;
      }

      // The ids use underscores (lyt_checked, lyt_parent) while the fields are camelCase, so
      // search for the id, not the field name, when matching this to the layout.
      id = R.id.lyt_checked;
      RelativeLayout lytChecked = ViewBindings.findChildViewById(rootView, id);
      if (lytChecked == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      CardView lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // A root of any other class fails this cast with ClassCastException, even after all five
      // lookups succeed.
      return new ItemMotivoNopedidoBinding((MaterialRippleLayout) rootView, descMotivo, lytChecked,
          lytParent, view10, view11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
