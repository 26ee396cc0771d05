package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxCell;
import com.taltevio.erste.ui.shared.views.cells.SwitchCell;
import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputLayoutCell;

import h5.a_2;
import h5.b_2;

/**
 * Typed handle to the views of activity_sepa_confirm_payment. Only bind creates instances, so
 * every field below is non-null once constructed. No view here is optional: a layout variant that
 * lacks any of these ids cannot be bound at all.
 */
public final class ActivitySepaConfirmPaymentBinding implements a_2 {
  /**
   * getRoot returns this as a LinearLayout, and bind casts the inflated root to that type, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayoutCell amount;

  @NonNull
  public final TextInputLayoutCell bic;

  @NonNull
  public final TextInputLayoutCell date;

  @NonNull
  public final TextInputLayoutCell description;

  /**
   * Unlike the other entry cells this is a SwitchCell, and whitelistCheck is a CheckBoxCell. The
   * layout must declare exactly these classes at these ids, or the casts in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SwitchCell emailReceipt;

  @NonNull
  public final TextInputLayoutCell fee;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextInputLayoutCell orderType;

  @NonNull
  public final TextInputLayoutCell payerAccount;

  @NonNull
  public final TextInputLayoutCell payerName;

  @NonNull
  public final TextInputLayoutCell payerReferenceCode;

  @NonNull
  public final TextInputLayoutCell payerReferenceNumber;

  @NonNull
  public final TextInputLayoutCell purposeCode;

  @NonNull
  public final TextInputLayoutCell recipientAccountNumber;

  @NonNull
  public final TextInputLayoutCell recipientAddress;

  @NonNull
  public final TextInputLayoutCell recipientBankName;

  @NonNull
  public final TextInputLayoutCell recipientCity;

  @NonNull
  public final TextInputLayoutCell recipientCountry;

  @NonNull
  public final TextInputLayoutCell recipientLeiNumber;

  @NonNull
  public final TextInputLayoutCell recipientName;

  @NonNull
  public final MaterialButton signLater;

  @NonNull
  public final TextView signNecessaryWarning;

  @NonNull
  public final MaterialButton signNow;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView vopResponseMessage;

  @NonNull
  public final TextView vopResponseMessageDisclaimerText;

  @NonNull
  public final TextView vopResponseMessageText;

  @NonNull
  public final TextView vopResponseMessageTitle;

  @NonNull
  public final CheckBoxCell whitelistCheck;

  private ActivitySepaConfirmPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayoutCell amount, @NonNull TextInputLayoutCell bic,
      @NonNull TextInputLayoutCell date, @NonNull TextInputLayoutCell description,
      @NonNull SwitchCell emailReceipt, @NonNull TextInputLayoutCell fee,
      @NonNull ImageView infoIcon, @NonNull TextInputLayoutCell orderType,
      @NonNull TextInputLayoutCell payerAccount, @NonNull TextInputLayoutCell payerName,
      @NonNull TextInputLayoutCell payerReferenceCode,
      @NonNull TextInputLayoutCell payerReferenceNumber, @NonNull TextInputLayoutCell purposeCode,
      @NonNull TextInputLayoutCell recipientAccountNumber,
      @NonNull TextInputLayoutCell recipientAddress,
      @NonNull TextInputLayoutCell recipientBankName, @NonNull TextInputLayoutCell recipientCity,
      @NonNull TextInputLayoutCell recipientCountry,
      @NonNull TextInputLayoutCell recipientLeiNumber, @NonNull TextInputLayoutCell recipientName,
      @NonNull MaterialButton signLater, @NonNull TextView signNecessaryWarning,
      @NonNull MaterialButton signNow, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialCardView vopResponseMessage,
      @NonNull TextView vopResponseMessageDisclaimerText, @NonNull TextView vopResponseMessageText,
      @NonNull TextView vopResponseMessageTitle, @NonNull CheckBoxCell whitelistCheck) {
    this.rootView = rootView;
    this.amount = amount;
    this.bic = bic;
    this.date = date;
    this.description = description;
    this.emailReceipt = emailReceipt;
    this.fee = fee;
    this.infoIcon = infoIcon;
    this.orderType = orderType;
    this.payerAccount = payerAccount;
    this.payerName = payerName;
    this.payerReferenceCode = payerReferenceCode;
    this.payerReferenceNumber = payerReferenceNumber;
    this.purposeCode = purposeCode;
    this.recipientAccountNumber = recipientAccountNumber;
    this.recipientAddress = recipientAddress;
    this.recipientBankName = recipientBankName;
    this.recipientCity = recipientCity;
    this.recipientCountry = recipientCountry;
    this.recipientLeiNumber = recipientLeiNumber;
    this.recipientName = recipientName;
    this.signLater = signLater;
    this.signNecessaryWarning = signNecessaryWarning;
    this.signNow = signNow;
    this.toolbar = toolbar;
    this.vopResponseMessage = vopResponseMessage;
    this.vopResponseMessageDisclaimerText = vopResponseMessageDisclaimerText;
    this.vopResponseMessageText = vopResponseMessageText;
    this.vopResponseMessageTitle = vopResponseMessageTitle;
    this.whitelistCheck = whitelistCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySepaConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so layout_* attributes
    // on the root element have no effect until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySepaConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent still supplies layout params, and
    // the inflater returns the new view itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_sepa_confirm_payment, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySepaConfirmPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that was not found.
    // Lookups run in field order, and only the first missing view is reported: a layout missing
    // both bic and fee reports bic.
    missingId: {
      id = R.ViewIds.amount;
      // A view under this id but of another class is not reported as missing. The cast throws
      // ClassCastException instead of the NullPointerException below.
      TextInputLayoutCell amount = (TextInputLayoutCell) b_2.a(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.ViewIds.bic;
      TextInputLayoutCell bic = (TextInputLayoutCell) b_2.a(rootView, id);
      if (bic == null) {
        break missingId;
      }

      id = R.ViewIds.date;
      TextInputLayoutCell date = (TextInputLayoutCell) b_2.a(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.ViewIds.description;
      TextInputLayoutCell description = (TextInputLayoutCell) b_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.emailReceipt;
      SwitchCell emailReceipt = (SwitchCell) b_2.a(rootView, id);
      if (emailReceipt == null) {
        break missingId;
      }

      id = R.ViewIds.fee;
      TextInputLayoutCell fee = (TextInputLayoutCell) b_2.a(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.ViewIds.infoIcon;
      ImageView infoIcon = (ImageView) b_2.a(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.ViewIds.orderType;
      TextInputLayoutCell orderType = (TextInputLayoutCell) b_2.a(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.ViewIds.payerAccount;
      TextInputLayoutCell payerAccount = (TextInputLayoutCell) b_2.a(rootView, id);
      if (payerAccount == null) {
        break missingId;
      }

      id = R.ViewIds.payerName;
      TextInputLayoutCell payerName = (TextInputLayoutCell) b_2.a(rootView, id);
      if (payerName == null) {
        break missingId;
      }

      id = R.ViewIds.payerReferenceCode;
      TextInputLayoutCell payerReferenceCode = (TextInputLayoutCell) b_2.a(rootView, id);
      if (payerReferenceCode == null) {
        break missingId;
      }

      id = R.ViewIds.payerReferenceNumber;
      TextInputLayoutCell payerReferenceNumber = (TextInputLayoutCell) b_2.a(rootView, id);
      if (payerReferenceNumber == null) {
        break missingId;
      }

      id = R.ViewIds.purposeCode;
      TextInputLayoutCell purposeCode = (TextInputLayoutCell) b_2.a(rootView, id);
      if (purposeCode == null) {
        break missingId;
      }

      id = R.ViewIds.recipientAccountNumber;
      TextInputLayoutCell recipientAccountNumber = (TextInputLayoutCell) b_2.a(rootView, id);
      if (recipientAccountNumber == null) {
        break missingId;
      }

      id = R.ViewIds.recipientAddress;
      TextInputLayoutCell recipientAddress = (TextInputLayoutCell) b_2.a(rootView, id);
      if (recipientAddress == null) {
        break missingId;
      }

      id = R.ViewIds.recipientBankName;
      TextInputLayoutCell recipientBankName = (TextInputLayoutCell) b_2.a(rootView, id);
      if (recipientBankName == null) {
        break missingId;
      }

      id = R.ViewIds.recipientCity;
      TextInputLayoutCell recipientCity = (TextInputLayoutCell) b_2.a(rootView, id);
      if (recipientCity == null) {
        break missingId;
      }

      id = R.ViewIds.recipientCountry;
      TextInputLayoutCell recipientCountry = (TextInputLayoutCell) b_2.a(rootView, id);
      if (recipientCountry == null) {
        break missingId;
      }

      id = R.ViewIds.recipientLeiNumber;
      TextInputLayoutCell recipientLeiNumber = (TextInputLayoutCell) b_2.a(rootView, id);
      if (recipientLeiNumber == null) {
        break missingId;
      }

      id = R.ViewIds.recipientName;
      TextInputLayoutCell recipientName = (TextInputLayoutCell) b_2.a(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.ViewIds.signLater;
      MaterialButton signLater = (MaterialButton) b_2.a(rootView, id);
      if (signLater == null) {
        break missingId;
      }

      id = R.ViewIds.signNecessaryWarning;
      TextView signNecessaryWarning = (TextView) b_2.a(rootView, id);
      if (signNecessaryWarning == null) {
        break missingId;
      }

      id = R.ViewIds.signNow;
      MaterialButton signNow = (MaterialButton) b_2.a(rootView, id);
      if (signNow == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) b_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.vopResponseMessage;
      MaterialCardView vopResponseMessage = (MaterialCardView) b_2.a(rootView, id);
      if (vopResponseMessage == null) {
        break missingId;
      }

      id = R.ViewIds.vopResponseMessageDisclaimerText;
      TextView vopResponseMessageDisclaimerText = (TextView) b_2.a(rootView, id);
      if (vopResponseMessageDisclaimerText == null) {
        break missingId;
      }

      id = R.ViewIds.vopResponseMessageText;
      TextView vopResponseMessageText = (TextView) b_2.a(rootView, id);
      if (vopResponseMessageText == null) {
        break missingId;
      }

      id = R.ViewIds.vopResponseMessageTitle;
      TextView vopResponseMessageTitle = (TextView) b_2.a(rootView, id);
      if (vopResponseMessageTitle == null) {
        break missingId;
      }

      id = R.ViewIds.whitelistCheck;
      CheckBoxCell whitelistCheck = (CheckBoxCell) b_2.a(rootView, id);
      if (whitelistCheck == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed. The cast of rootView throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new ActivitySepaConfirmPaymentBinding((LinearLayout) rootView, amount, bic, date,
          description, emailReceipt, fee, infoIcon, orderType, payerAccount, payerName,
          payerReferenceCode, payerReferenceNumber, purposeCode, recipientAccountNumber,
          recipientAddress, recipientBankName, recipientCity, recipientCountry, recipientLeiNumber,
          recipientName, signLater, signNecessaryWarning, signNow, toolbar, vopResponseMessage,
          vopResponseMessageDisclaimerText, vopResponseMessageText, vopResponseMessageTitle,
          whitelistCheck);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing bic gives a message
    // ending in ":id/bic". If the id is not in these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends here, before the constructor runs, so a partly bound instance is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
