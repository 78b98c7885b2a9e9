/*
 * Binds the fragment_bonif_detail layout, exposing a toolbar include, a RecyclerView and four
 * TextViews under a LinearLayout root. inflate creates the tree and calls bind. bind checks each
 * ID in order, wraps the toolbar in its nested binding, and throws with the missing ID's resource
 * name instead of returning partial results.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

/**
 * All fields are final and set once, by the private constructor called from bind.
 */
public final class FragmentBonifDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  /**
   * bind attaches no adapter; it only finds this view by ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStock;

  @NonNull
  public final TextView textUm;

  private FragmentBonifDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textCurrency,
      @NonNull TextView textDate, @NonNull TextView textStock, @NonNull TextView textUm) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.recyclerView = recyclerView;
    this.textCurrency = textCurrency;
    this.textDate = textDate;
    this.textStock = textStock;
    this.textUm = textUm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonifDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonifDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout
    // parameters; attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonif_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonifDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      // Each lookup assigns id first, so the error path still knows which view failed; a missing
      // textDate, for instance, leaves id equal to R.id.textDate.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textCurrency;
      TextView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textStock;
      TextView textStock = ViewBindings.findChildViewById(rootView, id);
      if (textStock == null) {
        break missingId;
      }

      id = R.id.textUm;
      TextView textUm = ViewBindings.findChildViewById(rootView, id);
      if (textUm == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; rootView and coordinatorLayout here
      // are the same object.
      return new FragmentBonifDetailBinding((LinearLayout) rootView, coordinatorLayout,
          binding_customToolbar, recyclerView, textCurrency, textDate, textStock, textUm);
    }
    // getResourceName converts the failing numeric ID to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
