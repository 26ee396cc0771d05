/*
 * Binds a long scrollable form made of FormTextInputCell, TextInputWithDisclaimerCell and
 * FormRadioGroupCell fields, a SwitchMaterial with its container, an ExpandableLayout, a
 * FrameLayout named loadingOverlay, a title and a continue button. inflate creates the tree from
 * the layout resource, and bind resolves all eighteen children one by one in alphabetical order of
 * their IDs. bind then hands them, together with the root, to the private constructor. The first
 * child that cannot be found ends bind with a NullPointerException naming its ID, so callers
 * either get a binding with every field non-null or no binding at all. The class only holds
 * references; it sets no listeners and changes no view state.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.FormRadioGroupCell;
import com.taltevio.erste.ui.shared.views.cells.FormTextInputCell;
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentFundRealRepresentativeBinding implements ViewBinding {
  /**
   * Root of the inflated form, returned by getRoot; bind casts the view it receives to
   * LinearLayout without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial additionalContactSwitch;

  @NonNull
  public final LinearLayout additionalContactSwitchContainer;

  @NonNull
  public final FormTextInputCell city;

  /**
   * ExpandableLayout comes from the net.cachapa expandablelayout library, so that library must be
   * on the classpath for this class to load.
   */
  @NonNull
  public final ExpandableLayout contactExpandableLayout;

  @NonNull
  public final FormTextInputCell contactPerson;

  @NonNull
  public final MaterialButton continueBtn;

  /**
   * country, legalEntityType and plannedInvestment use TextInputWithDisclaimerCell, while city,
   * contactPerson, email, placeOfRegistration, postCode and streetAndHouseNumber use
   * FormTextInputCell; the layout must match each type or bind fails on the cast.
   */
  @NonNull
  public final TextInputWithDisclaimerCell country;

  @NonNull
  public final FormTextInputCell email;

  @NonNull
  public final TextInputWithDisclaimerCell legalEntityType;

  /**
   * Typed as FrameLayout, so the layout must declare this ID on a FrameLayout or subclass; bind's
   * cast enforces it.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final FormRadioGroupCell ownershipDivision;

  @NonNull
  public final FormTextInputCell placeOfRegistration;

  @NonNull
  public final TextInputWithDisclaimerCell plannedInvestment;

  @NonNull
  public final FormTextInputCell postCode;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FormRadioGroupCell sendNotifications;

  @NonNull
  public final FormTextInputCell streetAndHouseNumber;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind; the constructor just stores the references it is
   * given.
   */
  private FragmentFundRealRepresentativeBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial additionalContactSwitch,
      @NonNull LinearLayout additionalContactSwitchContainer, @NonNull FormTextInputCell city,
      @NonNull ExpandableLayout contactExpandableLayout, @NonNull FormTextInputCell contactPerson,
      @NonNull MaterialButton continueBtn, @NonNull TextInputWithDisclaimerCell country,
      @NonNull FormTextInputCell email, @NonNull TextInputWithDisclaimerCell legalEntityType,
      @NonNull FrameLayout loadingOverlay, @NonNull FormRadioGroupCell ownershipDivision,
      @NonNull FormTextInputCell placeOfRegistration,
      @NonNull TextInputWithDisclaimerCell plannedInvestment, @NonNull FormTextInputCell postCode,
      @NonNull NestedScrollView scrollView, @NonNull FormRadioGroupCell sendNotifications,
      @NonNull FormTextInputCell streetAndHouseNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalContactSwitch = additionalContactSwitch;
    this.additionalContactSwitchContainer = additionalContactSwitchContainer;
    this.city = city;
    this.contactExpandableLayout = contactExpandableLayout;
    this.contactPerson = contactPerson;
    this.continueBtn = continueBtn;
    this.country = country;
    this.email = email;
    this.legalEntityType = legalEntityType;
    this.loadingOverlay = loadingOverlay;
    this.ownershipDivision = ownershipDivision;
    this.placeOfRegistration = placeOfRegistration;
    this.plannedInvestment = plannedInvestment;
    this.postCode = postCode;
    this.scrollView = scrollView;
    this.sendNotifications = sendNotifications;
    this.streetAndHouseNumber = streetAndHouseNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundRealRepresentativeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout parameters until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundRealRepresentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true requires a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_fund_real_representative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundRealRepresentativeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups follow the alphabetical order of the IDs, and the first failure leaves the block.
    // For example, a layout missing both email and title reports only email, since email is
    // checked eighth and title eighteenth.
    missingId: {
      id = R.id.additionalContactSwitch;
      // The found view is cast to SwitchMaterial; a plain switch or other class under this ID
      // throws ClassCastException instead of the missing-view error.
      SwitchMaterial additionalContactSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (additionalContactSwitch == null) {
        break missingId;
      }

      id = R.id.additionalContactSwitchContainer;
      LinearLayout additionalContactSwitchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (additionalContactSwitchContainer == null) {
        break missingId;
      }

      id = R.id.city;
      FormTextInputCell city = (FormTextInputCell) ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.contactExpandableLayout;
      // Cast like the others, so a plain container under this ID would throw ClassCastException
      // rather than be reported as missing.
      ExpandableLayout contactExpandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactExpandableLayout == null) {
        break missingId;
      }

      id = R.id.contactPerson;
      FormTextInputCell contactPerson = (FormTextInputCell) ViewBindings.findChildViewById(rootView, id);
      if (contactPerson == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.country;
      // This cast only succeeds if the view under country is a TextInputWithDisclaimerCell; a
      // FormTextInputCell here would fail even though both are text cells.
      TextInputWithDisclaimerCell country = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.email;
      FormTextInputCell email = (FormTextInputCell) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.legalEntityType;
      TextInputWithDisclaimerCell legalEntityType = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
      if (legalEntityType == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      // loadingOverlay is a required child like every other, so a layout without it cannot be
      // bound at all.
      FrameLayout loadingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.ownershipDivision;
      FormRadioGroupCell ownershipDivision = (FormRadioGroupCell) ViewBindings.findChildViewById(rootView, id);
      if (ownershipDivision == null) {
        break missingId;
      }

      id = R.id.placeOfRegistration;
      FormTextInputCell placeOfRegistration = (FormTextInputCell) ViewBindings.findChildViewById(rootView, id);
      if (placeOfRegistration == null) {
        break missingId;
      }

      id = R.id.plannedInvestment;
      TextInputWithDisclaimerCell plannedInvestment = (TextInputWithDisclaimerCell) ViewBindings.findChildViewById(rootView, id);
      if (plannedInvestment == null) {
        break missingId;
      }

      id = R.id.postCode;
      FormTextInputCell postCode = (FormTextInputCell) ViewBindings.findChildViewById(rootView, id);
      if (postCode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView is a child of the root, not the root itself, so it is found by ID like the form
      // fields.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendNotifications;
      FormRadioGroupCell sendNotifications = (FormRadioGroupCell) ViewBindings.findChildViewById(rootView, id);
      if (sendNotifications == null) {
        break missingId;
      }

      id = R.id.streetAndHouseNumber;
      FormTextInputCell streetAndHouseNumber = (FormTextInputCell) ViewBindings.findChildViewById(rootView, id);
      if (streetAndHouseNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile while wiring fields to the wrong views.
      return new FragmentFundRealRepresentativeBinding((LinearLayout) rootView,
          additionalContactSwitch, additionalContactSwitchContainer, city, contactExpandableLayout,
          contactPerson, continueBtn, country, email, legalEntityType, loadingOverlay,
          ownershipDivision, placeOfRegistration, plannedInvestment, postCode, scrollView,
          sendNotifications, streetAndHouseNumber, title);
    }
    // getResourceName turns the last ID tried into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
