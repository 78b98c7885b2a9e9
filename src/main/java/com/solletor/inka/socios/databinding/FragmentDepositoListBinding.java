/*
 * Gives typed, ready-made references to the views of the fragment_deposito_list layout so callers
 * avoid repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * finds each required child by id, wraps the included toolbar in its own binding, and builds a
 * holder whose fields are all final. If any lookup fails it throws, naming the missing id, and the
 * root view itself must be a LinearLayout because it serves as both root and lytParent.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.inka.socios.R;

public final class FragmentDepositoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView alertEmptyList;

  @NonNull
  public final LinearLayout contenedorFiltros;

  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvDepositos;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvFecha;

  /**
   * Private, so instances come only from bind, which checks every view for null before calling
   * this.
   */
  private FragmentDepositoListBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView alertEmptyList, @NonNull LinearLayout contenedorFiltros,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull ImageView ivImagen,
      @NonNull LinearLayout lytParent, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvDepositos, @NonNull TextView textView36, @NonNull TextView tvFecha) {
    this.rootView = rootView;
    this.alertEmptyList = alertEmptyList;
    this.contenedorFiltros = contenedorFiltros;
    this.customToolbar = customToolbar;
    this.ivImagen = ivImagen;
    this.lytParent = lytParent;
    this.nestedScroll = nestedScroll;
    this.rvDepositos = rvDepositos;
    this.textView36 = textView36;
    this.tvFecha = tvFecha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand, so the returned view is the layout's own
    // root rather than the parent, which bind needs. When attachToParent is true, parent must not
    // be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_deposito_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositoListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it looked
    // for, so the single error path below can report exactly which view is missing. Only a run
    // where every lookup succeeds returns from inside the block.
    missingId: {
      id = R.id.alertEmptyList;
      LottieAnimationView alertEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (alertEmptyList == null) {
        break missingId;
      }

      id = R.id.contenedorFiltros;
      LinearLayout contenedorFiltros = ViewBindings.findChildViewById(rootView, id);
      if (contenedorFiltros == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound through its own binding class, which checks that toolbar's
      // children.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      // No lookup here: lytParent is the root itself, and the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvDepositos;
      RecyclerView rvDepositos = ViewBindings.findChildViewById(rootView, id);
      if (rvDepositos == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }

      return new FragmentDepositoListBinding((LinearLayout) rootView, alertEmptyList,
          contenedorFiltros, binding_customToolbar, ivImagen, lytParent, nestedScroll, rvDepositos,
          textView36, tvFecha);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
