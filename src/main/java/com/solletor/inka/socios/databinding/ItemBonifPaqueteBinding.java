/*
 * Holds typed references to the twenty-four views of an inflated item_bonif_paquete layout:
 * twenty-three children found by id, plus the root itself exposed a second time as lytPrincipal.
 * Both inflate overloads pass the inflated root to bind. bind checks the children in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. A returned
 * instance therefore holds no null view, and its fields never change after construction. Two
 * RecyclerViews, several alert and expand containers, and their text views are handed out as-is
 * for callers to fill.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.socios.R;

public final class ItemBonifPaqueteBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. It is the same object as lytPrincipal, so code
   * may use either reference.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final ImageView ivImagenMecanica;

  @NonNull
  public final ImageView ivImagenVenta;

  @NonNull
  public final LinearLayout layoutAlertBonif;

  @NonNull
  public final LinearLayout layoutAlertVenta;

  @NonNull
  public final LinearLayout layoutExpandVenta;

  @NonNull
  public final LinearLayout layoutMecanicas;

  @NonNull
  public final LinearLayout layoutPaqTipoCant;

  @NonNull
  public final LinearLayout layoutPaqTitle;

  @NonNull
  public final LinearLayout layoutVenta;

  @NonNull
  public final CardView lytParent;

  /**
   * Not a child lookup: bind assigns the root view here after casting it. Changes to this view and
   * to getRoot() therefore act on one object.
   */
  @NonNull
  public final MaterialRippleLayout lytPrincipal;

  /**
   * Only the view reference is held here, and no adapter or layout manager is set in this class.
   * recyclerViewMecanica below is held the same way.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMecanica;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textExpandVenta;

  @NonNull
  public final TextView textMessageBonif;

  @NonNull
  public final TextView textMessageVenta;

  @NonNull
  public final TextView textStock;

  @NonNull
  public final TextView textUm;

  @NonNull
  public final TextView tvMecanicas;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVenta;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The order of
   * the parameters matches the argument list in bind, so adding a view means changing both places
   * in step.
   */
  private ItemBonifPaqueteBinding(@NonNull MaterialRippleLayout rootView, @NonNull ImageView ivImagen,
      @NonNull ImageView ivImagenMecanica, @NonNull ImageView ivImagenVenta,
      @NonNull LinearLayout layoutAlertBonif, @NonNull LinearLayout layoutAlertVenta,
      @NonNull LinearLayout layoutExpandVenta, @NonNull LinearLayout layoutMecanicas,
      @NonNull LinearLayout layoutPaqTipoCant, @NonNull LinearLayout layoutPaqTitle,
      @NonNull LinearLayout layoutVenta, @NonNull CardView lytParent,
      @NonNull MaterialRippleLayout lytPrincipal, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewMecanica, @NonNull TextView textCurrency,
      @NonNull TextView textDate, @NonNull TextView textExpandVenta,
      @NonNull TextView textMessageBonif, @NonNull TextView textMessageVenta,
      @NonNull TextView textStock, @NonNull TextView textUm, @NonNull TextView tvMecanicas,
      @NonNull TextView tvTitle, @NonNull TextView tvVenta) {
    this.rootView = rootView;
    this.ivImagen = ivImagen;
    this.ivImagenMecanica = ivImagenMecanica;
    this.ivImagenVenta = ivImagenVenta;
    this.layoutAlertBonif = layoutAlertBonif;
    this.layoutAlertVenta = layoutAlertVenta;
    this.layoutExpandVenta = layoutExpandVenta;
    this.layoutMecanicas = layoutMecanicas;
    this.layoutPaqTipoCant = layoutPaqTipoCant;
    this.layoutPaqTitle = layoutPaqTitle;
    this.layoutVenta = layoutVenta;
    this.lytParent = lytParent;
    this.lytPrincipal = lytPrincipal;
    this.recyclerView = recyclerView;
    this.recyclerViewMecanica = recyclerViewMecanica;
    this.textCurrency = textCurrency;
    this.textDate = textDate;
    this.textExpandVenta = textExpandVenta;
    this.textMessageBonif = textMessageBonif;
    this.textMessageVenta = textMessageVenta;
    this.textStock = textStock;
    this.textUm = textUm;
    this.tvMecanicas = tvMecanicas;
    this.tvTitle = tvTitle;
    this.tvVenta = tvVenta;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonifPaqueteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonifPaqueteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, not the parent, which bind needs
    // in order to cast the root. Attaching is done by hand afterwards. If attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_bonif_paquete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonifPaqueteBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Example: if the first three image views are found but layoutAlertBonif is missing, id is
    // R.id.layoutAlertBonif when control lands after the block. None of the nineteen lookups after
    // it run.
    missingId: {
      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.ivImagenMecanica;
      ImageView ivImagenMecanica = ViewBindings.findChildViewById(rootView, id);
      if (ivImagenMecanica == null) {
        break missingId;
      }

      id = R.id.ivImagenVenta;
      ImageView ivImagenVenta = ViewBindings.findChildViewById(rootView, id);
      if (ivImagenVenta == null) {
        break missingId;
      }

      id = R.id.layoutAlertBonif;
      LinearLayout layoutAlertBonif = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertBonif == null) {
        break missingId;
      }

      id = R.id.layoutAlertVenta;
      LinearLayout layoutAlertVenta = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertVenta == null) {
        break missingId;
      }

      id = R.id.layoutExpandVenta;
      LinearLayout layoutExpandVenta = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandVenta == null) {
        break missingId;
      }

      id = R.id.layoutMecanicas;
      LinearLayout layoutMecanicas = ViewBindings.findChildViewById(rootView, id);
      if (layoutMecanicas == null) {
        break missingId;
      }

      id = R.id.layoutPaqTipoCant;
      LinearLayout layoutPaqTipoCant = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaqTipoCant == null) {
        break missingId;
      }

      id = R.id.layoutPaqTitle;
      LinearLayout layoutPaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaqTitle == null) {
        break missingId;
      }

      id = R.id.layoutVenta;
      LinearLayout layoutVenta = ViewBindings.findChildViewById(rootView, id);
      if (layoutVenta == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      CardView lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      // The root is taken without a lookup, and id is not updated here, so this step can never be
      // the one reported as missing. A root that is not a MaterialRippleLayout throws
      // ClassCastException at this point, before recyclerView is checked.
      MaterialRippleLayout lytPrincipal = (MaterialRippleLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewMecanica;
      RecyclerView recyclerViewMecanica = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMecanica == null) {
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

      id = R.id.textExpandVenta;
      TextView textExpandVenta = ViewBindings.findChildViewById(rootView, id);
      if (textExpandVenta == null) {
        break missingId;
      }

      id = R.id.textMessageBonif;
      TextView textMessageBonif = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBonif == null) {
        break missingId;
      }

      id = R.id.textMessageVenta;
      TextView textMessageVenta = ViewBindings.findChildViewById(rootView, id);
      if (textMessageVenta == null) {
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

      id = R.id.tvMecanicas;
      TextView tvMecanicas = ViewBindings.findChildViewById(rootView, id);
      if (tvMecanicas == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVenta;
      TextView tvVenta = ViewBindings.findChildViewById(rootView, id);
      if (tvVenta == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups return a view. The root is cast again for
      // rootView, and it yields the same object already stored in lytPrincipal.
      return new ItemBonifPaqueteBinding((MaterialRippleLayout) rootView, ivImagen,
          ivImagenMecanica, ivImagenVenta, layoutAlertBonif, layoutAlertVenta, layoutExpandVenta,
          layoutMecanicas, layoutPaqTipoCant, layoutPaqTitle, layoutVenta, lytParent, lytPrincipal,
          recyclerView, recyclerViewMecanica, textCurrency, textDate, textExpandVenta,
          textMessageBonif, textMessageVenta, textStock, textUm, tvMecanicas, tvTitle, tvVenta);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
