/*
 * Holds typed references to the views of the customer info layout so callers need no per-view
 * lookups. The inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id, wraps the included toolbar in its own binding and hands everything to the
 * private constructor. getRoot then returns the top LinearLayout. All lookups happen once, at bind
 * time, and the fields are final, so a binding keeps pointing at the views of the tree it was
 * built from. The first required view that cannot be found stops binding with a
 * NullPointerException naming its resource.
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

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.util.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private, and both inflate overloads end
 * in bind.
 */
public final class FragmentCustomerInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the passed view to LinearLayout, so a root of any other
   * type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView5;

  /**
   * Same object as rootView: bind assigns the root to both fields, so this is not a separate child
   * view.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * Kept as the included layout's own binding rather than a plain View, so the toolbar's children
   * are reached through this field.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivFotoLocal;

  @NonNull
  public final ImageView ivImagen;

  /**
   * Bound from the resource id ivImagen_1; the underscore is dropped in the field name, but error
   * messages show the id form.
   */
  @NonNull
  public final ImageView ivImagen1;

  @NonNull
  public final ImageView ivImagenVenta;

  /**
   * The view with this id must be a CircleImageView, or assigning the lookup result in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivStatusCustomer;

  @NonNull
  public final ImageView ivStatusPedido;

  @NonNull
  public final LinearLayout layoutCustomer;

  @NonNull
  public final LinearLayout layoutVenta;

  @NonNull
  public final LinearLayout lytEmail;

  @NonNull
  public final LinearLayout lytPhone;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final RecyclerView rvDirecciones;

  @NonNull
  public final TextView tvCelular;

  @NonNull
  public final TextView tvDescCliente;

  @NonNull
  public final TextView tvDirFacturacion;

  @NonNull
  public final TextView tvDni;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLocales;

  @NonNull
  public final TextView tvRuc;

  /**
   * Only stores references; bind checks every lookup before calling here, so no argument that
   * reaches this constructor is null.
   */
  private FragmentCustomerInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView5,
      @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull ImageView imageView11,
      @NonNull ImageView imageView7, @NonNull ImageView imageView9, @NonNull ImageView ivFotoLocal,
      @NonNull ImageView ivImagen, @NonNull ImageView ivImagen1, @NonNull ImageView ivImagenVenta,
      @NonNull CircleImageView ivStatusCustomer, @NonNull ImageView ivStatusPedido,
      @NonNull LinearLayout layoutCustomer, @NonNull LinearLayout layoutVenta,
      @NonNull LinearLayout lytEmail, @NonNull LinearLayout lytPhone,
      @NonNull LinearLayout relativeLayout1, @NonNull RecyclerView rvDirecciones,
      @NonNull TextView tvCelular, @NonNull TextView tvDescCliente,
      @NonNull TextView tvDirFacturacion, @NonNull TextView tvDni, @NonNull TextView tvEmail,
      @NonNull TextView tvLocales, @NonNull TextView tvRuc) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.imageView11 = imageView11;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.ivFotoLocal = ivFotoLocal;
    this.ivImagen = ivImagen;
    this.ivImagen1 = ivImagen1;
    this.ivImagenVenta = ivImagenVenta;
    this.ivStatusCustomer = ivStatusCustomer;
    this.ivStatusPedido = ivStatusPedido;
    this.layoutCustomer = layoutCustomer;
    this.layoutVenta = layoutVenta;
    this.lytEmail = lytEmail;
    this.lytPhone = lytPhone;
    this.relativeLayout1 = relativeLayout1;
    this.rvDirecciones = rvDirecciones;
    this.tvCelular = tvCelular;
    this.tvDescCliente = tvDescCliente;
    this.tvDirFacturacion = tvDirFacturacion;
    this.tvDni = tvDni;
    this.tvEmail = tvEmail;
    this.tvLocales = tvLocales;
    this.tvRuc = tvRuc;
  }

  /**
   * Returns the LinearLayout that bind received, narrowing the View return type of the interface
   * method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for that
    // parent without attaching, so the root is attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before binding changes nothing here, since bind searches only below the root.
    return bind(root);
  }

  /**
   * Checks the required views one at a time in a fixed order and stops at the first that is
   * missing, so later ones are not looked up. For example, with cardView5 present and
   * customToolbar absent, id holds R.id.customToolbar at the break and the thrown message names
   * that id.
   */
  @NonNull
  public static FragmentCustomerInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      // The root itself fills this field; findChildViewById searches only below the given view, so
      // the root could not be found that way.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Runs only once the include's root view has been found; binding the toolbar's own children
      // is left to the included binding's bind.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivFotoLocal;
      ImageView ivFotoLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivFotoLocal == null) {
        break missingId;
      }

      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.ivImagen_1;
      ImageView ivImagen1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen1 == null) {
        break missingId;
      }

      id = R.id.ivImagenVenta;
      ImageView ivImagenVenta = ViewBindings.findChildViewById(rootView, id);
      if (ivImagenVenta == null) {
        break missingId;
      }

      id = R.id.ivStatusCustomer;
      CircleImageView ivStatusCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusCustomer == null) {
        break missingId;
      }

      id = R.id.ivStatusPedido;
      ImageView ivStatusPedido = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusPedido == null) {
        break missingId;
      }

      id = R.id.layoutCustomer;
      LinearLayout layoutCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomer == null) {
        break missingId;
      }

      id = R.id.layoutVenta;
      LinearLayout layoutVenta = ViewBindings.findChildViewById(rootView, id);
      if (layoutVenta == null) {
        break missingId;
      }

      id = R.id.lytEmail;
      LinearLayout lytEmail = ViewBindings.findChildViewById(rootView, id);
      if (lytEmail == null) {
        break missingId;
      }

      id = R.id.lytPhone;
      LinearLayout lytPhone = ViewBindings.findChildViewById(rootView, id);
      if (lytPhone == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rvDirecciones;
      RecyclerView rvDirecciones = ViewBindings.findChildViewById(rootView, id);
      if (rvDirecciones == null) {
        break missingId;
      }

      id = R.id.tvCelular;
      TextView tvCelular = ViewBindings.findChildViewById(rootView, id);
      if (tvCelular == null) {
        break missingId;
      }

      id = R.id.tvDescCliente;
      TextView tvDescCliente = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCliente == null) {
        break missingId;
      }

      id = R.id.tvDirFacturacion;
      TextView tvDirFacturacion = ViewBindings.findChildViewById(rootView, id);
      if (tvDirFacturacion == null) {
        break missingId;
      }

      id = R.id.tvDni;
      TextView tvDni = ViewBindings.findChildViewById(rootView, id);
      if (tvDni == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLocales;
      TextView tvLocales = ViewBindings.findChildViewById(rootView, id);
      if (tvLocales == null) {
        break missingId;
      }

      id = R.id.tvRuc;
      TextView tvRuc = ViewBindings.findChildViewById(rootView, id);
      if (tvRuc == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the same root is passed both as
      // rootView and as coordinatorLayout.
      return new FragmentCustomerInfoBinding((LinearLayout) rootView, cardView5, coordinatorLayout,
          binding_customToolbar, imageView11, imageView7, imageView9, ivFotoLocal, ivImagen,
          ivImagen1, ivImagenVenta, ivStatusCustomer, ivStatusPedido, layoutCustomer, layoutVenta,
          lytEmail, lytPhone, relativeLayout1, rvDirecciones, tvCelular, tvDescCliente,
          tvDirFacturacion, tvDni, tvEmail, tvLocales, tvRuc);
    }
    // id holds the last value assigned before the break, which is the missing view's id;
    // getResourceName turns it into a name of the form package:id/entry, so a missing ivImagen1 is
    // reported as ivImagen_1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
