/*
 * Binds fragment_customer_moroso_list to typed fields: a search field with its clear button, a
 * list, a card, a LinearLayout and the included toolbar's own binding. inflate creates the tree,
 * and bind looks up each required view. bind stops at the first missing one with a
 * NullPointerException naming its resource; otherwise the private constructor stores them.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class FragmentCustomerMorosoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btClear;

  /**
   * Holds the included toolbar's binding, the same type the customer info binding uses, built from
   * the view found under customToolbar.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Is the root, which bind casts rather than searches for.
   */
  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final RecyclerView rvCustomerMorosos;

  @NonNull
  public final CardView searchBar;

  private FragmentCustomerMorosoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btClear, @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
      @NonNull EditText etSearch, @NonNull LinearLayout linearLayout7,
      @NonNull ConstraintLayout lytParent, @NonNull RecyclerView rvCustomerMorosos,
      @NonNull CardView searchBar) {
    this.rootView = rootView;
    this.btClear = btClear;
    this.customToolbar = customToolbar;
    this.etSearch = etSearch;
    this.linearLayout7 = linearLayout7;
    this.lytParent = lytParent;
    this.rvCustomerMorosos = rvCustomerMorosos;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerMorosoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, as addView is called on it.
   */
  @NonNull
  public static FragmentCustomerMorosoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_moroso_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order bt_clear, customToolbar, et_search, linearLayout7, rvCustomerMorosos,
   * search_bar; only the first one missing is reported.
   */
  @NonNull
  public static FragmentCustomerMorosoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bt_clear;
      ImageButton btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the remaining lookups, so it is created even if a
      // later view is missing and bind throws.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after the four
      // lookups above have passed.
      ConstraintLayout lytParent = (ConstraintLayout) rootView;

      id = R.id.rvCustomerMorosos;
      RecyclerView rvCustomerMorosos = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerMorosos == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CardView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new FragmentCustomerMorosoListBinding((ConstraintLayout) rootView, btClear,
          binding_customToolbar, etSearch, linearLayout7, lytParent, rvCustomerMorosos, searchBar);
    }
    // Only reached through a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
