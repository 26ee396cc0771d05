/*
 * Binds the gyro account details layout: a ScrollView root holding eleven FormTextCell rows and
 * two LinearLayouts, the inner root_view container and assignee_card_details_wrapper. Either
 * inflate overload feeds the new view to bind. bind resolves all thirteen children beneath the
 * root one after another and throws a NullPointerException naming the first absent id. Only after
 * every lookup succeeds does the private constructor run, so each public field of a returned
 * instance refers to a view found in the layout. getRoot gives the outer ScrollView rather than
 * the public rootView field.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;

public final class FragmentGyroAccountDetailsBinding implements ViewBinding {
  /**
   * Outer scroll container passed to bind; getRoot returns it, and nothing else in the class reads
   * it.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final FormTextCell accountBalance;

  @NonNull
  public final FormTextCell accountCardExpiry;

  @NonNull
  public final FormTextCell accountCurrency;

  @NonNull
  public final FormTextCell accountName;

  @NonNull
  public final FormTextCell accountOpenDate;

  @NonNull
  public final FormTextCell accountOwner;

  /**
   * A LinearLayout rather than a cell, so it is looked up and stored with that type. A view with
   * this id of another type fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout assigneeCardDetailsWrapper;

  @NonNull
  public final FormTextCell availableAmount;

  @NonNull
  public final FormTextCell iban;

  @NonNull
  public final FormTextCell privilegedCurrencyRateAmount;

  @NonNull
  public final FormTextCell reservedForPayment;

  /**
   * Inner LinearLayout found by R.id.root_view beneath the scroll view; it is a separate object
   * from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FormTextCell unusedPrivilegedCurrencyRateAmount;

  /**
   * Private, so bind is the only caller. It passes thirteen views it has already checked for null,
   * plus the root cast to ScrollView.
   */
  private FragmentGyroAccountDetailsBinding(@NonNull ScrollView rootScrollView,
      @NonNull FormTextCell accountBalance, @NonNull FormTextCell accountCardExpiry,
      @NonNull FormTextCell accountCurrency, @NonNull FormTextCell accountName,
      @NonNull FormTextCell accountOpenDate, @NonNull FormTextCell accountOwner,
      @NonNull LinearLayout assigneeCardDetailsWrapper, @NonNull FormTextCell availableAmount,
      @NonNull FormTextCell iban, @NonNull FormTextCell privilegedCurrencyRateAmount,
      @NonNull FormTextCell reservedForPayment, @NonNull LinearLayout rootView,
      @NonNull FormTextCell unusedPrivilegedCurrencyRateAmount) {
    this.rootScrollView = rootScrollView;
    this.accountBalance = accountBalance;
    this.accountCardExpiry = accountCardExpiry;
    this.accountCurrency = accountCurrency;
    this.accountName = accountName;
    this.accountOpenDate = accountOpenDate;
    this.accountOwner = accountOwner;
    this.assigneeCardDetailsWrapper = assigneeCardDetailsWrapper;
    this.availableAmount = availableAmount;
    this.iban = iban;
    this.privilegedCurrencyRateAmount = privilegedCurrencyRateAmount;
    this.reservedForPayment = reservedForPayment;
    this.rootView = rootView;
    this.unusedPrivilegedCurrencyRateAmount = unusedPrivilegedCurrencyRateAmount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentGyroAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGyroAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below via addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gyro_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGyroAccountDetailsBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Checks go in this order. If both account_owner and iban are absent, the error names
      // account_owner: it fails at the sixth check before the ninth, for iban, is reached.
      id = R.id.account_balance;
      FormTextCell accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.account_card_expiry;
      FormTextCell accountCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (accountCardExpiry == null) {
        break missingId;
      }

      id = R.id.account_currency;
      FormTextCell accountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (accountCurrency == null) {
        break missingId;
      }

      id = R.id.account_name;
      FormTextCell accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_open_date;
      FormTextCell accountOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (accountOpenDate == null) {
        break missingId;
      }

      id = R.id.account_owner;
      FormTextCell accountOwner = ViewBindings.findChildViewById(rootView, id);
      if (accountOwner == null) {
        break missingId;
      }

      id = R.id.assignee_card_details_wrapper;
      LinearLayout assigneeCardDetailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (assigneeCardDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.available_amount;
      FormTextCell availableAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.iban;
      FormTextCell iban = ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.privileged_currency_rate_amount;
      FormTextCell privilegedCurrencyRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (privilegedCurrencyRateAmount == null) {
        break missingId;
      }

      id = R.id.reserved_for_payment;
      FormTextCell reservedForPayment = ViewBindings.findChildViewById(rootView, id);
      if (reservedForPayment == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Given a trailing underscore so it does not clash with the rootView parameter being
      // searched.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.unused_privileged_currency_rate_amount;
      FormTextCell unusedPrivilegedCurrencyRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (unusedPrivilegedCurrencyRateAmount == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast needs the layout root to be a
      // ScrollView.
      return new FragmentGyroAccountDetailsBinding((ScrollView) rootView, accountBalance,
          accountCardExpiry, accountCurrency, accountName, accountOpenDate, accountOwner,
          assigneeCardDetailsWrapper, availableAmount, iban, privilegedCurrencyRateAmount,
          reservedForPayment, rootView_, unusedPrivilegedCurrencyRateAmount);
    }
    // id still holds the resource id of the failed lookup, since each step sets it before
    // searching. getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
