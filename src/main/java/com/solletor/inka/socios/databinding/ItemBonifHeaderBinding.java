/*
 * Holds typed references to the nine child views of an inflated item_bonif_header layout, plus its
 * MaterialRippleLayout root. Both inflate overloads end in bind, which looks up every child by id
 * and then either builds the binding or throws, naming the first view it could not find. A
 * returned instance therefore never holds a null view. Callers read the public final fields
 * directly, and nothing here changes after construction.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.socios.R;

public final class ItemBonifHeaderBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. bind casts the root to MaterialRippleLayout, so a
   * layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageButton Next;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStock;

  @NonNull
  public final TextView textUm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemBonifHeaderBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageButton Next, @NonNull ImageView ivImagen,
      @NonNull LinearLayout layoutDescription, @NonNull CardView lytParent,
      @NonNull TextView textCurrency, @NonNull TextView textDate, @NonNull TextView textStock,
      @NonNull TextView textUm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Next = Next;
    this.ivImagen = ivImagen;
    this.layoutDescription = layoutDescription;
    this.lytParent = lytParent;
    this.textCurrency = textCurrency;
    this.textDate = textDate;
    this.textStock = textStock;
    this.textUm = textUm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonifHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonifHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its LayoutParams be used, while attachToRoot false makes inflate
    // return the layout's own root instead of the parent, which bind needs. Attaching is then done
    // by hand. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_bonif_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonifHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Example: if Next and ivImagen are found but layoutDescription is not, the break leaves id
    // equal to R.id.layoutDescription, and the message names that view. Views later in the order
    // are never looked up.
    missingId: {
      id = R.id.Next;
      ImageButton Next = ViewBindings.findChildViewById(rootView, id);
      if (Next == null) {
        break missingId;
      }

      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      CardView lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups return a view.
      return new ItemBonifHeaderBinding((MaterialRippleLayout) rootView, Next, ivImagen,
          layoutDescription, lytParent, textCurrency, textDate, textStock, textUm, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the exception names the view
    // instead of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
