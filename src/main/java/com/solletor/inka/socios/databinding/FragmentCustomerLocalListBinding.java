/*
 * Binds the customer local list layout, whose root is a ConstraintLayout, into typed view fields.
 * inflate creates the tree, and bind walks the required ids in a fixed order. It stops at the
 * first missing view with a NullPointerException that names it; otherwise the private constructor
 * stores the views found. lytParent is not looked up but is the root itself.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

/**
 * Has no included sub-bindings; every field is a direct view of this one layout.
 */
public final class FragmentCustomerLocalListBinding implements ViewBinding {
  /**
   * Receives the same object as lytParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageButton btClear;

  @NonNull
  public final EditText etSearchCustomerLocal;

  /**
   * A Guideline is still a View in the tree, so it is required like any other and its absence also
   * stops bind.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final CoordinatorLayout layoutArticulos;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ConstraintLayout lytParent;

  /**
   * Declared as AppCompatSpinner while spinnerFiltros is a plain Spinner; the view found for each
   * id must match its own field type, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner msRuta;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final Spinner spinnerFiltros;

  private FragmentCustomerLocalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull ImageButton btClear,
      @NonNull EditText etSearchCustomerLocal, @NonNull Guideline guideline8,
      @NonNull CoordinatorLayout layoutArticulos, @NonNull LinearLayout linearLayout10,
      @NonNull ConstraintLayout lytParent, @NonNull AppCompatSpinner msRuta,
      @NonNull RecyclerView recyclerView, @NonNull CardView searchBar,
      @NonNull Spinner spinnerFiltros) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btClear = btClear;
    this.etSearchCustomerLocal = etSearchCustomerLocal;
    this.guideline8 = guideline8;
    this.layoutArticulos = layoutArticulos;
    this.linearLayout10 = linearLayout10;
    this.lytParent = lytParent;
    this.msRuta = msRuta;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.spinnerFiltros = spinnerFiltros;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentCustomerLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that addView below attaches the root exactly once.
    View root = inflater.inflate(R.layout.fragment_customer_local_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the declared fields, starting with bottom_sheet, so when several views
   * are missing only the first in this order is reported.
   */
  @NonNull
  public static FragmentCustomerLocalListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // Resource ids use underscores (bt_clear, et_searchCustomerLocal, search_bar) while fields
      // are camel case; failure messages show the id spelling.
      id = R.id.bt_clear;
      ImageButton btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.et_searchCustomerLocal;
      EditText etSearchCustomerLocal = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCustomerLocal == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.layoutArticulos;
      CoordinatorLayout layoutArticulos = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticulos == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException instead of the missing-view error, but only after the lookups above
      // have succeeded.
      ConstraintLayout lytParent = (ConstraintLayout) rootView;

      id = R.id.msRuta;
      AppCompatSpinner msRuta = ViewBindings.findChildViewById(rootView, id);
      if (msRuta == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CardView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.spinnerFiltros;
      Spinner spinnerFiltros = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFiltros == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new FragmentCustomerLocalListBinding((ConstraintLayout) rootView, bottomSheet, btClear,
          etSearchCustomerLocal, guideline8, layoutArticulos, linearLayout10, lytParent, msRuta,
          recyclerView, searchBar, spinnerFiltros);
    }
    // id holds the id assigned just before the break, for example R.id.msRuta when that spinner is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
