/*
 * Wraps the dialog_add_carrito_2 layout in typed final fields so callers avoid repeated id
 * lookups. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order. If one is absent it throws with that view's resource name; otherwise it builds the
 * instance through the private constructor. The customToolbar child is not stored as a plain view:
 * it is bound again through IncludeToolbarDialogLayoutBinding, so the included layout's views are
 * reachable as a nested binding. The root must be a LinearLayout, and the same root object is also
 * stored as linearLayout5.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.socios.R;

/**
 * Implements ViewBinding, so getRoot exposes the LinearLayout root to code that only knows the
 * interface. All fields are final and set once.
 */
public final class DialogAddCarrito2Binding implements ViewBinding {
  /**
   * Same instance as linearLayout5. It is kept as its own field so getRoot can return it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library, so the layout must declare that class for this
   * id or the cast in bind fails.
   */
  @NonNull
  public final LottieAnimationView alertEmptyListSugeridos;

  /**
   * Looked up under the resource id bt_cerrar. The field name drops the underscore, as
   * btClearArticulo does for bt_clear_articulo.
   */
  @NonNull
  public final ImageButton btCerrar;

  @NonNull
  public final ImageButton btClearArticulo;

  @NonNull
  public final ConstraintLayout btnAddCarrito;

  @NonNull
  public final ConstraintLayout btnVerCarrito;

  /**
   * A nested binding for the included layout, not a View. Its root view is reached through
   * customToolbar.getRoot().
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final EditText etCantidad;

  @NonNull
  public final EditText etSearchArticulo;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView ivMas;

  @NonNull
  public final ImageView ivMenos;

  /**
   * Not found by id: bind assigns the root itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView notification;

  @NonNull
  public final RecyclerView rvArticulos;

  @NonNull
  public final RecyclerView rvCarrito;

  @NonNull
  public final RecyclerView rvSugeridos;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvDisponible;

  @NonNull
  public final TextView tvPrecio;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvUnidadMedida;

  /**
   * Private so that only bind can create instances after every view has been found. It stores the
   * references without checking them.
   */
  private DialogAddCarrito2Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView alertEmptyListSugeridos, @NonNull ImageButton btCerrar,
      @NonNull ImageButton btClearArticulo, @NonNull ConstraintLayout btnAddCarrito,
      @NonNull ConstraintLayout btnVerCarrito,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull EditText etCantidad,
      @NonNull EditText etSearchArticulo, @NonNull ImageView imageView26,
      @NonNull ImageView imageView27, @NonNull ImageView ivMas, @NonNull ImageView ivMenos,
      @NonNull LinearLayout linearLayout5, @NonNull TextView notification,
      @NonNull RecyclerView rvArticulos, @NonNull RecyclerView rvCarrito,
      @NonNull RecyclerView rvSugeridos, @NonNull TextView textView16, @NonNull TextView textView20,
      @NonNull TextView textView24, @NonNull TextView textView34, @NonNull TextView textView57,
      @NonNull TextView textView7, @NonNull TextView tvDisponible, @NonNull TextView tvPrecio,
      @NonNull TextView tvSubtotal, @NonNull TextView tvUnidadMedida) {
    this.rootView = rootView;
    this.alertEmptyListSugeridos = alertEmptyListSugeridos;
    this.btCerrar = btCerrar;
    this.btClearArticulo = btClearArticulo;
    this.btnAddCarrito = btnAddCarrito;
    this.btnVerCarrito = btnVerCarrito;
    this.customToolbar = customToolbar;
    this.etCantidad = etCantidad;
    this.etSearchArticulo = etSearchArticulo;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.ivMas = ivMas;
    this.ivMenos = ivMenos;
    this.linearLayout5 = linearLayout5;
    this.notification = notification;
    this.rvArticulos = rvArticulos;
    this.rvCarrito = rvCarrito;
    this.rvSugeridos = rvSugeridos;
    this.textView16 = textView16;
    this.textView20 = textView20;
    this.textView24 = textView24;
    this.textView34 = textView34;
    this.textView57 = textView57;
    this.textView7 = textView7;
    this.tvDisponible = tvDisponible;
    this.tvPrecio = tvPrecio;
    this.tvSubtotal = tvSubtotal;
    this.tvUnidadMedida = tvUnidadMedida;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCarrito2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCarrito2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the optional addView below controls it. A non-null parent
    // still provides the root's layout params.
    View root = inflater.inflate(R.layout.dialog_add_carrito_2, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere from this layout. The result is either fully populated
   * or an exception is thrown; there is no partial binding.
   */
  @NonNull
  public static DialogAddCarrito2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id naming the
    // view that failed. The return inside is reached only when all lookups succeed.
    missingId: {
      // id must be assigned before each lookup; otherwise a break would report the previous view's
      // name instead of the missing one.
      id = R.id.alertEmptyListSugeridos;
      // The found view is cast to the declared local type, so a view of the wrong class under this
      // id throws ClassCastException here rather than giving null.
      LottieAnimationView alertEmptyListSugeridos = ViewBindings.findChildViewById(rootView, id);
      if (alertEmptyListSugeridos == null) {
        break missingId;
      }

      id = R.id.bt_cerrar;
      ImageButton btCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btCerrar == null) {
        break missingId;
      }

      id = R.id.bt_clear_articulo;
      ImageButton btClearArticulo = ViewBindings.findChildViewById(rootView, id);
      if (btClearArticulo == null) {
        break missingId;
      }

      id = R.id.btnAddCarrito;
      ConstraintLayout btnAddCarrito = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCarrito == null) {
        break missingId;
      }

      id = R.id.btnVerCarrito;
      ConstraintLayout btnVerCarrito = ViewBindings.findChildViewById(rootView, id);
      if (btnVerCarrito == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      // Taken as a plain View because only the included layout's root is needed here; its typed
      // children come from the nested bind below.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view. Anything
      // that goes wrong inside it comes from that class, not from the missingId path of this
      // method.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.etCantidad;
      EditText etCantidad = ViewBindings.findChildViewById(rootView, id);
      if (etCantidad == null) {
        break missingId;
      }

      id = R.id.etSearchArticulo;
      EditText etSearchArticulo = ViewBindings.findChildViewById(rootView, id);
      if (etSearchArticulo == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.ivMas;
      ImageView ivMas = ViewBindings.findChildViewById(rootView, id);
      if (ivMas == null) {
        break missingId;
      }

      id = R.id.ivMenos;
      ImageView ivMenos = ViewBindings.findChildViewById(rootView, id);
      if (ivMenos == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so it has no missing-id check. A root of
      // another type throws ClassCastException.
      LinearLayout linearLayout5 = (LinearLayout) rootView;

      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.rvArticulos;
      RecyclerView rvArticulos = ViewBindings.findChildViewById(rootView, id);
      if (rvArticulos == null) {
        break missingId;
      }

      id = R.id.rvCarrito;
      RecyclerView rvCarrito = ViewBindings.findChildViewById(rootView, id);
      if (rvCarrito == null) {
        break missingId;
      }

      id = R.id.rvSugeridos;
      RecyclerView rvSugeridos = ViewBindings.findChildViewById(rootView, id);
      if (rvSugeridos == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvDisponible;
      TextView tvDisponible = ViewBindings.findChildViewById(rootView, id);
      if (tvDisponible == null) {
        break missingId;
      }

      id = R.id.tvPrecio;
      TextView tvPrecio = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecio == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvUnidadMedida;
      TextView tvUnidadMedida = ViewBindings.findChildViewById(rootView, id);
      if (tvUnidadMedida == null) {
        break missingId;
      }

      // Passes the nested toolbar binding, not the raw customToolbar view. rootView is cast again
      // and is the same object as linearLayout5.
      return new DialogAddCarrito2Binding((LinearLayout) rootView, alertEmptyListSugeridos, btCerrar,
          btClearArticulo, btnAddCarrito, btnVerCarrito, binding_customToolbar, etCantidad,
          etSearchArticulo, imageView26, imageView27, ivMas, ivMenos, linearLayout5, notification,
          rvArticulos, rvCarrito, rvSugeridos, textView16, textView20, textView24, textView34,
          textView57, textView7, tvDisponible, tvPrecio, tvSubtotal, tvUnidadMedida);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name; for
    // example, a missing tvPrecio gives a name ending in id/tvPrecio.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never hold a binding with
    // an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
