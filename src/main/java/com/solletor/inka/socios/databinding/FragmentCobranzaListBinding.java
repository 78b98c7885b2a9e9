/*
 * Binds the fragment_cobranza_list layout to final typed fields. Both inflate overloads inflate
 * the layout without attaching and then call bind. bind finds each child by ID in a fixed order,
 * treating lytParent as the root itself, and builds the binding through the private constructor.
 * The first view that cannot be found ends binding with a NullPointerException naming its
 * resource.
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

public final class FragmentCobranzaListBinding implements ViewBinding {
  /**
   * Same object as lytParent, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView alertEmptyList;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvCobranza;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvFecha;

  /**
   * Private, so instances come only from bind, after each looked-up view has passed its null
   * check.
   */
  private FragmentCobranzaListBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView alertEmptyList, @NonNull ImageView ivImagen,
      @NonNull LinearLayout lytParent, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvCobranza, @NonNull TextView textView36, @NonNull TextView tvFecha) {
    this.rootView = rootView;
    this.alertEmptyList = alertEmptyList;
    this.ivImagen = ivImagen;
    this.lytParent = lytParent;
    this.nestedScroll = nestedScroll;
    this.rvCobranza = rvCobranza;
    this.textView36 = textView36;
    this.tvFecha = tvFecha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCobranzaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes get no container to build params
    // from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCobranzaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. parent, if given, only
    // supplies layout params, and attaching is done afterward by addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_cobranza_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCobranzaListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id naming the first missing view.
      // If alertEmptyList and tvFecha are both absent, only alertEmptyList is reported.
      id = R.id.alertEmptyList;
      LottieAnimationView alertEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (alertEmptyList == null) {
        break missingId;
      }

      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      // lytParent is the root cast directly, so it is never looked up or reported missing. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvCobranza;
      RecyclerView rvCobranza = ViewBindings.findChildViewById(rootView, id);
      if (rvCobranza == null) {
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

      // Reached only when every lookup found its view.
      return new FragmentCobranzaListBinding((LinearLayout) rootView, alertEmptyList, ivImagen,
          lytParent, nestedScroll, rvCobranza, textView36, tvFecha);
    }
    // Builds the message from the resource name of the ID left in id by the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
