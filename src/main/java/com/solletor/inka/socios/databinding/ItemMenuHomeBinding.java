/*
 * Wraps the item_menu_home layout in one object with a typed field per view. The layout has a
 * ConstraintLayout root holding an image container, an image, a linear layout, a ripple layout and
 * a title text. Both inflate overloads lead into bind, so a view taken from an adapter or an
 * inflater is wrapped the same way. bind resolves the five ids in a fixed order and calls the
 * private constructor only when all of them resolve, which is why every public field can be marked
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.socios.R;

public final class ItemMenuHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnstImage;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llMenuHome;

  @NonNull
  public final MaterialRippleLayout ml;

  @NonNull
  public final TextView tvTitleMenu;

  private ItemMenuHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnstImage, @NonNull ImageView ivMenu,
      @NonNull LinearLayout llMenuHome, @NonNull MaterialRippleLayout ml,
      @NonNull TextView tvTitleMenu) {
    this.rootView = rootView;
    this.cnstImage = cnstImage;
    this.ivMenu = ivMenu;
    this.llMenuHome = llMenuHome;
    this.ml = ml;
    this.tvTitleMenu = tvTitleMenu;
  }

  /**
   * Returns the ConstraintLayout root; in this layout the ripple comes from a child view, not from
   * the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's own layout params from the XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_menu_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if cnstImage and ivMenu are found but llMenuHome is not, id equals R.id.llMenuHome
    // when the block exits, and the lookups for ml and tvTitleMenu never run.
    missingId: {
      id = R.id.cnstImage;
      ConstraintLayout cnstImage = ViewBindings.findChildViewById(rootView, id);
      if (cnstImage == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.llMenuHome;
      LinearLayout llMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (llMenuHome == null) {
        break missingId;
      }

      id = R.id.ml;
      MaterialRippleLayout ml = ViewBindings.findChildViewById(rootView, id);
      if (ml == null) {
        break missingId;
      }

      id = R.id.tvTitleMenu;
      TextView tvTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMenu == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // lookups succeed.
      return new ItemMenuHomeBinding((ConstraintLayout) rootView, cnstImage, ivMenu, llMenuHome, ml,
          tvTitleMenu);
    }
    // getResourceName gives the full package:type/entry form, so the message shows exactly which
    // id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
