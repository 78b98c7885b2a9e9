/*
 * Holds typed references to the button, card and text view inside the item_home layout, whose root
 * is a MaterialRippleLayout. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing view to bind. Both routes end in bind, which looks up each child
 * by id and builds the object only when all three are found. Once built, the object cannot change:
 * each field is final and is set once by the private constructor.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.socios.R;
import com.google.android.material.button.MaterialButton;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final MaterialButton btnGo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvTitleAvance;

  private ItemHomeBinding(@NonNull MaterialRippleLayout rootView, @NonNull MaterialButton btnGo,
      @NonNull CardView cardView, @NonNull TextView tvTitleAvance) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.cardView = cardView;
    this.tvTitleAvance = tvTitleAvance;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params and leaves attaching to the check below. Setting attachToParent to true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if btnGo and cardView are found but tvTitleAvance is not, id still holds
    // R.id.tvTitleAvance when the block exits, and that id's name goes into the message.
    missingId: {
      id = R.id.btnGo;
      MaterialButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvTitleAvance;
      TextView tvTitleAvance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAvance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a MaterialRippleLayout, even
      // when all three children were found.
      return new ItemHomeBinding((MaterialRippleLayout) rootView, btnGo, cardView, tvTitleAvance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
