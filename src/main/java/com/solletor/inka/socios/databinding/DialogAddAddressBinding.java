/*
 * Wraps the dialog_add_address layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each required child by id in a fixed order and throws on the first one that is
 * absent; if all are found it passes them to the private constructor. The root must be a
 * LinearLayout, because it is cast both for rootView and for coordinatorLayout. After construction
 * the object holds no other state, and getRoot returns the same root that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.util.CircleImageView;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root through
 * getRoot. Every field is final and set once by the constructor.
 */
public final class DialogAddAddressBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout. It is kept separately so getRoot can return it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCerrar;

  @NonNull
  public final ConstraintLayout btnNo;

  @NonNull
  public final ConstraintLayout btnYes;

  @NonNull
  public final CardView cardView5;

  /**
   * Not a child view: bind fills it with the root itself, so it is always the same instance that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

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
   * Bound from the resource id ivImagen_1; the field name drops the underscore.
   */
  @NonNull
  public final ImageView ivImagen1;

  @NonNull
  public final ImageView ivImagenVenta;

  /**
   * Typed as the project's CircleImageView, so the view with this id must be of that class. A view
   * of another type fails the cast in bind instead of being stored.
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

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances come only from bind, which has already found every argument. It just
   * stores the references and does no checks of its own.
   */
  private DialogAddAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCerrar,
      @NonNull ConstraintLayout btnNo, @NonNull ConstraintLayout btnYes,
      @NonNull CardView cardView5, @NonNull LinearLayout coordinatorLayout,
      @NonNull ImageView imageView11, @NonNull ImageView imageView7, @NonNull ImageView imageView9,
      @NonNull ImageView ivFotoLocal, @NonNull ImageView ivImagen, @NonNull ImageView ivImagen1,
      @NonNull ImageView ivImagenVenta, @NonNull CircleImageView ivStatusCustomer,
      @NonNull ImageView ivStatusPedido, @NonNull LinearLayout layoutCustomer,
      @NonNull LinearLayout layoutVenta, @NonNull LinearLayout lytEmail,
      @NonNull LinearLayout lytPhone, @NonNull LinearLayout relativeLayout1,
      @NonNull RecyclerView rvDirecciones, @NonNull TextView tvCelular,
      @NonNull TextView tvDescCliente, @NonNull TextView tvDirFacturacion, @NonNull TextView tvDni,
      @NonNull TextView tvEmail, @NonNull TextView tvLocales, @NonNull TextView tvRuc,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cardView5 = cardView5;
    this.coordinatorLayout = coordinatorLayout;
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
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and its layout_ attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below. A non-null parent still
    // supplies the layout params for the root.
    View root = inflater.inflate(R.layout.dialog_add_address, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the same root whether or not it was attached, so the result does not depend on
    // attachment.
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout, not only one from inflate. It returns a
   * complete binding or throws; it never returns a partial one.
   */
  @NonNull
  public static DialogAddAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. At that point id
    // still holds the view that failed. The return at the end of the block is reached only when
    // every lookup succeeds.
    missingId: {
      // id is set before each lookup, so after a break it names exactly the missing view. Keep
      // this assign-then-find order when adding views.
      id = R.id.btnCerrar;
      // The found view is cast to the declared local type. A view of another class under this id
      // therefore throws ClassCastException here rather than producing null.
      ImageView btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.btnNo;
      ConstraintLayout btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      ConstraintLayout btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so no missing-id check applies. A root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field; this is the same object passed as
      // coordinatorLayout.
      return new DialogAddAddressBinding((LinearLayout) rootView, btnCerrar, btnNo, btnYes,
          cardView5, coordinatorLayout, imageView11, imageView7, imageView9, ivFotoLocal, ivImagen,
          ivImagen1, ivImagenVenta, ivStatusCustomer, ivStatusPedido, layoutCustomer, layoutVenta,
          lytEmail, lytPhone, relativeLayout1, rvDirecciones, tvCelular, tvDescCliente,
          tvDirFacturacion, tvDni, tvEmail, tvLocales, tvRuc, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into the readable
    // package:type/entry form; for example, a missing btnYes gives a name ending in id/btnYes.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never receive a binding
    // with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
