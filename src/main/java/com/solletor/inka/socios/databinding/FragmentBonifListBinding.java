/*
 * Binds the fragment_bonif_list layout to typed, final view references. Either inflate overload
 * builds the view tree and passes its root to bind, and bind can also be called directly on a root
 * that is already inflated. bind looks up each required child by resource ID, in a fixed order,
 * and hands the results to the private constructor. The first view it cannot find stops binding
 * with a NullPointerException that names that view's resource.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class FragmentBonifListBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout, because bind passes the root view for both; it is returned
   * by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * A nested binding made by IncludeToolbarDialogLayoutBinding.bind over the view found with the
   * customToolbar ID, not a plain View.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final LinearLayout lytToCustomer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner selectTypeBonif;

  @NonNull
  public final Spinner selectTypePaq;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final ConstraintLayout textTotalDias;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * non-null view.
   */
  private FragmentBonifListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coordinatorLayout, @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
      @NonNull ImageView ivImagen, @NonNull LinearLayout layoutAlert,
      @NonNull LinearLayout lytToCustomer, @NonNull RecyclerView recyclerView,
      @NonNull Spinner selectTypeBonif, @NonNull Spinner selectTypePaq,
      @NonNull TextView textMessage, @NonNull ConstraintLayout textTotalDias) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.ivImagen = ivImagen;
    this.layoutAlert = layoutAlert;
    this.lytToCustomer = lytToCustomer;
    this.recyclerView = recyclerView;
    this.selectTypeBonif = selectTypeBonif;
    this.selectTypePaq = selectTypePaq;
    this.textMessage = textMessage;
    this.textTotalDias = textTotalDias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonifListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot fixed at false still lets parent supply layout params, and it
    // makes the inflater return the layout root rather than the parent. Attaching is then done by
    // addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bonif_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonifListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // coordinatorLayout is the root itself, so it is cast rather than looked up and can never be
      // reported missing. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      // id is assigned before each lookup so that, after a break, it still holds the ID of the
      // view that was not found. Because checks run in this order, if both ivImagen and
      // textMessage are absent, only ivImagen is reported.
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.ivImagen;
      // The return type is inferred from the assignment, so a view found under this ID with a
      // different class fails with ClassCastException instead of breaking out.
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      LinearLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.lytToCustomer;
      LinearLayout lytToCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lytToCustomer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectTypeBonif;
      Spinner selectTypeBonif = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeBonif == null) {
        break missingId;
      }

      id = R.id.selectTypePaq;
      Spinner selectTypePaq = ViewBindings.findChildViewById(rootView, id);
      if (selectTypePaq == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textTotalDias;
      ConstraintLayout textTotalDias = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDias == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView fills two arguments, once as the
      // binding root and once as coordinatorLayout.
      return new FragmentBonifListBinding((LinearLayout) rootView, coordinatorLayout,
          binding_customToolbar, ivImagen, layoutAlert, lytToCustomer, recyclerView,
          selectTypeBonif, selectTypePaq, textMessage, textTotalDias);
    }
    // getResourceName returns the package:type/entry form, so a missing ivImagen gives a message
    // ending in id/ivImagen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
