/*
 * Binds the views of the retail payment confirmation layout to typed fields: twenty-two children,
 * sixteen of them TextPresenterCell rows plus three buttons, a warning text, a checkable cell and
 * the toolbar. inflate builds the tree from R.layout.activity_confirm_retail_payment and forwards
 * the root to bind. bind checks each required id in turn and either builds the binding or throws
 * on the first id that is absent. Nothing here sets text, listeners or visibility; callers only
 * read the public final fields.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.taltevio.presenters.view.TextPresenterCell;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.CheckableCell;

/**
 * A binding object exists only after every listed view was found, since bind is the single path to
 * the private constructor.
 */
public final class ActivityConfirmRetailPaymentBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as a plain Button, as are signLater and signNow, so only Button members are available on
   * them without a cast.
   */
  public final Button confirm;

  public final TextPresenterCell date;

  public final TextPresenterCell description;

  /**
   * Here emailReceipt is a TextPresenterCell, whereas the corporate exchange binding exposes a
   * field of the same name as a CheckBoxCell. Code shared between the two screens cannot treat
   * both as one type.
   */
  public final TextPresenterCell emailReceipt;

  public final TextPresenterCell payerAccount;

  public final TextPresenterCell payerAmount;

  public final TextPresenterCell payerConversionRate;

  public final TextPresenterCell payerName;

  public final TextPresenterCell purposeCode;

  public final TextPresenterCell recipientAddress;

  public final TextPresenterCell recipientAmount;

  public final TextPresenterCell recipientConversionRate;

  public final TextPresenterCell recipientIban;

  public final TextPresenterCell recipientName;

  public final TextPresenterCell referenceCode;

  public final TextPresenterCell referenceNumber;

  public final Button signLater;

  public final TextView signNecessaryWarning;

  public final Button signNow;

  public final MaterialToolbar toolbar;

  public final TextPresenterCell transactionFee;

  public final CheckableCell whitelistCheck;

  /**
   * Assigns each argument to the field of the same name without checks. Because sixteen parameters
   * share the TextPresenterCell type, a swapped argument would compile and put a cell into the
   * wrong field.
   */
  private ActivityConfirmRetailPaymentBinding(LinearLayout rootView,
      Button confirm, TextPresenterCell date,
      TextPresenterCell description, TextPresenterCell emailReceipt,
      TextPresenterCell payerAccount, TextPresenterCell payerAmount,
      TextPresenterCell payerConversionRate, TextPresenterCell payerName,
      TextPresenterCell purposeCode, TextPresenterCell recipientAddress,
      TextPresenterCell recipientAmount,
      TextPresenterCell recipientConversionRate, TextPresenterCell recipientIban,
      TextPresenterCell recipientName, TextPresenterCell referenceCode,
      TextPresenterCell referenceNumber, Button signLater,
      TextView signNecessaryWarning, Button signNow,
      MaterialToolbar toolbar, TextPresenterCell transactionFee,
      CheckableCell whitelistCheck) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.date = date;
    this.description = description;
    this.emailReceipt = emailReceipt;
    this.payerAccount = payerAccount;
    this.payerAmount = payerAmount;
    this.payerConversionRate = payerConversionRate;
    this.payerName = payerName;
    this.purposeCode = purposeCode;
    this.recipientAddress = recipientAddress;
    this.recipientAmount = recipientAmount;
    this.recipientConversionRate = recipientConversionRate;
    this.recipientIban = recipientIban;
    this.recipientName = recipientName;
    this.referenceCode = referenceCode;
    this.referenceNumber = referenceNumber;
    this.signLater = signLater;
    this.signNecessaryWarning = signNecessaryWarning;
    this.signNow = signNow;
    this.toolbar = toolbar;
    this.transactionFee = transactionFee;
    this.whitelistCheck = whitelistCheck;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The returned root must be added to a
   * container or set as content by the caller.
   */
  public static ActivityConfirmRetailPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConfirmRetailPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which is what
    // bind and the LinearLayout cast expect. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_confirm_retail_payment, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order the fields are declared, from confirm to whitelistCheck. The first one
   * not found stops the checks and is the only one named in the exception.
   */
  public static ActivityConfirmRetailPaymentBinding bind(View rootView) {
    // Holds the id currently being looked up, which after a break is the missing one.
    int id;
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.date;
      TextPresenterCell date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextPresenterCell description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email_receipt;
      TextPresenterCell emailReceipt = ViewBindings.findChildViewById(rootView, id);
      if (emailReceipt == null) {
        break missingId;
      }

      id = R.id.payer_account;
      TextPresenterCell payerAccount = ViewBindings.findChildViewById(rootView, id);
      if (payerAccount == null) {
        break missingId;
      }

      id = R.id.payer_amount;
      TextPresenterCell payerAmount = ViewBindings.findChildViewById(rootView, id);
      if (payerAmount == null) {
        break missingId;
      }

      id = R.id.payer_conversion_rate;
      TextPresenterCell payerConversionRate = ViewBindings.findChildViewById(rootView, id);
      if (payerConversionRate == null) {
        break missingId;
      }

      id = R.id.payer_name;
      TextPresenterCell payerName = ViewBindings.findChildViewById(rootView, id);
      if (payerName == null) {
        break missingId;
      }

      id = R.id.purpose_code;
      TextPresenterCell purposeCode = ViewBindings.findChildViewById(rootView, id);
      if (purposeCode == null) {
        break missingId;
      }

      id = R.id.recipient_address;
      TextPresenterCell recipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddress == null) {
        break missingId;
      }

      id = R.id.recipient_amount;
      TextPresenterCell recipientAmount = ViewBindings.findChildViewById(rootView, id);
      if (recipientAmount == null) {
        break missingId;
      }

      id = R.id.recipient_conversion_rate;
      TextPresenterCell recipientConversionRate = ViewBindings.findChildViewById(rootView, id);
      if (recipientConversionRate == null) {
        break missingId;
      }

      id = R.id.recipient_iban;
      TextPresenterCell recipientIban = ViewBindings.findChildViewById(rootView, id);
      if (recipientIban == null) {
        break missingId;
      }

      id = R.id.recipient_name;
      TextPresenterCell recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.reference_code;
      TextPresenterCell referenceCode = ViewBindings.findChildViewById(rootView, id);
      if (referenceCode == null) {
        break missingId;
      }

      id = R.id.reference_number;
      TextPresenterCell referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.sign_later;
      Button signLater = ViewBindings.findChildViewById(rootView, id);
      if (signLater == null) {
        break missingId;
      }

      id = R.id.sign_necessary_warning;
      TextView signNecessaryWarning = ViewBindings.findChildViewById(rootView, id);
      if (signNecessaryWarning == null) {
        break missingId;
      }

      id = R.id.sign_now;
      Button signNow = ViewBindings.findChildViewById(rootView, id);
      if (signNow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The R.id name follows the layout's id spelling, camelCase here while most ids above use
      // underscores, so each lookup must use the spelling exactly as written.
      id = R.id.transactionFee;
      TextPresenterCell transactionFee = ViewBindings.findChildViewById(rootView, id);
      if (transactionFee == null) {
        break missingId;
      }

      id = R.id.whitelistCheck;
      CheckableCell whitelistCheck = ViewBindings.findChildViewById(rootView, id);
      if (whitelistCheck == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast fails with ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityConfirmRetailPaymentBinding((LinearLayout) rootView, confirm, date,
          description, emailReceipt, payerAccount, payerAmount, payerConversionRate, payerName,
          purposeCode, recipientAddress, recipientAmount, recipientConversionRate, recipientIban,
          recipientName, referenceCode, referenceNumber, signLater, signNecessaryWarning, signNow,
          toolbar, transactionFee, whitelistCheck);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended. For example, if
    // purposeCode is absent, the message ends with the purpose_code entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
