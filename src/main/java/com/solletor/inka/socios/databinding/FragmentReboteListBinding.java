/*
 * Holds typed references to the views of the fragment_rebote_list layout, a LinearLayout root
 * containing among others a RecyclerView, an empty-list animation and the included dialog toolbar.
 * inflate builds the view tree and passes its root to bind, which can also be called on a root
 * inflated elsewhere. bind resolves the ids in a fixed order and throws naming the first one
 * missing, so every field of a returned binding is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.socios.R;

public final class FragmentReboteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView alertEmptyList;

  /**
   * Not looked up by id: bind stores the root view itself here, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPedidos;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvFecha;

  private FragmentReboteListBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView alertEmptyList, @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull ImageView ivImagen,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvPedidos,
      @NonNull TextView textView36, @NonNull TextView tvFecha) {
    this.rootView = rootView;
    this.alertEmptyList = alertEmptyList;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.ivImagen = ivImagen;
    this.nestedScrollView = nestedScrollView;
    this.rvPedidos = rvPedidos;
    this.textView36 = textView36;
    this.tvFecha = tvFecha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReboteListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReboteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root while false keeps the returned view the
    // layout's root, not the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_rebote_list, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReboteListBinding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id and report it.
    int id;
    // The checks run in this order and stop at the first failure, so only that id ends up in the
    // error message.
    missingId: {
      id = R.id.alertEmptyList;
      LottieAnimationView alertEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (alertEmptyList == null) {
        break missingId;
      }

      // Cast of the root with no lookup; a root of another type throws ClassCastException here
      // rather than the missing-view error.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The included toolbar's root is handed to its own binding, which resolves the toolbar's
      // children; this happens only once the include was found.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvPedidos;
      RecyclerView rvPedidos = ViewBindings.findChildViewById(rootView, id);
      if (rvPedidos == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded; the root is cast again, so root and
      // coordinatorLayout are one object.
      return new FragmentReboteListBinding((LinearLayout) rootView, alertEmptyList,
          coordinatorLayout, binding_customToolbar, ivImagen, nestedScrollView, rvPedidos,
          textView36, tvFecha);
    }
    // Example: with rvPedidos absent, id still holds R.id.rvPedidos and the message names it as
    // package:id/rvPedidos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
