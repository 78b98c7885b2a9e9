/*
 * Binds the fragment_carrito layout, which holds a Lottie animation, two Guidelines, a
 * RecyclerView and a nested toolbar binding, to final typed fields. Both inflate overloads inflate
 * the layout and delegate to bind. bind resolves each child by ID in declaration order and passes
 * the found views to the private constructor. Lookups stop at the first absent view, and bind then
 * throws a NullPointerException carrying that view's resource name. getRoot returns the same
 * LinearLayout that bind received.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.socios.R;

public final class FragmentCarritoBinding implements ViewBinding {
  /**
   * The layout root. bind passes the same object again as coordinatorLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView alertEmptyListCarrito;

  @NonNull
  public final ConstraintLayout btnEditar;

  @NonNull
  public final ConstraintLayout btnProcesar;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * Wraps the included toolbar view through IncludeToolbarDialogLayoutBinding.bind, so the caller
   * gets a binding object rather than the raw View.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView rvCarrito;

  @NonNull
  public final ConstraintLayout textTotalDias;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so construction goes only through bind, which passes a view here only after its null
   * check.
   */
  private FragmentCarritoBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView alertEmptyListCarrito, @NonNull ConstraintLayout btnEditar,
      @NonNull ConstraintLayout btnProcesar, @NonNull CardView cardView11,
      @NonNull LinearLayout coordinatorLayout, @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull RecyclerView rvCarrito,
      @NonNull ConstraintLayout textTotalDias, @NonNull TextView textView22,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.alertEmptyListCarrito = alertEmptyListCarrito;
    this.btnEditar = btnEditar;
    this.btnProcesar = btnProcesar;
    this.cardView11 = cardView11;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.rvCarrito = rvCarrito;
    this.textTotalDias = textTotalDias;
    this.textView22 = textView22;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarritoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind expects. parent only
    // provides layout params, and the optional attach is done by addView. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_carrito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarritoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // Lookups run in this order, and each one first stores its ID in id, so the reported ID is
      // always the first view found missing. For example, if both btnProcesar and tvTotal are
      // absent, the exception names btnProcesar.
      id = R.id.alertEmptyListCarrito;
      LottieAnimationView alertEmptyListCarrito = ViewBindings.findChildViewById(rootView, id);
      if (alertEmptyListCarrito == null) {
        break missingId;
      }

      id = R.id.btnEditar;
      ConstraintLayout btnEditar = ViewBindings.findChildViewById(rootView, id);
      if (btnEditar == null) {
        break missingId;
      }

      id = R.id.btnProcesar;
      ConstraintLayout btnProcesar = ViewBindings.findChildViewById(rootView, id);
      if (btnProcesar == null) {
        break missingId;
      }

      id = R.id.cardView11;
      CardView cardView11 = ViewBindings.findChildViewById(rootView, id);
      if (cardView11 == null) {
        break missingId;
      }

      // This cast does not touch id, because nothing can break before the next assignment. A root
      // that is not a LinearLayout throws ClassCastException instead of the missing-view
      // exception.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Runs only once the customToolbar view is known to be non-null.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.guideline;
      // Guidelines are checked the same way as visible views; a missing one aborts the whole
      // binding.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.rvCarrito;
      RecyclerView rvCarrito = ViewBindings.findChildViewById(rootView, id);
      if (rvCarrito == null) {
        break missingId;
      }

      id = R.id.textTotalDias;
      ConstraintLayout textTotalDias = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDias == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // rootView is cast once more for the root field and is the same object already held in
      // coordinatorLayout.
      return new FragmentCarritoBinding((LinearLayout) rootView, alertEmptyListCarrito, btnEditar,
          btnProcesar, cardView11, coordinatorLayout, binding_customToolbar, guideline, guideline2,
          rvCarrito, textTotalDias, textView22, tvTotal);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
