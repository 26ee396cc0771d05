/*
 * Gives typed access to the views of the fund request additional-info layout. inflate loads the
 * layout, bind looks up twenty required children of the root by id, and the private constructor
 * stores them in final public fields along with the root. Callers use either inflate overload or
 * call bind on a root they already inflated; both paths end in bind. A layout that lacks any
 * listed id, or whose root is not a LinearLayout, therefore fails when it is bound rather than
 * later when a field is used. Every field is set once, so an instance stays tied to the one view
 * tree it was bound to.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentFundRequestAdditionalInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the view it
   * receives to LinearLayout before storing it here.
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
   * Only the reference to the expandable container is held; this class never reads or changes its
   * expanded state.
   */
  @NonNull
  public final ExpandableLayout contactExpandableLayout;

  @NonNull
  public final FormTextInputCell contactPerson;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final FormTextInputCell country;

  @NonNull
  public final FormTextInputCell email;

  @NonNull
  public final FormTextInputCell employmentType;

  @NonNull
  public final FormRadioGroupCell isPioRadioGroup;

  @NonNull
  public final FormTextInputCell personalStatus;

  @NonNull
  public final FormTextInputCell plannedInvestment;

  @NonNull
  public final FormTextInputCell postCode;

  @NonNull
  public final FormTextInputCell profession;

  @NonNull
  public final LinearLayout purchaseInfoContainer;

  @NonNull
  public final FormTextInputCell realizedInvestment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FormRadioGroupCell sendConfirmationRadioGroup;

  @NonNull
  public final FormTextInputCell streetAndHouseNumber;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor does no checks of its own and only copies references.
   */
  private FragmentFundRequestAdditionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial additionalContactSwitch,
      @NonNull LinearLayout additionalContactSwitchContainer, @NonNull FormTextInputCell city,
      @NonNull ExpandableLayout contactExpandableLayout, @NonNull FormTextInputCell contactPerson,
      @NonNull MaterialButton continueBtn, @NonNull FormTextInputCell country,
      @NonNull FormTextInputCell email, @NonNull FormTextInputCell employmentType,
      @NonNull FormRadioGroupCell isPioRadioGroup, @NonNull FormTextInputCell personalStatus,
      @NonNull FormTextInputCell plannedInvestment, @NonNull FormTextInputCell postCode,
      @NonNull FormTextInputCell profession, @NonNull LinearLayout purchaseInfoContainer,
      @NonNull FormTextInputCell realizedInvestment, @NonNull NestedScrollView scrollView,
      @NonNull FormRadioGroupCell sendConfirmationRadioGroup,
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
    this.employmentType = employmentType;
    this.isPioRadioGroup = isPioRadioGroup;
    this.personalStatus = personalStatus;
    this.plannedInvestment = plannedInvestment;
    this.postCode = postCode;
    this.profession = profession;
    this.purchaseInfoContainer = purchaseInfoContainer;
    this.realizedInvestment = realizedInvestment;
    this.scrollView = scrollView;
    this.sendConfirmationRadioGroup = sendConfirmationRadioGroup;
    this.streetAndHouseNumber = streetAndHouseNumber;
    this.title = title;
  }

  /**
   * Returns the same root that was passed to bind, already typed as LinearLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and the inflater builds no
   * parent-dependent layout params for it.
   */
  @NonNull
  public static FragmentFundRequestAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundRequestAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because inflating with attach set to true
    // returns the parent instead of the layout's root, and bind must receive the root; passing the
    // parent still lets the inflater create layout params for the root.
    View root = inflater.inflate(R.layout.fragment_fund_request_additional_info, parent, false);
    // attachToParent set to true requires a non-null parent, since the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundRequestAdditionalInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // The labeled block is the single exit for failures: each step sets id first, then breaks out
    // on null, skipping the remaining lookups and the constructor.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported;
      // if both city and email were absent, the message would name city because its check comes
      // first.
      id = R.id.additionalContactSwitch;
      SwitchMaterial additionalContactSwitch = ViewBindings.findChildViewById(rootView, id);
      if (additionalContactSwitch == null) {
        break missingId;
      }

      id = R.id.additionalContactSwitchContainer;
      LinearLayout additionalContactSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalContactSwitchContainer == null) {
        break missingId;
      }

      id = R.id.city;
      FormTextInputCell city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.contactExpandableLayout;
      ExpandableLayout contactExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactExpandableLayout == null) {
        break missingId;
      }

      id = R.id.contactPerson;
      FormTextInputCell contactPerson = ViewBindings.findChildViewById(rootView, id);
      if (contactPerson == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.country;
      FormTextInputCell country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.email;
      FormTextInputCell email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.employmentType;
      FormTextInputCell employmentType = ViewBindings.findChildViewById(rootView, id);
      if (employmentType == null) {
        break missingId;
      }

      id = R.id.isPioRadioGroup;
      FormRadioGroupCell isPioRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (isPioRadioGroup == null) {
        break missingId;
      }

      id = R.id.personalStatus;
      FormTextInputCell personalStatus = ViewBindings.findChildViewById(rootView, id);
      if (personalStatus == null) {
        break missingId;
      }

      id = R.id.plannedInvestment;
      FormTextInputCell plannedInvestment = ViewBindings.findChildViewById(rootView, id);
      if (plannedInvestment == null) {
        break missingId;
      }

      id = R.id.postCode;
      FormTextInputCell postCode = ViewBindings.findChildViewById(rootView, id);
      if (postCode == null) {
        break missingId;
      }

      id = R.id.profession;
      FormTextInputCell profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      id = R.id.purchaseInfoContainer;
      LinearLayout purchaseInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoContainer == null) {
        break missingId;
      }

      id = R.id.realizedInvestment;
      FormTextInputCell realizedInvestment = ViewBindings.findChildViewById(rootView, id);
      if (realizedInvestment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendConfirmationRadioGroup;
      FormRadioGroupCell sendConfirmationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sendConfirmationRadioGroup == null) {
        break missingId;
      }

      id = R.id.streetAndHouseNumber;
      FormTextInputCell streetAndHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (streetAndHouseNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The cast assumes the layout's root is a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentFundRequestAdditionalInfoBinding((LinearLayout) rootView,
          additionalContactSwitch, additionalContactSwitchContainer, city, contactExpandableLayout,
          contactPerson, continueBtn, country, email, employmentType, isPioRadioGroup,
          personalStatus, plannedInvestment, postCode, profession, purchaseInfoContainer,
          realizedInvestment, scrollView, sendConfirmationRadioGroup, streetAndHouseNumber, title);
    }
    // Turns the failed numeric id into its full resource name (package, type and entry) so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the non-null contract of the field that could not
    // be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
