/*
 * Gives typed access to the single RecyclerView of a layout rooted in a ConstraintLayout. bind
 * looks it up by id and either builds the instance or, when it is absent, throws
 * NullPointerException naming the resource id.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

public final class ActivityRutaClienteDiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reciclerViewRutaClienteDia;

  private ActivityRutaClienteDiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reciclerViewRutaClienteDia) {
    this.rootView = rootView;
    this.reciclerViewRutaClienteDia = reciclerViewRutaClienteDia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRutaClienteDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRutaClienteDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_ruta_cliente_dia, parent, false);
    // parent must not be null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRutaClienteDiaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      // The only required view, so id can only name this one when the block breaks.
      id = R.id.reciclerView_RutaClienteDia;
      RecyclerView reciclerViewRutaClienteDia = ViewBindings.findChildViewById(rootView, id);
      if (reciclerViewRutaClienteDia == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new ActivityRutaClienteDiaBinding((ConstraintLayout) rootView,
          reciclerViewRutaClienteDia);
    }
    // Converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
