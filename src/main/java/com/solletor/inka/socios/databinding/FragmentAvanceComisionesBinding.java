/*
 * Binds the fragment_avance_comisiones layout to typed fields. inflate builds the tree from that
 * layout and passes it to bind, which checks each required child by ID and wraps the included
 * toolbar in its own binding. bind either returns a binding with every field set or throws, naming
 * the first ID it could not find.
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

public final class FragmentAvanceComisionesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind sets this to the root itself, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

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

  private FragmentAvanceComisionesBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAvanceComisionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvanceComisionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false; the explicit addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_avance_comisiones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvanceComisionesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any ID is checked.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      // id is reassigned before every lookup so that, after a break, the error path can name the
      // view that was absent.
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped through IncludeToolbarDialogLayoutBinding.bind only after its
      // own null check passes.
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

      // bind only locates this list; it sets no adapter or layout manager on it.
      id = R.id.rvDirecciones;
      RecyclerView rvDirecciones = ViewBindings.findChildViewById(rootView, id);
      if (rvDirecciones == null) {
        break missingId;
      }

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

      return new FragmentAvanceComisionesBinding((LinearLayout) rootView, coordinatorLayout,
          binding_customToolbar, ivImagen, materialSpinner, rvDirecciones, textTotalDias, textView3);
    }
    // Reached only through a break; for example, a missing rvDirecciones ends the message with
    // ":id/rvDirecciones".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
