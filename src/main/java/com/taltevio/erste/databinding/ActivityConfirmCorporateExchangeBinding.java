/*
 * Binds the views of the corporate exchange confirmation layout to typed fields, so callers reach
 * each cell, button and the toolbar without their own lookups. Either inflate overload builds the
 * view tree from R.layout.activity_confirm_corporate_exchange and hands the root to bind. bind
 * looks up twenty required children by id, stops at the first one that is absent, and otherwise
 * passes them all to the private constructor. The resulting object holds only final references, so
 * one instance stays tied to the single view tree it was built from, and inflating again yields a
 * new tree and a new binding.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.taltevio.presenters.view.SimpleHeaderPresenterCell;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCell;
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputLayoutCell;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A non-null instance therefore means every field below was found.
 */
public final class ActivityConfirmCorporateExchangeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextInputLayoutCell amountToReceive;

  public final TextInputLayoutCell amountToSend;

  public final TextInputLayoutCell date;

  public final TextInputLayoutCell description;

  public final CheckBoxCell emailReceipt;

  public final TextInputLayoutCell exchangeRate;

  public final HeaderCell headerAdditionalData;

  public final HeaderCell headerFromAccount;

  /**
   * Unlike the other three headers, this one is a SimpleHeaderPresenterCell, so code that handles
   * all headers alike must deal with both types.
   */
  public final SimpleHeaderPresenterCell headerPayment;

  public final HeaderCell headerToAccount;

  public final TextInputLayoutCell payerAccount;

  public final TextInputLayoutCell payerCurrency;

  public final TextInputLayoutCell payerName;

  public final TextInputLayoutCell receiverCurrency;

  public final TextInputLayoutCell recipientAccount;

  public final TextInputLayoutCell recipientName;

  public final MaterialButton signLater;

  public final TextView signNecessaryWarning;

  public final MaterialButton signNow;

  public final MaterialToolbar toolbar;

  /**
   * Only stores references, with no lookup or null check, so callers must pass views that bind has
   * already verified. Fifteen parameters share the type TextInputLayoutCell, so a swapped argument
   * would still compile and put a view in the wrong field.
   */
  private ActivityConfirmCorporateExchangeBinding(LinearLayout rootView,
      TextInputLayoutCell amountToReceive, TextInputLayoutCell amountToSend,
      TextInputLayoutCell date, TextInputLayoutCell description,
      CheckBoxCell emailReceipt, TextInputLayoutCell exchangeRate,
      HeaderCell headerAdditionalData, HeaderCell headerFromAccount,
      SimpleHeaderPresenterCell headerPayment, HeaderCell headerToAccount,
      TextInputLayoutCell payerAccount, TextInputLayoutCell payerCurrency,
      TextInputLayoutCell payerName, TextInputLayoutCell receiverCurrency,
      TextInputLayoutCell recipientAccount, TextInputLayoutCell recipientName,
      MaterialButton signLater, TextView signNecessaryWarning,
      MaterialButton signNow, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amountToReceive = amountToReceive;
    this.amountToSend = amountToSend;
    this.date = date;
    this.description = description;
    this.emailReceipt = emailReceipt;
    this.exchangeRate = exchangeRate;
    this.headerAdditionalData = headerAdditionalData;
    this.headerFromAccount = headerFromAccount;
    this.headerPayment = headerPayment;
    this.headerToAccount = headerToAccount;
    this.payerAccount = payerAccount;
    this.payerCurrency = payerCurrency;
    this.payerName = payerName;
    this.receiverCurrency = receiverCurrency;
    this.recipientAccount = recipientAccount;
    this.recipientName = recipientName;
    this.signLater = signLater;
    this.signNecessaryWarning = signNecessaryWarning;
    this.signNow = signNow;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller must add getRoot() to a container or
   * set it as content.
   */
  public static ActivityConfirmCorporateExchangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConfirmCorporateExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false. Attaching is done separately below, so the inflated view is always the
    // layout root rather than the parent, which is what bind and its LinearLayout cast expect.
    View root = inflater.inflate(R.layout.activity_confirm_corporate_exchange, parent, false);
    // When attachToParent is true the parent must not be null, otherwise addView is called on null
    // and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order, and the first id that cannot be found ends the
   * search, so only that one is reported even if several are absent. For example, if both date and
   * toolbar are missing, the exception names the date id because it is checked earlier.
   */
  public static ActivityConfirmCorporateExchangeBinding bind(View rootView) {
    // Updated just before each lookup, so after a break it holds the id that failed and the code
    // after the block can name it.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception. The
    // block is left normally only through the return at its end.
    missingId: {
      id = R.id.amount_to_receive;
      TextInputLayoutCell amountToReceive = ViewBindings.findChildViewById(rootView, id);
      if (amountToReceive == null) {
        break missingId;
      }

      id = R.id.amountToSend;
      TextInputLayoutCell amountToSend = ViewBindings.findChildViewById(rootView, id);
      if (amountToSend == null) {
        break missingId;
      }

      id = R.id.date;
      TextInputLayoutCell date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputLayoutCell description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email_receipt;
      CheckBoxCell emailReceipt = ViewBindings.findChildViewById(rootView, id);
      if (emailReceipt == null) {
        break missingId;
      }

      id = R.id.exchange_rate;
      TextInputLayoutCell exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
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

      id = R.id.header_payment;
      SimpleHeaderPresenterCell headerPayment = ViewBindings.findChildViewById(rootView, id);
      if (headerPayment == null) {
        break missingId;
      }

      id = R.id.header_to_account;
      HeaderCell headerToAccount = ViewBindings.findChildViewById(rootView, id);
      if (headerToAccount == null) {
        break missingId;
      }

      id = R.id.payerAccount;
      TextInputLayoutCell payerAccount = ViewBindings.findChildViewById(rootView, id);
      if (payerAccount == null) {
        break missingId;
      }

      id = R.id.payerCurrency;
      TextInputLayoutCell payerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (payerCurrency == null) {
        break missingId;
      }

      id = R.id.payerName;
      TextInputLayoutCell payerName = ViewBindings.findChildViewById(rootView, id);
      if (payerName == null) {
        break missingId;
      }

      id = R.id.receiver_currency;
      TextInputLayoutCell receiverCurrency = ViewBindings.findChildViewById(rootView, id);
      if (receiverCurrency == null) {
        break missingId;
      }

      id = R.id.recipient_account;
      TextInputLayoutCell recipientAccount = ViewBindings.findChildViewById(rootView, id);
      if (recipientAccount == null) {
        break missingId;
      }

      id = R.id.recipientName;
      TextInputLayoutCell recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.sign_later;
      MaterialButton signLater = ViewBindings.findChildViewById(rootView, id);
      if (signLater == null) {
        break missingId;
      }

      id = R.id.sign_necessary_warning;
      TextView signNecessaryWarning = ViewBindings.findChildViewById(rootView, id);
      if (signNecessaryWarning == null) {
        break missingId;
      }

      id = R.id.sign_now;
      MaterialButton signNow = ViewBindings.findChildViewById(rootView, id);
      if (signNow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout, so bind must receive the layout's own root view.
      return new ActivityConfirmCorporateExchangeBinding((LinearLayout) rootView, amountToReceive,
          amountToSend, date, description, emailReceipt, exchangeRate, headerAdditionalData,
          headerFromAccount, headerPayment, headerToAccount, payerAccount, payerCurrency, payerName,
          receiverCurrency, recipientAccount, recipientName, signLater, signNecessaryWarning,
          signNow, toolbar);
    }
    // Converts the numeric id into its resource name in the package:type/entry form, so the
    // message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so callers that catch only
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
