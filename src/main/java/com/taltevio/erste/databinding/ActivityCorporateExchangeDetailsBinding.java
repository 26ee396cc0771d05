/*
 * Binds R.layout.activity_corporate_exchange_details under a LinearLayout root: a payment header,
 * a set of FormTextCell rows for payer, recipient and exchange data, a sign button and a toolbar.
 * inflate creates the tree and passes it to bind, which resolves all ten ids in alphabetical
 * order. The first id not found stops binding and raises a NullPointerException naming it, so an
 * instance never holds a null field. Fields are public and final and are set once by the private
 * constructor, which only bind reaches.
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
import com.taltevio.erste.ui.payments.PaymentDetailsHeaderView;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCorporateExchangeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextCell exchangeRate;

  /**
   * The only field of its type. The seven payer, recipient and rate fields all share FormTextCell,
   * so their casts cannot tell one of those cells from another.
   */
  @NonNull
  public final PaymentDetailsHeaderView headerView;

  @NonNull
  public final FormTextCell payerAccount;

  @NonNull
  public final FormTextCell payerName;

  @NonNull
  public final FormTextCell recipientAccount;

  @NonNull
  public final FormTextCell recipientAmount;

  @NonNull
  public final FormTextCell recipientCurrency;

  @NonNull
  public final FormTextCell recipientName;

  @NonNull
  public final MaterialButton sign;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters come in the same alphabetical order as the lookups in bind. Seven of them are
   * FormTextCell, so a swapped argument in the call from bind would still compile and bind the
   * wrong cell to a field.
   */
  private ActivityCorporateExchangeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextCell exchangeRate, @NonNull PaymentDetailsHeaderView headerView,
      @NonNull FormTextCell payerAccount, @NonNull FormTextCell payerName,
      @NonNull FormTextCell recipientAccount, @NonNull FormTextCell recipientAmount,
      @NonNull FormTextCell recipientCurrency, @NonNull FormTextCell recipientName,
      @NonNull MaterialButton sign, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.exchangeRate = exchangeRate;
    this.headerView = headerView;
    this.payerAccount = payerAccount;
    this.payerName = payerName;
    this.recipientAccount = recipientAccount;
    this.recipientAmount = recipientAmount;
    this.recipientCurrency = recipientCurrency;
    this.recipientName = recipientName;
    this.sign = sign;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off. The caller is then responsible for placing
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. attachToParent true needs a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_corporate_exchange_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateExchangeDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Ten lookups run in field order, and the first absent id ends the block. For example, a
    // layout lacking only payerName passes exchangeRate, headerView and payerAccount, then breaks
    // at the fourth lookup with id equal to R.id.payerName. The six lookups after it never run.
    missingId: {
      id = R.id.exchangeRate;
      FormTextCell exchangeRate = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      id = R.id.headerView;
      // If the view under this id is not a PaymentDetailsHeaderView, the cast throws
      // ClassCastException rather than going through the missing-view path.
      PaymentDetailsHeaderView headerView = (PaymentDetailsHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.payerAccount;
      FormTextCell payerAccount = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
      if (payerAccount == null) {
        break missingId;
      }

      id = R.id.payerName;
      FormTextCell payerName = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
      if (payerName == null) {
        break missingId;
      }

      id = R.id.recipientAccount;
      FormTextCell recipientAccount = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientAccount == null) {
        break missingId;
      }

      id = R.id.recipientAmount;
      FormTextCell recipientAmount = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientAmount == null) {
        break missingId;
      }

      id = R.id.recipientCurrency;
      FormTextCell recipientCurrency = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientCurrency == null) {
        break missingId;
      }

      id = R.id.recipientName;
      FormTextCell recipientName = (FormTextCell) ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.sign;
      MaterialButton sign = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, since the compiler cannot catch a swap
      // among the FormTextCell arguments. The cast requires the layout root to be a LinearLayout.
      return new ActivityCorporateExchangeDetailsBinding((LinearLayout) rootView, exchangeRate,
          headerView, payerAccount, payerName, recipientAccount, recipientAmount,
          recipientCurrency, recipientName, sign, toolbar);
    }
    // Reached only through a break, with id left at the lookup that returned null. The message
    // carries the resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
