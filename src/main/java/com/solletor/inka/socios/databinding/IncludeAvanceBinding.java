/*
 * Gives typed access to the views of the include_avance layout, whose root is a LinearLayout. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up nine descendants by id
 * in a fixed order and only then calls the private constructor with them and the cast root. If any
 * lookup comes back null, no binding is built and a NullPointerException names the first absent
 * id.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.google.android.material.button.MaterialButton;

public final class IncludeAvanceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its LinearLayout type holds because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvCategoria;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvTitleAvance;

  @NonNull
  public final TextView txtProgress;

  /**
   * Private, so bind is the only path to an instance, and every argument reaching it has already
   * been checked non-null.
   */
  private IncludeAvanceBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnGo,
      @NonNull CardView cardView, @NonNull CardView cvCategoria, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvTitleAvance,
      @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.cardView = cardView;
    this.cvCategoria = cvCategoria;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.tvTitleAvance = tvTitleAvance;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then adds the
    // root itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_avance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAvanceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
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

      id = R.id.cvCategoria;
      CardView cvCategoria = ViewBindings.findChildViewById(rootView, id);
      if (cvCategoria == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view found under this id that is not a ProgressBar fails here with ClassCastException,
      // not with the missing-view message.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tvTitleAvance;
      TextView tvTitleAvance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAvance == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // Assumes the root passed to bind is a LinearLayout; a root of any other class throws
      // ClassCastException at this cast.
      return new IncludeAvanceBinding((LinearLayout) rootView, btnGo, cardView, cvCategoria,
          imageView4, imageView5, progressBar, rlProgress, tvTitleAvance, txtProgress);
    }
    // Reached only by a break, with id holding the failed lookup; if the first six views exist but
    // rlProgress does not, the message carries rlProgress's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
