/*
 * Holds typed references to the include_custom_floating_expand layout: a ConstraintLayout root
 * containing a CoordinatorLayout, four FloatingActionButtons and three TextViews. Each inflate
 * overload creates the tree and passes its root to bind, which resolves the eight ids one by one
 * and only builds the binding after all succeed. A null lookup leaves the labeled block, and the
 * resource name of that id goes into the thrown NullPointerException.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class IncludeCustomFloatingExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id container_layout, the only field here whose name is spelled
   * differently from its id.
   */
  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final FloatingActionButton fabAnularPedido;

  @NonNull
  public final FloatingActionButton fabEditPedido;

  @NonNull
  public final FloatingActionButton fabGeneral;

  @NonNull
  public final FloatingActionButton fabVolverApasar;

  @NonNull
  public final TextView tvAnular;

  @NonNull
  public final TextView tvEditar;

  @NonNull
  public final TextView tvVolverPasar;

  /**
   * Private; bind supplies each view after confirming it was found.
   */
  private IncludeCustomFloatingExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout containerLayout,
      @NonNull FloatingActionButton fabAnularPedido,
      @NonNull FloatingActionButton fabEditPedido,
      @NonNull FloatingActionButton fabGeneral,
      @NonNull FloatingActionButton fabVolverApasar,
      @NonNull TextView tvAnular,
      @NonNull TextView tvEditar,
      @NonNull TextView tvVolverPasar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.fabAnularPedido = fabAnularPedido;
    this.fabEditPedido = fabEditPedido;
    this.fabGeneral = fabGeneral;
    this.fabVolverApasar = fabVolverApasar;
    this.tvAnular = tvAnular;
    this.tvEditar = tvEditar;
    this.tvVolverPasar = tvVolverPasar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomFloatingExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomFloatingExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attach is false; the root is added on the
    // next lines, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.include_custom_floating_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomFloatingExpandBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_layout;
      // The search covers views below the root; a missing container_layout is the failure reported
      // even if later views are also absent.
      CoordinatorLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.fabAnularPedido;
      FloatingActionButton fabAnularPedido = ViewBindings.findChildViewById(rootView, id);
      if (fabAnularPedido == null) {
        break missingId;
      }

      id = R.id.fabEditPedido;
      FloatingActionButton fabEditPedido = ViewBindings.findChildViewById(rootView, id);
      if (fabEditPedido == null) {
        break missingId;
      }

      id = R.id.fabGeneral;
      FloatingActionButton fabGeneral = ViewBindings.findChildViewById(rootView, id);
      if (fabGeneral == null) {
        break missingId;
      }

      id = R.id.fabVolverApasar;
      FloatingActionButton fabVolverApasar = ViewBindings.findChildViewById(rootView, id);
      if (fabVolverApasar == null) {
        break missingId;
      }

      id = R.id.tvAnular;
      TextView tvAnular = ViewBindings.findChildViewById(rootView, id);
      if (tvAnular == null) {
        break missingId;
      }

      id = R.id.tvEditar;
      TextView tvEditar = ViewBindings.findChildViewById(rootView, id);
      if (tvEditar == null) {
        break missingId;
      }

      id = R.id.tvVolverPasar;
      TextView tvVolverPasar = ViewBindings.findChildViewById(rootView, id);
      if (tvVolverPasar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; if bind is given a root of any other class, it
      // throws ClassCastException.
      return new IncludeCustomFloatingExpandBinding((ConstraintLayout) rootView, containerLayout,
          fabAnularPedido, fabEditPedido, fabGeneral, fabVolverApasar, tvAnular, tvEditar,
          tvVolverPasar);
    }
    // id is the one whose lookup failed; for example, if only tvEditar is absent, the six earlier
    // lookups pass and the message names tvEditar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
