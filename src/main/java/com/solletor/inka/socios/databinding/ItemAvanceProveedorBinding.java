/*
 * Binds the views of the item_avance_proveedor layout: a CardView root holding a ProgressBar and
 * two TextViews. Inflation builds the tree and passes it to bind, which looks up the three
 * children by id and creates the instance, or throws with the name of the first missing id.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class ItemAvanceProveedorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar pbAvance;

  @NonNull
  public final TextView tvAvance;

  @NonNull
  public final TextView tvProveedor;

  private ItemAvanceProveedorBinding(@NonNull CardView rootView, @NonNull ProgressBar pbAvance,
      @NonNull TextView tvAvance, @NonNull TextView tvProveedor) {
    this.rootView = rootView;
    this.pbAvance = pbAvance;
    this.tvAvance = tvAvance;
    this.tvProveedor = tvProveedor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvanceProveedorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvanceProveedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only shapes its layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_avance_proveedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvanceProveedorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Lookups run in the order pbAvance, tvAvance, tvProveedor. If only tvProveedor is missing,
      // id is R.id.tvProveedor at the break, and the message names it.
      id = R.id.pbAvance;
      ProgressBar pbAvance = ViewBindings.findChildViewById(rootView, id);
      if (pbAvance == null) {
        break missingId;
      }

      id = R.id.tvAvance;
      TextView tvAvance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvance == null) {
        break missingId;
      }

      id = R.id.tvProveedor;
      TextView tvProveedor = ViewBindings.findChildViewById(rootView, id);
      if (tvProveedor == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root must be a CardView or this
      // throws a ClassCastException.
      return new ItemAvanceProveedorBinding((CardView) rootView, pbAvance, tvAvance, tvProveedor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
