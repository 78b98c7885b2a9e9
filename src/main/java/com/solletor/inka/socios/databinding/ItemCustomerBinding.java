/*
 * Wraps the item_customer layout, rooted at a MaterialRippleLayout, and exposes two TextViews,
 * seven ImageViews, an inner LinearLayout and a CardView as final public fields. Callers either
 * inflate a fresh tree, which goes straight to bind, or call bind on a view they already hold.
 * bind checks the eleven ids in a fixed order and stops at the first absent one. The constructor
 * is private and only bind calls it, so every field of a returned binding refers to a view found
 * under the same root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.socios.R;

public final class ItemCustomerBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView addresCustomer;

  @NonNull
  public final TextView codeCustomer;

  @NonNull
  public final ImageView ivConBonif;

  @NonNull
  public final ImageView ivConCelular;

  @NonNull
  public final ImageView ivConEmail;

  @NonNull
  public final ImageView ivConGeo;

  @NonNull
  public final ImageView ivFotoLocal;

  @NonNull
  public final ImageView ivStatusCustomer;

  @NonNull
  public final ImageView ivStatusPedido;

  @NonNull
  public final LinearLayout linearLayout11;

  /**
   * Filled from R.id.lyt_parent, so the field name and the layout id are spelled differently.
   */
  @NonNull
  public final CardView lytParent;

  /**
   * Private, so a binding exists only after bind has found all eleven views.
   */
  private ItemCustomerBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull TextView addresCustomer, @NonNull TextView codeCustomer,
      @NonNull ImageView ivConBonif, @NonNull ImageView ivConCelular, @NonNull ImageView ivConEmail,
      @NonNull ImageView ivConGeo, @NonNull ImageView ivFotoLocal,
      @NonNull ImageView ivStatusCustomer, @NonNull ImageView ivStatusPedido,
      @NonNull LinearLayout linearLayout11, @NonNull CardView lytParent) {
    this.rootView = rootView;
    this.addresCustomer = addresCustomer;
    this.codeCustomer = codeCustomer;
    this.ivConBonif = ivConBonif;
    this.ivConCelular = ivConCelular;
    this.ivConEmail = ivConEmail;
    this.ivConGeo = ivConGeo;
    this.ivFotoLocal = ivFotoLocal;
    this.ivStatusCustomer = ivStatusCustomer;
    this.ivStatusPedido = ivStatusPedido;
    this.linearLayout11 = linearLayout11;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so no parent layout params
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so inflate returns the layout root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup; if addresCustomer is found but codeCustomer is not,
      // the break leaves id at R.id.codeCustomer and no later ids are checked.
      id = R.id.addresCustomer;
      TextView addresCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addresCustomer == null) {
        break missingId;
      }

      id = R.id.codeCustomer;
      TextView codeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (codeCustomer == null) {
        break missingId;
      }

      id = R.id.ivConBonif;
      ImageView ivConBonif = ViewBindings.findChildViewById(rootView, id);
      if (ivConBonif == null) {
        break missingId;
      }

      id = R.id.ivConCelular;
      ImageView ivConCelular = ViewBindings.findChildViewById(rootView, id);
      if (ivConCelular == null) {
        break missingId;
      }

      id = R.id.ivConEmail;
      ImageView ivConEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivConEmail == null) {
        break missingId;
      }

      id = R.id.ivConGeo;
      ImageView ivConGeo = ViewBindings.findChildViewById(rootView, id);
      if (ivConGeo == null) {
        break missingId;
      }

      id = R.id.ivFotoLocal;
      ImageView ivFotoLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivFotoLocal == null) {
        break missingId;
      }

      id = R.id.ivStatusCustomer;
      ImageView ivStatusCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusCustomer == null) {
        break missingId;
      }

      id = R.id.ivStatusPedido;
      ImageView ivStatusPedido = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusPedido == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      // The generic result is cast to LinearLayout on assignment, so a view with this id but of
      // another class throws ClassCastException here instead of producing the missing-view
      // message.
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      CardView lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialRippleLayout.
      return new ItemCustomerBinding((MaterialRippleLayout) rootView, addresCustomer, codeCustomer,
          ivConBonif, ivConCelular, ivConEmail, ivConGeo, ivFotoLocal, ivStatusCustomer,
          ivStatusPedido, linearLayout11, lytParent);
    }
    // Only reached on a break. The resource name of the first missing id, in package:type/entry
    // form, is put into an unchecked NullPointerException, so a mismatched layout fails at bind
    // time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
