/*
 * Holds typed references to the views of the fragment_registro layout, whose root is a
 * RelativeLayout with text fields, input layouts, a scroll view, three buttons and an included
 * register toolbar. inflate builds the tree and passes its root to bind, or bind is called
 * directly on a root inflated elsewhere. bind resolves each id in a fixed order, wraps the toolbar
 * view in FragmentIncludeToolbarRegisterBinding, and throws naming the first id it cannot find, so
 * a returned binding has no null field. rootSignUp is the same object as the root.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegistroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSearchDni;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnSignUp;

  /**
   * Nested binding for the included toolbar; its child views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final FragmentIncludeToolbarRegisterBinding customToolbar;

  @NonNull
  public final EditText etCelular;

  @NonNull
  public final EditText etDni;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRePassword;

  @NonNull
  public final EditText etUsername;

  /**
   * Distinct from etPassword and etRePassword: each input layout and each EditText is found by its
   * own id and stored in its own field.
   */
  @NonNull
  public final TextInputLayout ilEtPassword;

  @NonNull
  public final TextInputLayout ilEtRePassword;

  @NonNull
  public final ScrollView lytParent;

  /**
   * Not found by id: bind assigns the root itself here, so it is always identical to getRoot().
   */
  @NonNull
  public final RelativeLayout rootSignUp;

  private FragmentRegistroBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSearchDni, @NonNull MaterialButton btnSignIn,
      @NonNull MaterialButton btnSignUp,
      @NonNull FragmentIncludeToolbarRegisterBinding customToolbar, @NonNull EditText etCelular,
      @NonNull EditText etDni, @NonNull EditText etFullName, @NonNull EditText etPassword,
      @NonNull EditText etRePassword, @NonNull EditText etUsername,
      @NonNull TextInputLayout ilEtPassword, @NonNull TextInputLayout ilEtRePassword,
      @NonNull ScrollView lytParent, @NonNull RelativeLayout rootSignUp) {
    // Only stores references; all checks happen in bind, the sole caller of this private
    // constructor.
    this.rootView = rootView;
    this.btnSearchDni = btnSearchDni;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.customToolbar = customToolbar;
    this.etCelular = etCelular;
    this.etDni = etDni;
    this.etFullName = etFullName;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.etUsername = etUsername;
    this.ilEtPassword = ilEtPassword;
    this.ilEtRePassword = ilEtRePassword;
    this.lytParent = lytParent;
    this.rootSignUp = rootSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams for the root, while false makes the
    // call return the layout's own root instead of the parent, which bind expects.
    View root = inflater.inflate(R.layout.fragment_registro, parent, false);
    // attachToParent true requires a non-null parent; a null one makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistroBinding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id and report it.
    int id;
    // Order of these checks decides which id is reported when several views are missing, since the
    // first failure ends the lookups.
    missingId: {
      id = R.id.btnSearchDni;
      MaterialButton btnSearchDni = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchDni == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Built only after the include's root was found; resolving the toolbar's own children is
      // left to that binding's bind.
      FragmentIncludeToolbarRegisterBinding binding_customToolbar = FragmentIncludeToolbarRegisterBinding.bind(customToolbar);

      id = R.id.etCelular;
      EditText etCelular = ViewBindings.findChildViewById(rootView, id);
      if (etCelular == null) {
        break missingId;
      }

      id = R.id.etDni;
      EditText etDni = ViewBindings.findChildViewById(rootView, id);
      if (etDni == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etRePassword;
      EditText etRePassword = ViewBindings.findChildViewById(rootView, id);
      if (etRePassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ilEtPassword;
      TextInputLayout ilEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilEtPassword == null) {
        break missingId;
      }

      id = R.id.ilEtRePassword;
      TextInputLayout ilEtRePassword = ViewBindings.findChildViewById(rootView, id);
      if (ilEtRePassword == null) {
        break missingId;
      }

      id = R.id.lytParent;
      ScrollView lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout rootSignUp = (RelativeLayout) rootView;

      // Reached only when every lookup succeeded; the root is cast again, so root and rootSignUp
      // refer to one object.
      return new FragmentRegistroBinding((RelativeLayout) rootView, btnSearchDni, btnSignIn,
          btnSignUp, binding_customToolbar, etCelular, etDni, etFullName, etPassword, etRePassword,
          etUsername, ilEtPassword, ilEtRePassword, lytParent, rootSignUp);
    }
    // Example: if etDni is missing, id still equals R.id.etDni and the message ends with
    // package:id/etDni.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever receiving a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
