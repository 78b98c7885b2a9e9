/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without their own lookups. Either inflate overload inflates the layout and passes its root to
 * bind. A caller can also call bind directly on a view that is already inflated. bind finds each
 * required child by id and builds the object only when every one is present, and getRoot then
 * returns the top LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final RecyclerView rvMenuSueldos;

  @NonNull
  public final RecyclerView rvMenuVentas;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so bind is the only way to get an instance, and each argument comes from a lookup
   * that already succeeded.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout lytParent,
      @NonNull RecyclerView rvMenuSueldos, @NonNull RecyclerView rvMenuVentas,
      @NonNull TextView textView29, @NonNull TextView textView33, @NonNull TextView textView4,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.lytParent = lytParent;
    this.rvMenuSueldos = rvMenuSueldos;
    this.rvMenuVentas = rvMenuVentas;
    this.textView29 = textView29;
    this.textView33 = textView33;
    this.textView4 = textView4;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params, and adding the root by hand
    // keeps the returned binding on the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imageView;
      // Null means no descendant has this id; a view with the id but of another class fails this
      // assignment with a ClassCastException instead.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root itself is lytParent, so it is cast rather than searched for; a root that is not a
      // LinearLayout throws ClassCastException here unless an earlier lookup already broke out.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.rvMenuSueldos;
      RecyclerView rvMenuSueldos = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuSueldos == null) {
        break missingId;
      }

      id = R.id.rvMenuVentas;
      RecyclerView rvMenuVentas = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuVentas == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, imageView, ivClose, linearLayout2,
          linearLayout4, lytParent, rvMenuSueldos, rvMenuVentas, textView29, textView33, textView4,
          textView8);
    }
    // Reached only through a break, so id holds the first missing id in lookup order; if ivClose
    // alone were absent, the message would end with a name of the form package:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
