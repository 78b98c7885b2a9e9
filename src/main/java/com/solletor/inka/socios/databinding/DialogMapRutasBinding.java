/*
 * Binds the dialog_map_rutas layout to typed references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id and returns
 * one holder with every field set, or throws if any child is absent. Code that already holds a
 * view inflated from this layout can call bind directly.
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

/**
 * Holds the root plus two required children. All fields are final and set once through bind, so a
 * holder never carries a null view.
 */
public final class DialogMapRutasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCerrar;

  @NonNull
  public final TextView txtTitle;

  private DialogMapRutasBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCerrar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapRutasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapRutasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated from it. Attaching is done by
    // hand below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_map_rutas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapRutasBinding bind(@NonNull View rootView) {
    // The first missing view jumps to the shared error below, with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnCerrar;
      ImageView btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new DialogMapRutasBinding((LinearLayout) rootView, btnCerrar, txtTitle);
    }
    // Reached only through break. id names the first lookup that came back null: if both views are
    // absent it is btnCerrar, because that one is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
