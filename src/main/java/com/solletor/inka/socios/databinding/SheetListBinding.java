/*
 * Binds the sheet_list layout, a LinearLayout root holding an app bar, a toolbar, two text views
 * and seven LinearLayout sections, to one typed holder. inflate builds the tree and passes the
 * root to bind. bind resolves each required view in a fixed order and stops at the first one it
 * cannot find. The constructor is private, so every instance comes from bind, and every field is
 * non-null.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SheetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout lytBonif;

  @NonNull
  public final LinearLayout lytComprascustomer;

  @NonNull
  public final LinearLayout lytDesactivarcustomer;

  @NonNull
  public final LinearLayout lytEditcustomer;

  @NonNull
  public final LinearLayout lytInfoCustomer;

  @NonNull
  public final LinearLayout lytNopedido;

  @NonNull
  public final LinearLayout lytPedidos;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescCliente;

  private SheetListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout lytBonif, @NonNull LinearLayout lytComprascustomer,
      @NonNull LinearLayout lytDesactivarcustomer, @NonNull LinearLayout lytEditcustomer,
      @NonNull LinearLayout lytInfoCustomer, @NonNull LinearLayout lytNopedido,
      @NonNull LinearLayout lytPedidos, @NonNull TextView textView2, @NonNull Toolbar toolbar,
      @NonNull TextView txtDescCliente) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.lytBonif = lytBonif;
    this.lytComprascustomer = lytComprascustomer;
    this.lytDesactivarcustomer = lytDesactivarcustomer;
    this.lytEditcustomer = lytEditcustomer;
    this.lytInfoCustomer = lytInfoCustomer;
    this.lytNopedido = lytNopedido;
    this.lytPedidos = lytPedidos;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.txtDescCliente = txtDescCliente;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the new root, not the parent, which bind requires. The
    // parent still supplies layout params, and attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so the error names the
    // first missing view in that order. Views after it are not searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Example: if appbar is found but lyt_bonif is not, the break leaves id as R.id.lyt_bonif.
      // The message then ends with its package:id/lyt_bonif resource name, and lyt_comprascustomer
      // onward are never looked up.
      id = R.id.lyt_bonif;
      LinearLayout lytBonif = ViewBindings.findChildViewById(rootView, id);
      if (lytBonif == null) {
        break missingId;
      }

      id = R.id.lyt_comprascustomer;
      LinearLayout lytComprascustomer = ViewBindings.findChildViewById(rootView, id);
      if (lytComprascustomer == null) {
        break missingId;
      }

      id = R.id.lyt_desactivarcustomer;
      LinearLayout lytDesactivarcustomer = ViewBindings.findChildViewById(rootView, id);
      if (lytDesactivarcustomer == null) {
        break missingId;
      }

      id = R.id.lyt_editcustomer;
      LinearLayout lytEditcustomer = ViewBindings.findChildViewById(rootView, id);
      if (lytEditcustomer == null) {
        break missingId;
      }

      id = R.id.lyt_infoCustomer;
      LinearLayout lytInfoCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lytInfoCustomer == null) {
        break missingId;
      }

      id = R.id.lyt_nopedido;
      LinearLayout lytNopedido = ViewBindings.findChildViewById(rootView, id);
      if (lytNopedido == null) {
        break missingId;
      }

      id = R.id.lyt_pedidos;
      LinearLayout lytPedidos = ViewBindings.findChildViewById(rootView, id);
      if (lytPedidos == null) {
        break missingId;
      }

      // The resource ids here mix snake_case and camelCase, so a renamed id in the layout must
      // match this exact spelling or binding fails.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDescCliente;
      TextView txtDescCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtDescCliente == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed. The cast requires the root to be a
      // LinearLayout, else it throws ClassCastException.
      return new SheetListBinding((LinearLayout) rootView, appbar, lytBonif, lytComprascustomer,
          lytDesactivarcustomer, lytEditcustomer, lytInfoCustomer, lytNopedido, lytPedidos,
          textView2, toolbar, txtDescCliente);
    }
    // getResourceName turns the saved id into its package:id/name form, so the exception text
    // identifies which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
