/*
 * Binds the retail payment form's layout to typed view references. Most fields are input, picker
 * and checkbox cells, plus a few plain views used as dividers and containers. The inflate
 * overloads turn the layout resource into a view tree, and bind fills every field from that tree.
 * bind can also be called directly on a root that is already inflated. The payment options section
 * is an included layout, so it is wrapped in its own nested binding. The toolbar is found directly
 * as a MaterialToolbar.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.taltevio.presenters.view.EditTextPresenterCell;
import co.taltevio.presenters.view.MoneyPresenterCell;
import co.taltevio.presenters.view.TextPickablePresenterCell;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.ActionCell;
import com.taltevio.erste.ui.shared.views.cells.CheckableCell;
import com.taltevio.erste.ui.shared.views.cells.EditTextCell;
import com.taltevio.erste.ui.shared.views.cells.EditTextDoubleCell;
import com.taltevio.erste.ui.shared.views.cells.ErsteDatePresenterCell;

/**
 * All references are final and set once, so an instance describes one inflated tree. Re-inflating
 * the form needs a new binding.
 */
public final class ActivityCreateRetailPaymentBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only way out, so the ViewBinding contract returns the concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextPickablePresenterCell additionalInfo;

  @NonNull
  public final MoneyPresenterCell amount;

  @NonNull
  public final TextPickablePresenterCell currency;

  @NonNull
  public final ErsteDatePresenterCell date;

  @NonNull
  public final EditTextPresenterCell description;

  @NonNull
  public final CheckableCell emailReceipt;

  @NonNull
  public final TextView foreignPayerAccountDisclaimer;

  @NonNull
  public final TextPickablePresenterCell payerAccount;

  /**
   * Typed as a plain View, so only View-level operations such as visibility are available without
   * a cast. The same holds for referenceNumberDivider.
   */
  @NonNull
  public final View paymentDetailsDivider;

  /**
   * Holds a binding rather than a view. The options' own children are read through this object's
   * fields.
   */
  @NonNull
  public final ViewNewPaymentOptionsBinding paymentOptions;

  @NonNull
  public final EditTextDoubleCell recipientAccountNumber;

  @NonNull
  public final EditTextCell recipientAddress;

  /**
   * Every lookup starts from the root, so recipientName, recipientAddress and
   * recipientAccountNumber get their own fields however deeply they sit in the tree.
   */
  @NonNull
  public final LinearLayout recipientFieldsContainer;

  @NonNull
  public final EditTextCell recipientName;

  @NonNull
  public final ActionCell referenceCode;

  @NonNull
  public final EditTextCell referenceNumber;

  @NonNull
  public final View referenceNumberDivider;

  @NonNull
  public final ImageView selectRecipientAccount;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that bind is the only route in, after each argument has been checked for null.
   */
  private ActivityCreateRetailPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextPickablePresenterCell additionalInfo, @NonNull MoneyPresenterCell amount,
      @NonNull TextPickablePresenterCell currency, @NonNull ErsteDatePresenterCell date,
      @NonNull EditTextPresenterCell description, @NonNull CheckableCell emailReceipt,
      @NonNull TextView foreignPayerAccountDisclaimer,
      @NonNull TextPickablePresenterCell payerAccount, @NonNull View paymentDetailsDivider,
      @NonNull ViewNewPaymentOptionsBinding paymentOptions,
      @NonNull EditTextDoubleCell recipientAccountNumber, @NonNull EditTextCell recipientAddress,
      @NonNull LinearLayout recipientFieldsContainer, @NonNull EditTextCell recipientName,
      @NonNull ActionCell referenceCode, @NonNull EditTextCell referenceNumber,
      @NonNull View referenceNumberDivider, @NonNull ImageView selectRecipientAccount,
      @NonNull MaterialButton submitButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.amount = amount;
    this.currency = currency;
    this.date = date;
    this.description = description;
    this.emailReceipt = emailReceipt;
    this.foreignPayerAccountDisclaimer = foreignPayerAccountDisclaimer;
    this.payerAccount = payerAccount;
    this.paymentDetailsDivider = paymentDetailsDivider;
    this.paymentOptions = paymentOptions;
    this.recipientAccountNumber = recipientAccountNumber;
    this.recipientAddress = recipientAddress;
    this.recipientFieldsContainer = recipientFieldsContainer;
    this.recipientName = recipientName;
    this.referenceCode = referenceCode;
    this.referenceNumber = referenceNumber;
    this.referenceNumberDivider = referenceNumberDivider;
    this.selectRecipientAccount = selectRecipientAccount;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent leaves the root without container layout parameters, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityCreateRetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off during inflation, so the returned view is the layout's root and not
    // the parent. The parent still supplies layout parameters, and the addView below attaches the
    // root when asked.
    View root = inflater.inflate(R.layout.activity_create_retail_payment, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a lookup failure throws with the root already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRetailPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A break from any lookup skips the constructor and reaches the throw below, with id naming
    // that lookup. Lookups follow alphabetical order of ids, so when both currency and toolbar are
    // absent only currency is named.
    missingId: {
      id = R.id.additionalInfo;
      // The generic findChildViewById casts on assignment. A view with this id but another class
      // throws ClassCastException here instead of the missing-view message.
      TextPickablePresenterCell additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.amount;
      MoneyPresenterCell amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.currency;
      TextPickablePresenterCell currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.date;
      ErsteDatePresenterCell date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      EditTextPresenterCell description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailReceipt;
      CheckableCell emailReceipt = ViewBindings.findChildViewById(rootView, id);
      if (emailReceipt == null) {
        break missingId;
      }

      id = R.id.foreignPayerAccountDisclaimer;
      TextView foreignPayerAccountDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (foreignPayerAccountDisclaimer == null) {
        break missingId;
      }

      id = R.id.payerAccount;
      TextPickablePresenterCell payerAccount = ViewBindings.findChildViewById(rootView, id);
      if (payerAccount == null) {
        break missingId;
      }

      id = R.id.paymentDetailsDivider;
      View paymentDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsDivider == null) {
        break missingId;
      }

      id = R.id.paymentOptions;
      // Found as a plain View because it is the root of an included layout. Its typed children are
      // resolved by the nested bind on the next line.
      View paymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptions == null) {
        break missingId;
      }
      // The nested bind runs here, before the recipient, reference, button and toolbar lookups.
      // Whatever it does therefore happens before those ids are checked.
      ViewNewPaymentOptionsBinding binding0_paymentOptions = ViewNewPaymentOptionsBinding.bind(paymentOptions);

      id = R.id.recipientAccountNumber;
      EditTextDoubleCell recipientAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (recipientAccountNumber == null) {
        break missingId;
      }

      id = R.id.recipientAddress;
      EditTextCell recipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddress == null) {
        break missingId;
      }

      id = R.id.recipientFieldsContainer;
      LinearLayout recipientFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipientFieldsContainer == null) {
        break missingId;
      }

      id = R.id.recipientName;
      EditTextCell recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.referenceCode;
      ActionCell referenceCode = ViewBindings.findChildViewById(rootView, id);
      if (referenceCode == null) {
        break missingId;
      }

      id = R.id.referenceNumber;
      EditTextCell referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.referenceNumberDivider;
      View referenceNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberDivider == null) {
        break missingId;
      }

      id = R.id.selectRecipientAccount;
      ImageView selectRecipientAccount = ViewBindings.findChildViewById(rootView, id);
      if (selectRecipientAccount == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Unlike paymentOptions, the toolbar is taken directly as a MaterialToolbar, so no nested
      // binding is involved.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every lookup succeeds. A root of another class
      // fails here with a ClassCastException, not a missing-view error.
      return new ActivityCreateRetailPaymentBinding((LinearLayout) rootView, additionalInfo, amount,
          currency, date, description, emailReceipt, foreignPayerAccountDisclaimer, payerAccount,
          paymentDetailsDivider, binding0_paymentOptions, recipientAccountNumber, recipientAddress,
          recipientFieldsContainer, recipientName, referenceCode, referenceNumber,
          referenceNumberDivider, selectRecipientAccount, submitButton, toolbar);
    }
    // getResourceName yields the "package:type/entry" form. For example, a layout lacking
    // submitButton produces a message ending in ":id/submitButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
