/*
 * Binds the customer-creation form layout to typed fields so callers reach each view without
 * repeated lookups. Either inflate overload inflates the layout resource without attaching it,
 * adds the root to the parent only when asked, and hands the root to bind. bind looks up every
 * child by id in a fixed order, wraps the included toolbar in its own binding, and builds the
 * holder through the private constructor. If any required view cannot be found, binding stops at
 * the first gap and throws a NullPointerException that names the missing resource.
 */
package com.solletor.inka.socios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.inka.socios.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private, so every field is filled from
 * one inflated view tree and never reassigned.
 */
public final class FragmentCreateCustomerOneBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same root object here and into coordinatorLayout,
   * so both names point at one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnNext;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * Holds a nested binding for the included toolbar rather than a plain view, so toolbar children
   * are reached through customToolbar's own fields.
   */
  @NonNull
  public final IncludeToolbarDialogLayoutBinding customToolbar;

  @NonNull
  public final TextInputEditText editBirthday;

  @NonNull
  public final TextInputEditText editDocument;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editNameBusiness;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputEditText editRuc;

  @NonNull
  public final TextInputEditText editSmartphone;

  @NonNull
  public final TextInputLayout layoutBirthday;

  @NonNull
  public final TextInputLayout layoutDocument;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutNameBusiness;

  @NonNull
  public final TextInputLayout layoutPhone;

  @NonNull
  public final TextInputLayout layoutRuc;

  @NonNull
  public final TextInputLayout layoutSmartphone;

  /**
   * The radio buttons and their groups are each found directly under the root by id; the binding
   * keeps no link between a button and the group that contains it.
   */
  @NonNull
  public final RadioButton rdFemale;

  @NonNull
  public final RadioButton rdJuridica;

  @NonNull
  public final RadioButton rdMale;

  @NonNull
  public final RadioButton rdNatural;

  @NonNull
  public final RadioGroup rdSex;

  @NonNull
  public final RadioGroup rdTypeClient;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Spinner selectTypeDocument;

  @NonNull
  public final ConstraintLayout textTotalDias;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final LinearLayout viewRuc;

  @NonNull
  public final LinearLayout viewSex;

  private FragmentCreateCustomerOneBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull LinearLayout coordinatorLayout,
      @NonNull IncludeToolbarDialogLayoutBinding customToolbar,
      @NonNull TextInputEditText editBirthday, @NonNull TextInputEditText editDocument,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editName,
      @NonNull TextInputEditText editNameBusiness, @NonNull TextInputEditText editPhone,
      @NonNull TextInputEditText editRuc, @NonNull TextInputEditText editSmartphone,
      @NonNull TextInputLayout layoutBirthday, @NonNull TextInputLayout layoutDocument,
      @NonNull TextInputLayout layoutEmail, @NonNull TextInputLayout layoutName,
      @NonNull TextInputLayout layoutNameBusiness, @NonNull TextInputLayout layoutPhone,
      @NonNull TextInputLayout layoutRuc, @NonNull TextInputLayout layoutSmartphone,
      @NonNull RadioButton rdFemale, @NonNull RadioButton rdJuridica, @NonNull RadioButton rdMale,
      @NonNull RadioButton rdNatural, @NonNull RadioGroup rdSex, @NonNull RadioGroup rdTypeClient,
      @NonNull ScrollView scrollView2, @NonNull Spinner selectTypeDocument,
      @NonNull ConstraintLayout textTotalDias, @NonNull TextView textView57,
      @NonNull TextView textView61, @NonNull LinearLayout viewRuc, @NonNull LinearLayout viewSex) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.editBirthday = editBirthday;
    this.editDocument = editDocument;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editNameBusiness = editNameBusiness;
    this.editPhone = editPhone;
    this.editRuc = editRuc;
    this.editSmartphone = editSmartphone;
    this.layoutBirthday = layoutBirthday;
    this.layoutDocument = layoutDocument;
    this.layoutEmail = layoutEmail;
    this.layoutName = layoutName;
    this.layoutNameBusiness = layoutNameBusiness;
    this.layoutPhone = layoutPhone;
    this.layoutRuc = layoutRuc;
    this.layoutSmartphone = layoutSmartphone;
    this.rdFemale = rdFemale;
    this.rdJuridica = rdJuridica;
    this.rdMale = rdMale;
    this.rdNatural = rdNatural;
    this.rdSex = rdSex;
    this.rdTypeClient = rdTypeClient;
    this.scrollView2 = scrollView2;
    this.selectTypeDocument = selectTypeDocument;
    this.textTotalDias = textTotalDias;
    this.textView57 = textView57;
    this.textView61 = textView61;
    this.viewRuc = viewRuc;
    this.viewSex = viewSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, whether it came from inflate or from a caller
    // that inflated the layout itself.
    return rootView;
  }

  @NonNull
  public static FragmentCreateCustomerOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to build layout params from, so the
    // root's own layout_ attributes are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCustomerOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching happens by hand below, so the value
    // handed to bind is the layout root itself and not the parent; the parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_create_customer_one, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in source order and stop at the first miss, so only one missing id is ever
   * reported; for example, if both editEmail and rdMale were absent, the error would name
   * editEmail because it is checked first.
   */
  @NonNull
  public static FragmentCreateCustomerOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each break leaves this labelled block and lands on the error code after it, skipping the
    // return; a normal pass through every check returns from inside the block.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was not found.
      id = R.id.btnNext;
      // findChildViewById searches the root's descendants and returns the match cast to the
      // declared type; a view with the right id but a different class fails with a
      // ClassCastException instead of reaching the missing-id path.
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, before any other
      // lookup after btnNext runs.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.customToolbar;
      // Fetched as a plain View because only the included layout's root is needed here; its typed
      // wrapping happens on the next step.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children and throws its own missing-view error if
      // one is absent, so a failure can come from inside the include as well as from this method.
      IncludeToolbarDialogLayoutBinding binding_customToolbar = IncludeToolbarDialogLayoutBinding.bind(customToolbar);

      id = R.id.editBirthday;
      TextInputEditText editBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.editDocument;
      TextInputEditText editDocument = ViewBindings.findChildViewById(rootView, id);
      if (editDocument == null) {
        break missingId;
      }

      id = R.id.editEmail;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editName;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editNameBusiness;
      TextInputEditText editNameBusiness = ViewBindings.findChildViewById(rootView, id);
      if (editNameBusiness == null) {
        break missingId;
      }

      id = R.id.editPhone;
      TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      // editRuc and the other fields that appear only for some client kinds are still required; a
      // layout variant without them makes the whole bind fail rather than leaving those fields
      // null.
      id = R.id.editRuc;
      TextInputEditText editRuc = ViewBindings.findChildViewById(rootView, id);
      if (editRuc == null) {
        break missingId;
      }

      id = R.id.editSmartphone;
      TextInputEditText editSmartphone = ViewBindings.findChildViewById(rootView, id);
      if (editSmartphone == null) {
        break missingId;
      }

      id = R.id.layoutBirthday;
      TextInputLayout layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layoutDocument;
      TextInputLayout layoutDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutName;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutNameBusiness;
      TextInputLayout layoutNameBusiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameBusiness == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      TextInputLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutRuc;
      TextInputLayout layoutRuc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRuc == null) {
        break missingId;
      }

      id = R.id.layoutSmartphone;
      TextInputLayout layoutSmartphone = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmartphone == null) {
        break missingId;
      }

      id = R.id.rdFemale;
      RadioButton rdFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdFemale == null) {
        break missingId;
      }

      id = R.id.rdJuridica;
      RadioButton rdJuridica = ViewBindings.findChildViewById(rootView, id);
      if (rdJuridica == null) {
        break missingId;
      }

      id = R.id.rdMale;
      RadioButton rdMale = ViewBindings.findChildViewById(rootView, id);
      if (rdMale == null) {
        break missingId;
      }

      id = R.id.rdNatural;
      RadioButton rdNatural = ViewBindings.findChildViewById(rootView, id);
      if (rdNatural == null) {
        break missingId;
      }

      id = R.id.rdSex;
      RadioGroup rdSex = ViewBindings.findChildViewById(rootView, id);
      if (rdSex == null) {
        break missingId;
      }

      id = R.id.rdTypeClient;
      RadioGroup rdTypeClient = ViewBindings.findChildViewById(rootView, id);
      if (rdTypeClient == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.selectTypeDocument;
      Spinner selectTypeDocument = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeDocument == null) {
        break missingId;
      }

      id = R.id.textTotalDias;
      ConstraintLayout textTotalDias = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDias == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.viewRuc;
      LinearLayout viewRuc = ViewBindings.findChildViewById(rootView, id);
      if (viewRuc == null) {
        break missingId;
      }

      id = R.id.viewSex;
      LinearLayout viewSex = ViewBindings.findChildViewById(rootView, id);
      if (viewSex == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already passed as
      // coordinatorLayout, so the two fields can never diverge.
      return new FragmentCreateCustomerOneBinding((LinearLayout) rootView, btnNext, coordinatorLayout,
          binding_customToolbar, editBirthday, editDocument, editEmail, editName, editNameBusiness,
          editPhone, editRuc, editSmartphone, layoutBirthday, layoutDocument, layoutEmail,
          layoutName, layoutNameBusiness, layoutPhone, layoutRuc, layoutSmartphone, rdFemale,
          rdJuridica, rdMale, rdNatural, rdSex, rdTypeClient, scrollView2, selectTypeDocument,
          textTotalDias, textView57, textView61, viewRuc, viewSex);
    }
    // Reached only through a break, with id naming the missing view; getResourceName returns the
    // full package:type/entry form and throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so the exception text alone
    // tells which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
