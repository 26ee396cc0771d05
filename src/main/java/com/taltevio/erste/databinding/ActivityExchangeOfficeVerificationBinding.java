/*
 * Wraps the activity_exchange_office_verification layout so callers reach its eighteen child views
 * through typed, final fields instead of repeated id lookups. Either inflate overload builds the
 * view tree and passes its root to bind, which looks up each child by id in a fixed order and
 * calls the private constructor only after all of them are found. Code that inflated the layout
 * some other way can also call bind directly. If any lookup fails, no binding object is created,
 * and bind throws a NullPointerException naming the first id it could not find. The returned
 * object only holds view references and keeps no other state.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxCell;
import com.taltevio.erste.ui.shared.views.cells.ErsteDateCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCell;
import com.taltevio.erste.ui.shared.views.cells.MoneyInputCell;
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell;
import com.taltevio.erste.ui.shared.views.cells.TextPickableCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExchangeOfficeVerificationBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; it is the same view bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, and each is non-null
   * because bind constructs the object only after every lookup has succeeded.
   */
  @NonNull
  public final MoneyInputCell amountToReceive;

  @NonNull
  public final MoneyInputCell amountToSend;

  @NonNull
  public final ErsteDateCell date;

  @NonNull
  public final TextInputWithDisclaimerCell description;

  @NonNull
  public final CheckBoxCell emailReceipt;

  @NonNull
  public final HeaderCell headerAdditionalData;

  @NonNull
  public final HeaderCell headerFromAccount;

  @NonNull
  public final HeaderCell headerToAccount;

  /**
   * The payer and recipient groups match each other. Each has an account, a foreign currency and a
   * model number as TextPickableCell, and a reference number as TextInputWithDisclaimerCell, each
   * found under its own id.
   */
  @NonNull
  public final TextPickableCell payerAccount;

  @NonNull
  public final TextPickableCell payerForeignCurrency;

  @NonNull
  public final TextPickableCell payerModelNumber;

  @NonNull
  public final TextInputWithDisclaimerCell payerReferenceNumber;

  @NonNull
  public final TextPickableCell recipientAccount;

  @NonNull
  public final TextPickableCell recipientForeignCurrency;

  @NonNull
  public final TextPickableCell recipientModelNumber;

  @NonNull
  public final TextInputWithDisclaimerCell recipientReferenceNumber;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null; the
   * arguments are assigned in the same order as the field declarations.
   */
  private ActivityExchangeOfficeVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull MoneyInputCell amountToReceive, @NonNull MoneyInputCell amountToSend,
      @NonNull ErsteDateCell date, @NonNull TextInputWithDisclaimerCell description,
      @NonNull CheckBoxCell emailReceipt, @NonNull HeaderCell headerAdditionalData,
      @NonNull HeaderCell headerFromAccount, @NonNull HeaderCell headerToAccount,
      @NonNull TextPickableCell payerAccount, @NonNull TextPickableCell payerForeignCurrency,
      @NonNull TextPickableCell payerModelNumber,
      @NonNull TextInputWithDisclaimerCell payerReferenceNumber,
      @NonNull TextPickableCell recipientAccount,
      @NonNull TextPickableCell recipientForeignCurrency,
      @NonNull TextPickableCell recipientModelNumber,
      @NonNull TextInputWithDisclaimerCell recipientReferenceNumber,
      @NonNull MaterialButton submitButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amountToReceive = amountToReceive;
    this.amountToSend = amountToSend;
    this.date = date;
    this.description = description;
    this.emailReceipt = emailReceipt;
    this.headerAdditionalData = headerAdditionalData;
    this.headerFromAccount = headerFromAccount;
    this.headerToAccount = headerToAccount;
    this.payerAccount = payerAccount;
    this.payerForeignCurrency = payerForeignCurrency;
    this.payerModelNumber = payerModelNumber;
    this.payerReferenceNumber = payerReferenceNumber;
    this.recipientAccount = recipientAccount;
    this.recipientForeignCurrency = recipientForeignCurrency;
    this.recipientModelNumber = recipientModelNumber;
    this.recipientReferenceNumber = recipientReferenceNumber;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view bind received, not any parent it may have been added to by inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityExchangeOfficeVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed to LayoutInflater as false so that it returns the layout's own root
   * rather than parent, while a non-null parent still supplies layout params. When attachToParent
   * is true, parent must be non-null, because addView is called on it directly before binding.
   */
  @NonNull
  public static ActivityExchangeOfficeVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_office_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, and checking stops at the first one not found, so later
   * views are never searched. Example: if amountToReceive and amountToSend resolve but date does
   * not, id still holds R.id.date when the break runs, and the exception names date.
   */
  @NonNull
  public static ActivityExchangeOfficeVerificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.amountToReceive;
      MoneyInputCell amountToReceive = ViewBindings.findChildViewById(rootView, id);
      if (amountToReceive == null) {
        break missingId;
      }

      id = R.id.amountToSend;
      MoneyInputCell amountToSend = ViewBindings.findChildViewById(rootView, id);
      if (amountToSend == null) {
        break missingId;
      }

      id = R.id.date;
      ErsteDateCell date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputWithDisclaimerCell description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Ids here mix styles such as email_receipt, header_from_account and submit_button with
      // camelCase ones, while every field is camelCase. Each lookup must use the id as the layout
      // spells it, not the field name.
      id = R.id.email_receipt;
      CheckBoxCell emailReceipt = ViewBindings.findChildViewById(rootView, id);
      if (emailReceipt == null) {
        break missingId;
      }

      id = R.id.header_additional_data;
      HeaderCell headerAdditionalData = ViewBindings.findChildViewById(rootView, id);
      if (headerAdditionalData == null) {
        break missingId;
      }

      id = R.id.header_from_account;
      HeaderCell headerFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (headerFromAccount == null) {
        break missingId;
      }

      id = R.id.header_to_account;
      HeaderCell headerToAccount = ViewBindings.findChildViewById(rootView, id);
      if (headerToAccount == null) {
        break missingId;
      }

      id = R.id.payerAccount;
      TextPickableCell payerAccount = ViewBindings.findChildViewById(rootView, id);
      if (payerAccount == null) {
        break missingId;
      }

      id = R.id.payerForeignCurrency;
      TextPickableCell payerForeignCurrency = ViewBindings.findChildViewById(rootView, id);
      if (payerForeignCurrency == null) {
        break missingId;
      }

      id = R.id.payerModelNumber;
      TextPickableCell payerModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (payerModelNumber == null) {
        break missingId;
      }

      id = R.id.payerReferenceNumber;
      TextInputWithDisclaimerCell payerReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (payerReferenceNumber == null) {
        break missingId;
      }

      id = R.id.recipientAccount;
      TextPickableCell recipientAccount = ViewBindings.findChildViewById(rootView, id);
      if (recipientAccount == null) {
        break missingId;
      }

      id = R.id.recipientForeignCurrency;
      TextPickableCell recipientForeignCurrency = ViewBindings.findChildViewById(rootView, id);
      if (recipientForeignCurrency == null) {
        break missingId;
      }

      id = R.id.recipientModelNumber;
      TextPickableCell recipientModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (recipientModelNumber == null) {
        break missingId;
      }

      id = R.id.recipientReferenceNumber;
      TextInputWithDisclaimerCell recipientReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (recipientReferenceNumber == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityExchangeOfficeVerificationBinding((LinearLayout) rootView,
             amountToReceive, amountToSend, date, description, emailReceipt, headerAdditionalData,
             headerFromAccount, headerToAccount, payerAccount, payerForeignCurrency,
             payerModelNumber, payerReferenceNumber, recipientAccount, recipientForeignCurrency,
             recipientModelNumber, recipientReferenceNumber, submitButton, toolbar);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. It
    // runs only on the failure path, so a successful bind never pays for this lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
