/*
 * Turns an inflated payment-confirmation layout into one object whose final fields point at its 29
 * child views, each looked up by its R.id and cast to the class the screen code expects. Control
 * runs inflate, then bind, then the private constructor: both inflate overloads end in bind, and
 * bind is the only caller of the constructor. Binding is all or nothing, because bind returns an
 * instance only after every lookup succeeds and otherwise throws, so a caller never sees a
 * half-filled object. Instances share no state.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySepaConfirmPaymentBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot. bind casts it to
   * LinearLayout only after all children have been found, so a root of another class fails with
   * ClassCastException even when every id is present.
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

  /**
   * Private, so the only path to an instance is bind, which has already found and cast each
   * argument. The arguments are stored unchanged.
   */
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

  /**
   * Returns the same view object that was passed to bind, so attaching or detaching it moves the
   * very hierarchy whose children the fields point at.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching. The inflater then has no parent to build layout
   * parameters from, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivitySepaConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySepaConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent. The parent is still passed so the inflater can
    // build layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_sepa_confirm_payment, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySepaConfirmPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup, so a break leaves id naming the view that was not
      // found. Lookups run in the order written here: if both bic and fee are absent, the error
      // names bic, the earlier one.
      id = R.id.amount;
      // A view found under this id but of another class throws ClassCastException from the cast,
      // not the missing-view NullPointerException below.
      TextInputLayoutCell amount = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bic;
      TextInputLayoutCell bic = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (bic == null) {
        break missingId;
      }

      id = R.id.date;
      TextInputLayoutCell date = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputLayoutCell description = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailReceipt;
      // Cast to SwitchCell, unlike the TextInputLayoutCell lookups around it, so the layout must
      // declare that class, or a subclass of it, at this id.
      SwitchCell emailReceipt = (SwitchCell) ViewBindings.findChildViewById(rootView, id);
      if (emailReceipt == null) {
        break missingId;
      }

      id = R.id.fee;
      TextInputLayoutCell fee = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      // The cast accepts ImageView or any subclass of it, so the layout may use a more specific
      // image view under this id.
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextInputLayoutCell orderType = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.payerAccount;
      TextInputLayoutCell payerAccount = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (payerAccount == null) {
        break missingId;
      }

      id = R.id.payerName;
      TextInputLayoutCell payerName = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (payerName == null) {
        break missingId;
      }

      id = R.id.payerReferenceCode;
      TextInputLayoutCell payerReferenceCode = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (payerReferenceCode == null) {
        break missingId;
      }

      id = R.id.payerReferenceNumber;
      TextInputLayoutCell payerReferenceNumber = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (payerReferenceNumber == null) {
        break missingId;
      }

      id = R.id.purposeCode;
      TextInputLayoutCell purposeCode = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (purposeCode == null) {
        break missingId;
      }

      id = R.id.recipientAccountNumber;
      TextInputLayoutCell recipientAccountNumber = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientAccountNumber == null) {
        break missingId;
      }

      id = R.id.recipientAddress;
      TextInputLayoutCell recipientAddress = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientAddress == null) {
        break missingId;
      }

      id = R.id.recipientBankName;
      TextInputLayoutCell recipientBankName = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientBankName == null) {
        break missingId;
      }

      id = R.id.recipientCity;
      TextInputLayoutCell recipientCity = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientCity == null) {
        break missingId;
      }

      id = R.id.recipientCountry;
      TextInputLayoutCell recipientCountry = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientCountry == null) {
        break missingId;
      }

      id = R.id.recipientLeiNumber;
      TextInputLayoutCell recipientLeiNumber = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientLeiNumber == null) {
        break missingId;
      }

      id = R.id.recipientName;
      TextInputLayoutCell recipientName = (TextInputLayoutCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.signLater;
      MaterialButton signLater = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signLater == null) {
        break missingId;
      }

      id = R.id.signNecessaryWarning;
      TextView signNecessaryWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signNecessaryWarning == null) {
        break missingId;
      }

      id = R.id.signNow;
      MaterialButton signNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signNow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vopResponseMessage;
      // The card and the three TextViews after it are each looked up from rootView, not from the
      // card. Each of them therefore needs an id that is found under rootView, wherever it sits in
      // the tree.
      MaterialCardView vopResponseMessage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessage == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageDisclaimerText;
      TextView vopResponseMessageDisclaimerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageDisclaimerText == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageText;
      TextView vopResponseMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageText == null) {
        break missingId;
      }

      id = R.id.vopResponseMessageTitle;
      TextView vopResponseMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vopResponseMessageTitle == null) {
        break missingId;
      }

      id = R.id.whitelistCheck;
      // Last lookup. Getting past it means all 29 views were found with their expected classes.
      CheckBoxCell whitelistCheck = (CheckBoxCell) ViewBindings.findChildViewById(rootView, id);
      if (whitelistCheck == null) {
        break missingId;
      }

      // Only here is rootView cast to LinearLayout and the instance built, so any earlier failed
      // lookup leaves nothing constructed.
      return new ActivitySepaConfirmPaymentBinding((LinearLayout) rootView, amount, bic, date,
          description, emailReceipt, fee, infoIcon, orderType, payerAccount, payerName,
          payerReferenceCode, payerReferenceNumber, purposeCode, recipientAccountNumber,
          recipientAddress, recipientBankName, recipientCity, recipientCountry, recipientLeiNumber,
          recipientName, signLater, signNecessaryWarning, signNow, toolbar, vopResponseMessage,
          vopResponseMessageDisclaimerText, vopResponseMessageText, vopResponseMessageTitle,
          whitelistCheck);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // of the form package:type/entry, so a missing bic yields a message ending in ":id/bic".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return true: bind either yields
    // a complete binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
