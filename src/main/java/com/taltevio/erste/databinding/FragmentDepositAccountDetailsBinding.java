/*
 * Gives typed access to the sixteen FormTextCell rows of the deposit account details layout, which
 * sits under a ScrollView root. Both inflate overloads build the tree from
 * fragment_deposit_account_details and pass it to bind. bind checks each cell in a fixed sequence
 * and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDepositAccountDetailsBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout, returned by getRoot. The cast in bind ties this
   * field's type to the layout's root element.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FormTextCell accountCurrency;

  @NonNull
  public final FormTextCell accountName;

  @NonNull
  public final FormTextCell accountNumber;

  @NonNull
  public final FormTextCell accountOwner;

  @NonNull
  public final FormTextCell accountTypeForInterestRateTransfer;

  @NonNull
  public final FormTextCell automaticProlongation;

  @NonNull
  public final FormTextCell currencyRate;

  @NonNull
  public final FormTextCell depositAmount;

  @NonNull
  public final FormTextCell interestRate;

  @NonNull
  public final FormTextCell interestRateBonus;

  @NonNull
  public final FormTextCell interestRateType;

  @NonNull
  public final FormTextCell paidSurtax;

  @NonNull
  public final FormTextCell paidTax;

  @NonNull
  public final FormTextCell savingsPeriod;

  @NonNull
  public final FormTextCell transferInterestRatePeriod;

  @NonNull
  public final FormTextCell transferToAccount;

  /**
   * Private, so bind is the only way to create an instance; every field is final and assigned
   * once, from a view that bind has already checked is non-null.
   */
  private FragmentDepositAccountDetailsBinding(@NonNull ScrollView rootView,
      @NonNull FormTextCell accountCurrency, @NonNull FormTextCell accountName,
      @NonNull FormTextCell accountNumber, @NonNull FormTextCell accountOwner,
      @NonNull FormTextCell accountTypeForInterestRateTransfer,
      @NonNull FormTextCell automaticProlongation, @NonNull FormTextCell currencyRate,
      @NonNull FormTextCell depositAmount, @NonNull FormTextCell interestRate,
      @NonNull FormTextCell interestRateBonus, @NonNull FormTextCell interestRateType,
      @NonNull FormTextCell paidSurtax, @NonNull FormTextCell paidTax,
      @NonNull FormTextCell savingsPeriod, @NonNull FormTextCell transferInterestRatePeriod,
      @NonNull FormTextCell transferToAccount) {
    this.rootView = rootView;
    this.accountCurrency = accountCurrency;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountOwner = accountOwner;
    this.accountTypeForInterestRateTransfer = accountTypeForInterestRateTransfer;
    this.automaticProlongation = automaticProlongation;
    this.currencyRate = currencyRate;
    this.depositAmount = depositAmount;
    this.interestRate = interestRate;
    this.interestRateBonus = interestRateBonus;
    this.interestRateType = interestRateType;
    this.paidSurtax = paidSurtax;
    this.paidTax = paidTax;
    this.savingsPeriod = savingsPeriod;
    this.transferInterestRatePeriod = transferInterestRatePeriod;
    this.transferToAccount = transferToAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off, so the caller must place getRoot() in
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true. The manual addView below does
    // that, so the root is added at most once; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_deposit_account_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; passing true with null throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositAccountDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.account_currency;
      // Each typed local relies on an unchecked generic return, so a view that has this ID but is
      // not a FormTextCell throws ClassCastException at this assignment rather than being treated
      // as missing.
      FormTextCell accountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (accountCurrency == null) {
        break missingId;
      }

      id = R.id.account_name;
      FormTextCell accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_number;
      FormTextCell accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_owner;
      FormTextCell accountOwner = ViewBindings.findChildViewById(rootView, id);
      if (accountOwner == null) {
        break missingId;
      }

      id = R.id.account_type_for_interest_rate_transfer;
      FormTextCell accountTypeForInterestRateTransfer = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeForInterestRateTransfer == null) {
        break missingId;
      }

      id = R.id.automatic_prolongation;
      FormTextCell automaticProlongation = ViewBindings.findChildViewById(rootView, id);
      if (automaticProlongation == null) {
        break missingId;
      }

      id = R.id.currency_rate;
      FormTextCell currencyRate = ViewBindings.findChildViewById(rootView, id);
      if (currencyRate == null) {
        break missingId;
      }

      id = R.id.deposit_amount;
      FormTextCell depositAmount = ViewBindings.findChildViewById(rootView, id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      FormTextCell interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.interest_rate_bonus;
      FormTextCell interestRateBonus = ViewBindings.findChildViewById(rootView, id);
      if (interestRateBonus == null) {
        break missingId;
      }

      id = R.id.interest_rate_type;
      FormTextCell interestRateType = ViewBindings.findChildViewById(rootView, id);
      if (interestRateType == null) {
        break missingId;
      }

      id = R.id.paid_surtax;
      FormTextCell paidSurtax = ViewBindings.findChildViewById(rootView, id);
      if (paidSurtax == null) {
        break missingId;
      }

      id = R.id.paid_tax;
      FormTextCell paidTax = ViewBindings.findChildViewById(rootView, id);
      if (paidTax == null) {
        break missingId;
      }

      id = R.id.savings_period;
      FormTextCell savingsPeriod = ViewBindings.findChildViewById(rootView, id);
      if (savingsPeriod == null) {
        break missingId;
      }

      id = R.id.transfer_interest_rate_period;
      FormTextCell transferInterestRatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (transferInterestRatePeriod == null) {
        break missingId;
      }

      // The last of the sixteen checks; passing it means every cell was found, and the only
      // remaining failure is the root cast below.
      id = R.id.transfer_to_account;
      FormTextCell transferToAccount = ViewBindings.findChildViewById(rootView, id);
      if (transferToAccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; if the root is some other type,
      // ClassCastException is thrown even though every child was found.
      return new FragmentDepositAccountDetailsBinding((ScrollView) rootView, accountCurrency,
          accountName, accountNumber, accountOwner, accountTypeForInterestRateTransfer,
          automaticProlongation, currencyRate, depositAmount, interestRate, interestRateBonus,
          interestRateType, paidSurtax, paidTax, savingsPeriod, transferInterestRatePeriod,
          transferToAccount);
    }
    // Example: if only interest_rate is missing, the eight lookups before it succeed, the block
    // breaks there, id still holds interest_rate, and the message ends in id/interest_rate. A
    // missing ID later in the sequence stays hidden until this one is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
