/*
 * Binds the card_sugerido_item layout: a CardView root with an image and a title. bind looks up
 * ivImagen and then tvTitle under the root, and throws on the first one missing.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class CardSugeridoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root, so changes made through cvCategoria and through getRoot affect one
   * view.
   */
  @NonNull
  public final CardView cvCategoria;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final TextView tvTitle;

  private CardSugeridoItemBinding(@NonNull CardView rootView, @NonNull CardView cvCategoria,
      @NonNull ImageView ivImagen, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCategoria = cvCategoria;
    this.ivImagen = ivImagen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSugeridoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSugeridoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_sugerido_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSugeridoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-view error. The root is taken by cast because
      // findChildViewById searches only descendants.
      CardView cvCategoria = (CardView) rootView;

      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvCategoria.
      return new CardSugeridoItemBinding((CardView) rootView, cvCategoria, ivImagen, tvTitle);
    }
    // If ivImagen is missing, the message names it and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
