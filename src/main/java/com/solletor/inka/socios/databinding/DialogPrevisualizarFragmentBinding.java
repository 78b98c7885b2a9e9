/*
 * Binds the dialog_previsualizar_fragment layout, rooted at a LinearLayout, to typed fields,
 * including a nested binding for an included toolbar. inflate builds the views and calls bind.
 * bind finds each required child by id in a fixed order, wraps the customToolbar view in its own
 * binding, reuses the root as coordinatorLayout, and constructs the holder. The first id that
 * resolves to null ends the search and is named in a NullPointerException, so a returned holder
 * always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class DialogPrevisualizarFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnEditar;

  @NonNull
  public final ConstraintLayout btnProcesar;

  /**
   * Same object as the root; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * Holds a nested binding for the included toolbar, not the raw View, so the toolbar's children
   * are reached through it.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final RecyclerView rvDetallePedidoPrev;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView tvFleteReparto;

  @NonNull
  public final TextView tvImportePagar;

  @NonNull
  public final TextView tvVentaNeta;

  /**
   * Private, so bind is the only way to build a holder. It passes only references that survived
   * its null checks.
   */
  private DialogPrevisualizarFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnEditar, @NonNull ConstraintLayout btnProcesar,
      @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull ImageView imageView24,
      @NonNull ImageView imageView31, @NonNull RecyclerView rvDetallePedidoPrev,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView35, @NonNull TextView tvFleteReparto,
      @NonNull TextView tvImportePagar, @NonNull TextView tvVentaNeta) {
    this.rootView = rootView;
    this.btnEditar = btnEditar;
    this.btnProcesar = btnProcesar;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.imageView24 = imageView24;
    this.imageView31 = imageView31;
    this.rvDetallePedidoPrev = rvDetallePedidoPrev;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.tvFleteReparto = tvFleteReparto;
    this.tvImportePagar = tvImportePagar;
    this.tvVentaNeta = tvVentaNeta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrevisualizarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrevisualizarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the false argument leaves attaching to the
    // branch below.
    View root = inflater.inflate(R.layout.dialog_previsualizar_fragment, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here, so that
      // call needs a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrevisualizarFragmentBinding bind(@NonNull View rootView) {
    // The first missing view jumps to the shared error below, with its id left in "id".
    int id;
    // The lookup order matches the constructor and fixes which id is reported when more than one
    // view is missing.
    missingId: {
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

      // There is no lookup because the root serves as coordinatorLayout. id still holds
      // R.id.btnProcesar, and this step cannot break out.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      // Looked up as a plain View, because only its nested binding is stored; the null check
      // happens before that binding is built.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any exception it
      // throws is not caught here and bypasses the shared error below.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.rvDetallePedidoPrev;
      RecyclerView rvDetallePedidoPrev = ViewBindings.findChildViewById(rootView, id);
      if (rvDetallePedidoPrev == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.tvFleteReparto;
      TextView tvFleteReparto = ViewBindings.findChildViewById(rootView, id);
      if (tvFleteReparto == null) {
        break missingId;
      }

      id = R.id.tvImportePagar;
      TextView tvImportePagar = ViewBindings.findChildViewById(rootView, id);
      if (tvImportePagar == null) {
        break missingId;
      }

      id = R.id.tvVentaNeta;
      TextView tvVentaNeta = ViewBindings.findChildViewById(rootView, id);
      if (tvVentaNeta == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The root appears both as rootView and as
      // coordinatorLayout, and binding_customToolbar fills the customToolbar field.
      return new DialogPrevisualizarFragmentBinding((LinearLayout) rootView, btnEditar, btnProcesar,
          coordinatorLayout, binding_customToolbar, imageView24, imageView31, rvDetallePedidoPrev,
          textView30, textView31, textView32, textView35, tvFleteReparto, tvImportePagar,
          tvVentaNeta);
    }
    // For example, if tvImportePagar and tvVentaNeta are both absent, id holds R.id.tvImportePagar
    // because it is checked first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
