/*
 * Binds the activity_retail_payment_details layout to seventeen typed fields under a LinearLayout
 * root: thirteen FormTextCell views, two HeaderCellLarge views, a PaymentDetailsHeaderView and a
 * MaterialToolbar. Inflation and binding are split, so a caller can either inflate fresh views or
 * wrap a tree that already exists with bind. bind resolves every id in turn and builds the
 * instance only after all seventeen lookups succeed; otherwise it throws with the name of the
 * first id it could not find. getRoot hands back the same root the lookups started from.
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
import com.taltevio.erste.ui.payments.PaymentDetailsHeaderView;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge;

public final class ActivityRetailPaymentDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Each view field is final and set once by the constructor from bind's lookups, so it cannot be
   * reassigned and is never null in a returned binding.
   */
  public final FormTextCell accountName;

  public final FormTextCell accountNumber;

  public final HeaderCellLarge additionalInfoHeader;

  public final PaymentDetailsHeaderView headerView;

  public final FormTextCell payerConversionRate;

  public final FormTextCell payerName;

  public final HeaderCellLarge paymentHeader;

  public final FormTextCell purposeCode;

  public final FormTextCell recipientAddress;

  public final FormTextCell recipientAmount;

  public final FormTextCell recipientConversionRate;

  public final FormTextCell recipientName;

  public final FormTextCell referenceCode;

  public final FormTextCell referenceNumber;

  public final FormTextCell thirdPartyProvider;

  public final MaterialToolbar toolbar;

  public final FormTextCell transactionFee;

  /**
   * Private so that instances only come from bind, the one place that checks every view is
   * present.
   */
  private ActivityRetailPaymentDetailsBinding(LinearLayout rootView,
      FormTextCell accountName, FormTextCell accountNumber,
      HeaderCellLarge additionalInfoHeader, PaymentDetailsHeaderView headerView,
      FormTextCell payerConversionRate, FormTextCell payerName,
      HeaderCellLarge paymentHeader, FormTextCell purposeCode,
      FormTextCell recipientAddress, FormTextCell recipientAmount,
      FormTextCell recipientConversionRate, FormTextCell recipientName,
      FormTextCell referenceCode, FormTextCell referenceNumber,
      FormTextCell thirdPartyProvider, MaterialToolbar toolbar,
      FormTextCell transactionFee) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.additionalInfoHeader = additionalInfoHeader;
    this.headerView = headerView;
    this.payerConversionRate = payerConversionRate;
    this.payerName = payerName;
    this.paymentHeader = paymentHeader;
    this.purposeCode = purposeCode;
    this.recipientAddress = recipientAddress;
    this.recipientAmount = recipientAmount;
    this.recipientConversionRate = recipientConversionRate;
    this.recipientName = recipientName;
    this.referenceCode = referenceCode;
    this.referenceNumber = referenceNumber;
    this.thirdPartyProvider = thirdPartyProvider;
    this.toolbar = toolbar;
    this.transactionFee = transactionFee;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRetailPaymentDetailsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityRetailPaymentDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when a parent is passed it only shapes the layout params,
    // and the attach step below decides whether the view is added.
    View root = inflater.inflate(R.layout.activity_retail_payment_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRetailPaymentDetailsBinding bind(View rootView) {
    // On the first missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // The seventeen lookups run in field order and the first null stops the chain; if both
      // payerName and transactionFee were absent, id would still hold R.id.payerName when the
      // error is built.
      id = R.id.accountName;
      FormTextCell accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      FormTextCell accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.additionalInfoHeader;
      HeaderCellLarge additionalInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoHeader == null) {
        break missingId;
      }

      // The found view is cast to the assignment target, so this view must be a
      // PaymentDetailsHeaderView or the assignment fails with ClassCastException.
      id = R.id.headerView;
      PaymentDetailsHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.payerConversionRate;
      FormTextCell payerConversionRate = ViewBindings.findChildViewById(rootView, id);
      if (payerConversionRate == null) {
        break missingId;
      }

      id = R.id.payerName;
      FormTextCell payerName = ViewBindings.findChildViewById(rootView, id);
      if (payerName == null) {
        break missingId;
      }

      id = R.id.paymentHeader;
      HeaderCellLarge paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        break missingId;
      }

      id = R.id.purposeCode;
      FormTextCell purposeCode = ViewBindings.findChildViewById(rootView, id);
      if (purposeCode == null) {
        break missingId;
      }

      id = R.id.recipientAddress;
      FormTextCell recipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddress == null) {
        break missingId;
      }

      id = R.id.recipientAmount;
      FormTextCell recipientAmount = ViewBindings.findChildViewById(rootView, id);
      if (recipientAmount == null) {
        break missingId;
      }

      id = R.id.recipientConversionRate;
      FormTextCell recipientConversionRate = ViewBindings.findChildViewById(rootView, id);
      if (recipientConversionRate == null) {
        break missingId;
      }

      id = R.id.recipientName;
      FormTextCell recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.referenceCode;
      FormTextCell referenceCode = ViewBindings.findChildViewById(rootView, id);
      if (referenceCode == null) {
        break missingId;
      }

      id = R.id.referenceNumber;
      FormTextCell referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.thirdPartyProvider;
      FormTextCell thirdPartyProvider = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyProvider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactionFee;
      FormTextCell transactionFee = ViewBindings.findChildViewById(rootView, id);
      if (transactionFee == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivityRetailPaymentDetailsBinding((LinearLayout) rootView, accountName,
          accountNumber, additionalInfoHeader, headerView, payerConversionRate, payerName,
          paymentHeader, purposeCode, recipientAddress, recipientAmount, recipientConversionRate,
          recipientName, referenceCode, referenceNumber, thirdPartyProvider, toolbar, transactionFee
          );
    }
    // getResourceName yields the package:type/entry name of the failing id, which points the
    // message at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers handling a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
