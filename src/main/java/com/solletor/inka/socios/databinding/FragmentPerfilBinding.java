/*
 * Holds typed references to the views of the fragment_perfil layout, whose root is a LinearLayout.
 * Callers either use inflate, which builds the view tree and passes its root to bind, or call bind
 * directly on a root inflated elsewhere. bind looks up each required id in a fixed order and
 * throws on the first one it cannot find, so a returned binding never holds a null view. The
 * toolbar include is wrapped in its own IncludeToolbarDialogLayoutBinding, and coordinatorLayout
 * is the very same object as the root.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.util.CircleImageView;
import com.google.android.material.button.MaterialButton;

public final class FragmentPerfilBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the same root view into coordinatorLayout as well, so the two
   * fields always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGoAbout;

  @NonNull
  public final MaterialButton btnGoWs;

  @NonNull
  public final ImageView btnPerfilVerClave;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView9;

  /**
   * Not found by id: bind assigns the root view itself here, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * Nested binding for the included toolbar; the toolbar's own child views are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final EditText etPerfilClave;

  @NonNull
  public final EditText etPerfilEmail;

  @NonNull
  public final EditText etPerfilNombre;

  @NonNull
  public final EditText etPerfilTelefono;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final CircleImageView ivCustomer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView58;

  private FragmentPerfilBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGoAbout, @NonNull MaterialButton btnGoWs,
      @NonNull ImageView btnPerfilVerClave, @NonNull CardView cardView10,
      @NonNull CardView cardView9, @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull EditText etPerfilClave,
      @NonNull EditText etPerfilEmail, @NonNull EditText etPerfilNombre,
      @NonNull EditText etPerfilTelefono, @NonNull ImageView imageView33,
      @NonNull ImageView imageView34, @NonNull ImageView imageView35, @NonNull ImageView imageView52,
      @NonNull ImageView imageView53, @NonNull CircleImageView ivCustomer,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView textView56,
      @NonNull TextView textView58) {
    // Only stores references; every lookup and null check happens in bind, the one caller of this
    // private constructor.
    this.rootView = rootView;
    this.btnGoAbout = btnGoAbout;
    this.btnGoWs = btnGoWs;
    this.btnPerfilVerClave = btnPerfilVerClave;
    this.cardView10 = cardView10;
    this.cardView9 = cardView9;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.etPerfilClave = etPerfilClave;
    this.etPerfilEmail = etPerfilEmail;
    this.etPerfilNombre = etPerfilNombre;
    this.etPerfilTelefono = etPerfilTelefono;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView52 = imageView52;
    this.imageView53 = imageView53;
    this.ivCustomer = ivCustomer;
    this.nestedScroll = nestedScroll;
    this.textView56 = textView56;
    this.textView58 = textView58;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from it, while false keeps
    // the call returning the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_perfil, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerfilBinding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id and report it.
    int id;
    // Only the first missing id in this sequence is reported; reordering the checks changes which
    // name appears when several views are absent.
    missingId: {
      id = R.id.btnGoAbout;
      MaterialButton btnGoAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnGoAbout == null) {
        break missingId;
      }

      id = R.id.btnGoWs;
      MaterialButton btnGoWs = ViewBindings.findChildViewById(rootView, id);
      if (btnGoWs == null) {
        break missingId;
      }

      id = R.id.btnPerfilVerClave;
      ImageView btnPerfilVerClave = ViewBindings.findChildViewById(rootView, id);
      if (btnPerfilVerClave == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = ViewBindings.findChildViewById(rootView, id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      // Fetched as a plain View because it is the root of an included layout; its children are
      // bound by IncludeToolbarDialogLayoutBinding.bind only after this null check passes.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.etPerfilClave;
      EditText etPerfilClave = ViewBindings.findChildViewById(rootView, id);
      if (etPerfilClave == null) {
        break missingId;
      }

      id = R.id.etPerfilEmail;
      EditText etPerfilEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPerfilEmail == null) {
        break missingId;
      }

      id = R.id.etPerfilNombre;
      EditText etPerfilNombre = ViewBindings.findChildViewById(rootView, id);
      if (etPerfilNombre == null) {
        break missingId;
      }

      id = R.id.etPerfilTelefono;
      EditText etPerfilTelefono = ViewBindings.findChildViewById(rootView, id);
      if (etPerfilTelefono == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.ivCustomer;
      CircleImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field,
      // matching coordinatorLayout.
      return new FragmentPerfilBinding((LinearLayout) rootView, btnGoAbout, btnGoWs,
          btnPerfilVerClave, cardView10, cardView9, coordinatorLayout, binding_customToolbar,
          etPerfilClave, etPerfilEmail, etPerfilNombre, etPerfilTelefono, imageView33, imageView34,
          imageView35, imageView52, imageView53, ivCustomer, nestedScroll, textView56, textView58);
    }
    // Example: if etPerfilEmail is absent, id still equals R.id.etPerfilEmail here and the message
    // ends with its full resource name in the form package:id/etPerfilEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
