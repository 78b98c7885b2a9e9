/*
 * Ties the views of the fragment_avance layout to typed fields so callers reach each required view
 * without doing their own lookups. Callers get an instance in one of two ways: an inflate overload
 * builds the view tree and hands it to bind, or they call bind directly on a tree they already
 * hold. bind looks up each required child by ID in a fixed order. It either returns a binding with
 * every field filled or throws as soon as one ID has no match, so a half-filled instance is never
 * returned. The root view must be a LinearLayout, because bind casts it to one.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;

/**
 * Holds only final references, each set once by the private constructor, so a binding stays tied
 * to the one view tree given to bind.
 */
public final class FragmentAvanceBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardview4;

  @NonNull
  public final CardView cardview6;

  /**
   * Same object as the root view: bind fills it by casting rootView, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * A nested binding built from the included toolbar view, so the toolbar's inner views are
   * reached through this field rather than through a raw View.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final ImageView ivAtendidos;

  @NonNull
  public final ImageView ivImagen;

  @NonNull
  public final ImageView ivNecesidad;

  @NonNull
  public final ImageView ivProyeccion;

  @NonNull
  public final ImageView ivPtoAprobado;

  /**
   * Bound from the layout ID material_spinner, so the field name differs from the resource name
   * used in the lookup.
   */
  @NonNull
  public final AppCompatSpinner materialSpinner;

  @NonNull
  public final ProgressBar pbAvanceDia;

  @NonNull
  public final LinearLayout textTotalDias;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAtendidos;

  @NonNull
  public final TextView tvCountAvanceDias;

  @NonNull
  public final TextView tvCountRestoDias;

  @NonNull
  public final TextView tvCountTotalDias;

  @NonNull
  public final TextView tvLinealidad;

  @NonNull
  public final TextView tvNecesidad;

  @NonNull
  public final TextView tvProyeccion;

  @NonNull
  public final TextView txtAvance;

  @NonNull
  public final TextView txtRestoDias;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the sole way to build an instance and every argument has already passed
   * its null check; the body only stores the references.
   */
  private FragmentAvanceBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull CardView cardView5, @NonNull CardView cardview4,
      @NonNull CardView cardview6, @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar, @NonNull ImageView ivAtendidos,
      @NonNull ImageView ivImagen, @NonNull ImageView ivNecesidad, @NonNull ImageView ivProyeccion,
      @NonNull ImageView ivPtoAprobado, @NonNull AppCompatSpinner materialSpinner,
      @NonNull ProgressBar pbAvanceDia, @NonNull LinearLayout textTotalDias,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView14,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView6,
      @NonNull TextView textView9, @NonNull TextView tvAtendidos,
      @NonNull TextView tvCountAvanceDias, @NonNull TextView tvCountRestoDias,
      @NonNull TextView tvCountTotalDias, @NonNull TextView tvLinealidad,
      @NonNull TextView tvNecesidad, @NonNull TextView tvProyeccion, @NonNull TextView txtAvance,
      @NonNull TextView txtRestoDias, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView5 = cardView5;
    this.cardview4 = cardview4;
    this.cardview6 = cardview6;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.ivAtendidos = ivAtendidos;
    this.ivImagen = ivImagen;
    this.ivNecesidad = ivNecesidad;
    this.ivProyeccion = ivProyeccion;
    this.ivPtoAprobado = ivPtoAprobado;
    this.materialSpinner = materialSpinner;
    this.pbAvanceDia = pbAvanceDia;
    this.textTotalDias = textTotalDias;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.tvAtendidos = tvAtendidos;
    this.tvCountAvanceDias = tvCountAvanceDias;
    this.tvCountRestoDias = tvCountRestoDias;
    this.tvCountTotalDias = tvCountTotalDias;
    this.tvLinealidad = tvLinealidad;
    this.tvNecesidad = tvNecesidad;
    this.tvProyeccion = tvProyeccion;
    this.txtAvance = txtAvance;
    this.txtRestoDias = txtRestoDias;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentAvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentAvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets LayoutInflater build the root's layout
    // parameters from the parent without adding it yet; the add, if wanted, happens just below.
    View root = inflater.inflate(R.layout.fragment_avance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing ID throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required ID with no match; a root that is not a
   * LinearLayout fails with ClassCastException once the lookups reach the cast.
   */
  @NonNull
  public static FragmentAvanceBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for; each step assigns it before the lookup so that after a
    // break it still names the view that failed.
    int id;
    // Any break out of this labeled block skips the return and drops to the error path below;
    // reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.cardView2;
      // findChildViewById yields null when no view below rootView carries the ID, and the check
      // right after turns that into a break.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardview4;
      CardView cardview4 = ViewBindings.findChildViewById(rootView, id);
      if (cardview4 == null) {
        break missingId;
      }

      id = R.id.cardview6;
      CardView cardview6 = ViewBindings.findChildViewById(rootView, id);
      if (cardview6 == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, and because this comes after the first five
      // checks, a missing card ID is reported before a wrong root type would surface.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      // The include is first found as a plain View and only then wrapped, so this null check
      // covers the include itself before its inner views are bound.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Delegates to IncludeToolbarDialogLayoutBinding.bind, and its result is stored as-is in the
      // customToolbar field.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.ivAtendidos;
      ImageView ivAtendidos = ViewBindings.findChildViewById(rootView, id);
      if (ivAtendidos == null) {
        break missingId;
      }

      id = R.id.ivImagen;
      ImageView ivImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivImagen == null) {
        break missingId;
      }

      id = R.id.ivNecesidad;
      ImageView ivNecesidad = ViewBindings.findChildViewById(rootView, id);
      if (ivNecesidad == null) {
        break missingId;
      }

      id = R.id.ivProyeccion;
      ImageView ivProyeccion = ViewBindings.findChildViewById(rootView, id);
      if (ivProyeccion == null) {
        break missingId;
      }

      id = R.id.ivPtoAprobado;
      ImageView ivPtoAprobado = ViewBindings.findChildViewById(rootView, id);
      if (ivPtoAprobado == null) {
        break missingId;
      }

      id = R.id.material_spinner;
      AppCompatSpinner materialSpinner = ViewBindings.findChildViewById(rootView, id);
      if (materialSpinner == null) {
        break missingId;
      }

      // Lookups run in field order, so when several IDs are absent the earliest one is reported;
      // if both pbAvanceDia and view2 were missing, the message would name pbAvanceDia.
      id = R.id.pbAvanceDia;
      ProgressBar pbAvanceDia = ViewBindings.findChildViewById(rootView, id);
      if (pbAvanceDia == null) {
        break missingId;
      }

      id = R.id.textTotalDias;
      LinearLayout textTotalDias = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDias == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvAtendidos;
      TextView tvAtendidos = ViewBindings.findChildViewById(rootView, id);
      if (tvAtendidos == null) {
        break missingId;
      }

      id = R.id.tvCountAvanceDias;
      TextView tvCountAvanceDias = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAvanceDias == null) {
        break missingId;
      }

      id = R.id.tvCountRestoDias;
      TextView tvCountRestoDias = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRestoDias == null) {
        break missingId;
      }

      id = R.id.tvCountTotalDias;
      TextView tvCountTotalDias = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTotalDias == null) {
        break missingId;
      }

      id = R.id.tvLinealidad;
      TextView tvLinealidad = ViewBindings.findChildViewById(rootView, id);
      if (tvLinealidad == null) {
        break missingId;
      }

      id = R.id.tvNecesidad;
      TextView tvNecesidad = ViewBindings.findChildViewById(rootView, id);
      if (tvNecesidad == null) {
        break missingId;
      }

      id = R.id.tvProyeccion;
      TextView tvProyeccion = ViewBindings.findChildViewById(rootView, id);
      if (tvProyeccion == null) {
        break missingId;
      }

      id = R.id.txtAvance;
      TextView txtAvance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvance == null) {
        break missingId;
      }

      id = R.id.txtRestoDias;
      TextView txtRestoDias = ViewBindings.findChildViewById(rootView, id);
      if (txtRestoDias == null) {
        break missingId;
      }

      // view and view2 are typed as plain View, so any view class under these IDs passes without a
      // narrower cast.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The first argument and coordinatorLayout are the same root object, so getRoot and
      // coordinatorLayout return one view.
      return new FragmentAvanceBinding((LinearLayout) rootView, cardView2, cardView3, cardView5,
          cardview4, cardview6, coordinatorLayout, binding_customToolbar, ivAtendidos, ivImagen,
          ivNecesidad, ivProyeccion, ivPtoAprobado, materialSpinner, pbAvanceDia, textTotalDias,
          textView10, textView12, textView14, textView2, textView3, textView6, textView9, tvAtendidos,
          tvCountAvanceDias, tvCountRestoDias, tvCountTotalDias, tvLinealidad, tvNecesidad,
          tvProyeccion, txtAvance, txtRestoDias, view, view2);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // txtAvance gives a message ending in ":id/txtAvance".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, which points to the layout entry that has no matching
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
