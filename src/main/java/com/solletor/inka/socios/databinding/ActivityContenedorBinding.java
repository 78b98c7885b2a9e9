/*
 * Gives typed access to the container screen's views. inflate expands the layout, optionally
 * attaches it to a parent and passes the root to bind. bind finds each required child by id in a
 * fixed order and builds the instance only when all are present. The first lookup that returns
 * null ends the search, and that id's resource name goes into a NullPointerException.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityContenedorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it, so the layout root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewBottomMenu;

  /**
   * Refers to the same object as rootView: bind assigns the cast root rather than searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ConstraintLayout contenedorFragment;

  /**
   * Binding for an included layout, made by handing the included view found by id to that
   * binding's own bind.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding customToolbar;

  @NonNull
  public final IncludeFloatingBinding floating;

  @NonNull
  public final IncludeFloatingExpandBinding floatingExpand;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private ActivityContenedorBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewBottomMenu, @NonNull RelativeLayout container,
      @NonNull ConstraintLayout contenedorFragment,
      @NonNull IncludeToolbarLayoutBinding customToolbar,
      @NonNull IncludeFloatingBinding floating,
      @NonNull IncludeFloatingExpandBinding floatingExpand,
      @NonNull LinearLayout linearLayout3, @NonNull BottomNavigationView navigation,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.cardViewBottomMenu = cardViewBottomMenu;
    this.container = container;
    this.contenedorFragment = contenedorFragment;
    this.customToolbar = customToolbar;
    this.floating = floating;
    this.floatingExpand = floatingExpand;
    this.linearLayout3 = linearLayout3;
    this.navigation = navigation;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContenedorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContenedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root itself, not the parent; attaching, when
    // asked for, happens with addView below.
    View root = inflater.inflate(R.layout.activity_contenedor, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContenedorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    // id always holds the id being looked up, so after a break the message below names the view
    // that was missing.
    missingId: {
      id = R.id.cardViewBottomMenu;
      CardView cardViewBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottomMenu == null) {
        break missingId;
      }

      // No lookup here; a root of another type would throw ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.contenedorFragment;
      ConstraintLayout contenedorFragment = ViewBindings.findChildViewById(rootView, id);
      if (contenedorFragment == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_customToolbar = IncludeToolbarLayoutBinding.bind(customToolbar);

      id = R.id.floating;
      View floating = ViewBindings.findChildViewById(rootView, id);
      if (floating == null) {
        break missingId;
      }
      IncludeFloatingBinding binding_floating = IncludeFloatingBinding.bind(floating);

      id = R.id.floating_expand;
      View floatingExpand = ViewBindings.findChildViewById(rootView, id);
      if (floatingExpand == null) {
        break missingId;
      }
      IncludeFloatingExpandBinding binding_floatingExpand = IncludeFloatingExpandBinding.bind(floatingExpand);

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityContenedorBinding((RelativeLayout) rootView, cardViewBottomMenu, container,
          contenedorFragment, binding_customToolbar, binding_floating, binding_floatingExpand,
          linearLayout3, navigation, nestedScrollView);
    }
    // getResourceName turns the numeric id into its package:type/name form; e.g. a missing
    // navigation view yields a name ending in id/navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
