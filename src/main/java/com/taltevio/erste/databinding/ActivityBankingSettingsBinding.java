/*
 * Holds typed references to the views of the activity_banking_settings layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which always pass the new tree to bind, or hands an already inflated root straight to
 * bind. bind looks up each required child by id in a fixed order. It builds the holder only when
 * all fourteen are found, and otherwise throws naming the first id it could not find. getRoot
 * returns the top view, which bind assumes is a LinearLayout.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.SettingsCell;
import com.taltevio.erste.ui.shared.views.cells.SwitchCell;

public final class ActivityBankingSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException before construction.
   */
  private final LinearLayout rootView;

  public final SettingsCell changePassword;

  public final SettingsCell consents;

  public final SettingsCell documents;

  public final SettingsCell emailNotificationOption;

  /**
   * The only child held as a SwitchCell; every other cell here is a SettingsCell, so code that
   * toggles or reads a switch state goes through this field.
   */
  public final SwitchCell fingerprintStatus;

  public final SettingsCell myInfo;

  /**
   * The six padding fields are typed as plain View, so the layout may use any view class for them
   * without breaking bind.
   */
  public final View paddingFive;

  public final View paddingFour;

  public final View paddingOne;

  public final View paddingSix;

  public final View paddingThree;

  public final View paddingTwo;

  public final MaterialToolbar toolbar;

  public final SettingsCell whitelist;

  /**
   * Private, so instances come only from bind, which passes this constructor non-null views only.
   */
  private ActivityBankingSettingsBinding(LinearLayout rootView, SettingsCell changePassword,
      SettingsCell consents, SettingsCell documents, SettingsCell emailNotificationOption,
      SwitchCell fingerprintStatus, SettingsCell myInfo, View paddingFive, View paddingFour,
      View paddingOne, View paddingSix, View paddingThree, View paddingTwo,
      MaterialToolbar toolbar, SettingsCell whitelist) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.consents = consents;
    this.documents = documents;
    this.emailNotificationOption = emailNotificationOption;
    this.fingerprintStatus = fingerprintStatus;
    this.myInfo = myInfo;
    this.paddingFive = paddingFive;
    this.paddingFour = paddingFour;
    this.paddingOne = paddingOne;
    this.paddingSix = paddingSix;
    this.paddingThree = paddingThree;
    this.paddingTwo = paddingTwo;
    this.toolbar = toolbar;
    this.whitelist = whitelist;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is not attached and gets no layout params from a
   * parent.
   */
  public static ActivityBankingSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBankingSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the inflater returns
    // the layout's own root rather than the parent; passing parent still lets the inflater build
    // layout params that match it.
    View root = inflater.inflate(R.layout.activity_banking_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBankingSettingsBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it holds the id that was not
      // found; for example, if consents is absent, the break leaves id equal to R.id.consents and
      // the message names that resource.
      id = R.id.changePassword;
      SettingsCell changePassword = ViewBindings.findChildViewById(rootView, id);
      // A null result stops the whole bind; no later lookups run, so only the first missing view
      // is reported.
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.consents;
      SettingsCell consents = ViewBindings.findChildViewById(rootView, id);
      if (consents == null) {
        break missingId;
      }

      id = R.id.documents;
      SettingsCell documents = ViewBindings.findChildViewById(rootView, id);
      if (documents == null) {
        break missingId;
      }

      id = R.id.email_notification_option;
      SettingsCell emailNotificationOption = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationOption == null) {
        break missingId;
      }

      id = R.id.fingerprintStatus;
      SwitchCell fingerprintStatus = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintStatus == null) {
        break missingId;
      }

      id = R.id.myInfo;
      SettingsCell myInfo = ViewBindings.findChildViewById(rootView, id);
      if (myInfo == null) {
        break missingId;
      }

      id = R.id.paddingFive;
      View paddingFive = ViewBindings.findChildViewById(rootView, id);
      if (paddingFive == null) {
        break missingId;
      }

      id = R.id.paddingFour;
      View paddingFour = ViewBindings.findChildViewById(rootView, id);
      if (paddingFour == null) {
        break missingId;
      }

      id = R.id.paddingOne;
      View paddingOne = ViewBindings.findChildViewById(rootView, id);
      if (paddingOne == null) {
        break missingId;
      }

      id = R.id.paddingSix;
      View paddingSix = ViewBindings.findChildViewById(rootView, id);
      if (paddingSix == null) {
        break missingId;
      }

      id = R.id.paddingThree;
      View paddingThree = ViewBindings.findChildViewById(rootView, id);
      if (paddingThree == null) {
        break missingId;
      }

      id = R.id.paddingTwo;
      View paddingTwo = ViewBindings.findChildViewById(rootView, id);
      if (paddingTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whitelist;
      SettingsCell whitelist = ViewBindings.findChildViewById(rootView, id);
      if (whitelist == null) {
        break missingId;
      }

      // The cast holds only when the layout's top element is a LinearLayout.
      return new ActivityBankingSettingsBinding((LinearLayout) rootView, changePassword, consents,
          documents, emailNotificationOption, fingerprintStatus, myInfo, paddingFive, paddingFour,
          paddingOne, paddingSix, paddingThree, paddingTwo, toolbar, whitelist);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
