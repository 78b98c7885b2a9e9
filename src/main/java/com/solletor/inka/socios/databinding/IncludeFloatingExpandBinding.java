/*
 * Binds the include_floating_expand layout, a CoordinatorLayout root holding an
 * ExpandableFabLayout, an ExpandableFab and three FabOption views. Both inflate overloads inflate
 * the layout and defer to bind. bind fetches the five views by id in declaration order and
 * constructs the binding only after every lookup succeeds; the first missing id becomes a
 * NullPointerException.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;

public final class IncludeFloatingExpandBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExpandableFab fabExpand;

  @NonNull
  public final ExpandableFabLayout fabExpandFabLayout;

  @NonNull
  public final FabOption fabGenerarCobranza;

  @NonNull
  public final FabOption fabGenerarDeposito;

  @NonNull
  public final FabOption fabListDepositos;

  private IncludeFloatingExpandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExpandableFab fabExpand, @NonNull ExpandableFabLayout fabExpandFabLayout,
      @NonNull FabOption fabGenerarCobranza, @NonNull FabOption fabGenerarDeposito,
      @NonNull FabOption fabListDepositos) {
    this.rootView = rootView;
    this.fabExpand = fabExpand;
    this.fabExpandFabLayout = fabExpandFabLayout;
    this.fabGenerarCobranza = fabGenerarCobranza;
    this.fabGenerarDeposito = fabGenerarDeposito;
    this.fabListDepositos = fabListDepositos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFloatingExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFloatingExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so the parent only shapes layout params; the root is added
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_floating_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFloatingExpandBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // fabExpand is looked up before fabExpandFabLayout, so if both are absent the error names
      // fabExpand; each search starts again from the root.
      id = R.id.fabExpand;
      ExpandableFab fabExpand = ViewBindings.findChildViewById(rootView, id);
      if (fabExpand == null) {
        break missingId;
      }

      id = R.id.fabExpandFabLayout;
      ExpandableFabLayout fabExpandFabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabExpandFabLayout == null) {
        break missingId;
      }

      id = R.id.fabGenerarCobranza;
      FabOption fabGenerarCobranza = ViewBindings.findChildViewById(rootView, id);
      if (fabGenerarCobranza == null) {
        break missingId;
      }

      id = R.id.fabGenerarDeposito;
      FabOption fabGenerarDeposito = ViewBindings.findChildViewById(rootView, id);
      if (fabGenerarDeposito == null) {
        break missingId;
      }

      id = R.id.fabListDepositos;
      FabOption fabListDepositos = ViewBindings.findChildViewById(rootView, id);
      if (fabListDepositos == null) {
        break missingId;
      }

      // Reached only with all five views found; a root that is not a CoordinatorLayout throws
      // ClassCastException at this cast.
      return new IncludeFloatingExpandBinding((CoordinatorLayout) rootView, fabExpand,
          fabExpandFabLayout, fabGenerarCobranza, fabGenerarDeposito, fabListDepositos);
    }
    // For example, if only fabListDepositos is absent, the four earlier lookups pass and id still
    // equals R.id.fabListDepositos when its name is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
