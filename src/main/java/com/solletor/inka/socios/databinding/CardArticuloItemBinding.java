/*
 * Gives typed access to a CardView-rooted layout with five text views; the root itself is also
 * exposed as lytParent. bind casts the root, then finds rvSugeridos, textView53, tvCodItem,
 * tvTitle and tvUnidadMedida by id in that order. It builds the instance only when every one
 * exists and otherwise throws NullPointerException with the first missing resource name.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class CardArticuloItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind assigns the cast root rather than looking up a child.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView rvSugeridos;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvCodItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnidadMedida;

  private CardArticuloItemBinding(@NonNull CardView rootView, @NonNull CardView lytParent,
      @NonNull TextView rvSugeridos, @NonNull TextView textView53, @NonNull TextView tvCodItem,
      @NonNull TextView tvTitle, @NonNull TextView tvUnidadMedida) {
    this.rootView = rootView;
    this.lytParent = lytParent;
    this.rvSugeridos = rvSugeridos;
    this.textView53 = textView53;
    this.tvCodItem = tvCodItem;
    this.tvTitle = tvTitle;
    this.tvUnidadMedida = tvUnidadMedida;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardArticuloItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardArticuloItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card root; addView below attaches it on
    // request.
    View root = inflater.inflate(R.layout.card_articulo_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardArticuloItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    // The root cast comes first, before any id is assigned, so a non-CardView root throws
    // ClassCastException rather than the missing-view error.
    missingId: {
      CardView lytParent = (CardView) rootView;

      id = R.id.rvSugeridos;
      TextView rvSugeridos = ViewBindings.findChildViewById(rootView, id);
      if (rvSugeridos == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tvCodItem;
      TextView tvCodItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCodItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnidadMedida;
      TextView tvUnidadMedida = ViewBindings.findChildViewById(rootView, id);
      if (tvUnidadMedida == null) {
        break missingId;
      }

      // Reached only when all five text views were found.
      return new CardArticuloItemBinding((CardView) rootView, lytParent, rvSugeridos, textView53,
          tvCodItem, tvTitle, tvUnidadMedida);
    }
    // Example: if tvTitle is absent, id still holds R.id.tvTitle and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
