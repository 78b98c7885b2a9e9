/*
 * Binds the fragment_avance_proveedor layout to typed fields, with the same required IDs as the
 * comisiones binding but its own layout resource. Callers inflate through either overload or pass
 * an existing tree to bind. bind confirms each ID in turn, wraps the toolbar include in its nested
 * binding, and throws rather than returning a partly filled object.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

/**
 * Instances come only from bind, since the constructor is private, and all fields are final.
 */
public final class FragmentAvanceProveedorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * Gives access to the included toolbar's own views through its nested binding instead of a raw
   * View.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final AppCompatSpinner materialSpinner;

  @NonNull
  public final RecyclerView rvDirecciones;

  @NonNull
  public final LinearLayout textTotalDias;

  @NonNull
  public final TextView textView3;

  private FragmentAvanceProveedorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull ImageView ivImagen,
      @NonNull AppCompatSpinner materialSpinner, @NonNull RecyclerView rvDirecciones,
      @NonNull LinearLayout textTotalDias, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.ivImagen = ivImagen;
    this.materialSpinner = materialSpinner;
    this.rvDirecciones = rvDirecciones;
    this.textTotalDias = textTotalDias;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvanceProveedorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvanceProveedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource inflated here is where this class differs from the comisiones binding's
    // inflate; the IDs bind checks are the same.
    View root = inflater.inflate(R.layout.fragment_avance_proveedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvanceProveedorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup; coordinatorLayout ends up as the same object passed as the first
      // constructor argument.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.material_spinner;
      AppCompatSpinner materialSpinner = ViewBindings.findChildViewById(rootView, id);
      if (materialSpinner == null) {
        break missingId;
      }

      id = R.id.rvDirecciones;
      RecyclerView rvDirecciones = ViewBindings.findChildViewById(rootView, id);
      if (rvDirecciones == null) {
        break missingId;
      }

      // The result is typed as LinearLayout, so a view of another type under this ID would fail
      // the implicit cast with ClassCastException rather than raise the missing-ID error.
      id = R.id.textTotalDias;
      LinearLayout textTotalDias = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDias == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentAvanceProveedorBinding((LinearLayout) rootView, coordinatorLayout,
          binding_customToolbar, ivImagen, materialSpinner, rvDirecciones, textTotalDias, textView3);
    }
    // If rvDirecciones were the only absent view, id would still hold R.id.rvDirecciones here, and
    // the thrown message would end with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
