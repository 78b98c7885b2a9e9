/*
 * Binds the fragment_ruta_cliente_dia layout, whose root is a CardView, and exposes no child
 * views. bind only checks the root for null and casts it, so no ids are looked up and no
 * missing-view error can arise.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solletor.inka.socios.R;

public final class FragmentRutaClienteDiaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private FragmentRutaClienteDiaBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRutaClienteDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRutaClienteDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws; false keeps the
    // returned view the layout's root.
    View root = inflater.inflate(R.layout.fragment_ruta_cliente_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRutaClienteDiaBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so null is checked explicitly; a non-CardView root
    // instead fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRutaClienteDiaBinding((CardView) rootView);
  }
}
