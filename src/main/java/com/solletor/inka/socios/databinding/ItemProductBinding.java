/*
 * Maps the item_product layout, whose root is a MaterialRippleLayout, onto nine typed fields: an
 * image button, an image, a linear layout, a card and five text views. The two inflate overloads
 * build the view tree and hand it to bind. bind can also be called on a view created elsewhere,
 * such as a recycled list row. It does one id lookup per field in declaration order and gives up
 * at the first null, so the object either exists with every field set or is not created at all.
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

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageButton btnBonif;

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
   * bind passes the constructor arguments by position. Five TextView parameters sit next to each
   * other, so a reordering that still compiles would wire the views to the wrong fields.
   */
  private ItemProductBinding(@NonNull MaterialRippleLayout rootView, @NonNull ImageButton btnBonif,
      @NonNull ImageView ivImagen, @NonNull LinearLayout layoutDescription,
      @NonNull CardView lytParent, @NonNull TextView textCurrency, @NonNull TextView textDate,
      @NonNull TextView textStock, @NonNull TextView textUm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBonif = btnBonif;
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
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so adding the root to parent happens only in the branch below,
    // and only when parent is non-null.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if btnBonif, ivImagen and layoutDescription are found but lyt_parent is not, id
    // holds R.id.lyt_parent when the block exits, and the five text lookups never run.
    missingId: {
      id = R.id.btnBonif;
      // The returned view is cast to ImageButton at this assignment. A view of another class under
      // btnBonif throws ClassCastException rather than taking the break path.
      ImageButton btnBonif = ViewBindings.findChildViewById(rootView, id);
      if (btnBonif == null) {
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

      // Building the binding also casts the root. Anything other than a MaterialRippleLayout
      // throws ClassCastException at this point, after all children were found.
      return new ItemProductBinding((MaterialRippleLayout) rootView, btnBonif, ivImagen,
          layoutDescription, lytParent, textCurrency, textDate, textStock, textUm, tvTitle);
    }
    // The message carries the full resource name of the first id that could not be found in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
