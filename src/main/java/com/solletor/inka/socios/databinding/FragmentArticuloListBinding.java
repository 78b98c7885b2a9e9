/*
 * Binds the fragment_articulo_list layout, rooted at a LinearLayout, to typed references for its
 * text field, three spinners, list, progress bar, alert area and buttons. inflate produces the
 * view tree and hands it to bind. bind resolves eleven child views by id in a fixed order and
 * reuses the root as coordinatorLayout. If any lookup returns null, bind stops and throws a
 * NullPointerException naming that id; otherwise every public field is final and non-null.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentArticuloListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageButton btnSearchArticulo;

  /**
   * The same object as the root that getRoot returns; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText editArticulo;

  @NonNull
  public final ImageView ivImagen;

  /**
   * A child LinearLayout found by its own id, separate from the root and from coordinatorLayout.
   */
  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final ProgressBar progressBarArticulos;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner selectCondPago;

  @NonNull
  public final Spinner selectListPrecio;

  @NonNull
  public final Spinner selectProveedor;

  @NonNull
  public final TextView textMessage;

  /**
   * Private, so holders come only from bind, which passes references only after each has passed
   * its null check.
   */
  private FragmentArticuloListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull ImageButton btnSearchArticulo, @NonNull LinearLayout coordinatorLayout,
      @NonNull TextInputEditText editArticulo, @NonNull ImageView ivImagen,
      @NonNull LinearLayout layoutAlert, @NonNull ProgressBar progressBarArticulos,
      @NonNull RecyclerView recyclerView, @NonNull Spinner selectCondPago,
      @NonNull Spinner selectListPrecio, @NonNull Spinner selectProveedor,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSearchArticulo = btnSearchArticulo;
    this.coordinatorLayout = coordinatorLayout;
    this.editArticulo = editArticulo;
    this.ivImagen = ivImagen;
    this.layoutAlert = layoutAlert;
    this.progressBarArticulos = progressBarArticulos;
    this.recyclerView = recyclerView;
    this.selectCondPago = selectCondPago;
    this.selectListPrecio = selectListPrecio;
    this.selectProveedor = selectProveedor;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticuloListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticuloListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the false argument defers attaching to the check
    // below.
    View root = inflater.inflate(R.layout.fragment_articulo_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticuloListBinding bind(@NonNull View rootView) {
    // The first missing view jumps to the shared error below, with its id left in "id".
    int id;
    // The checks follow constructor order. The first null result decides which id the error names,
    // even if later views are also missing.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSearchArticulo;
      ImageButton btnSearchArticulo = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchArticulo == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup, so id keeps R.id.btnSearchArticulo and this
      // step cannot fail.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.editArticulo;
      TextInputEditText editArticulo = ViewBindings.findChildViewById(rootView, id);
      if (editArticulo == null) {
        break missingId;
      }

      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      LinearLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.progressBarArticulos;
      ProgressBar progressBarArticulos = ViewBindings.findChildViewById(rootView, id);
      if (progressBarArticulos == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectCondPago;
      Spinner selectCondPago = ViewBindings.findChildViewById(rootView, id);
      if (selectCondPago == null) {
        break missingId;
      }

      id = R.id.selectListPrecio;
      Spinner selectListPrecio = ViewBindings.findChildViewById(rootView, id);
      if (selectListPrecio == null) {
        break missingId;
      }

      id = R.id.selectProveedor;
      Spinner selectProveedor = ViewBindings.findChildViewById(rootView, id);
      if (selectProveedor == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, which is passed twice, as rootView and as
      // coordinatorLayout. The eleven found views follow in declaration order.
      return new FragmentArticuloListBinding((LinearLayout) rootView, btnNext, btnSearchArticulo,
          coordinatorLayout, editArticulo, ivImagen, layoutAlert, progressBarArticulos, recyclerView,
          selectCondPago, selectListPrecio, selectProveedor, textMessage);
    }
    // For example, with only selectProveedor absent, the first nine lookups succeed, id is left at
    // R.id.selectProveedor, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
