/*
 * Binds the loan-details screen layout for a legal entity to typed fields, so callers can reach
 * its ten FormTextCell rows and an inner LinearLayout without their own lookups. Both inflate
 * overloads end in bind, which looks up every required child by id and then builds the object
 * through the private constructor. bind either returns a fully populated binding or throws. A
 * binding therefore never holds a null view, and every field is final, so the references are fixed
 * once built.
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

public final class FragmentLegalEntityLoanAccountDetailsBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot; bind obtains it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final FormTextCell accountDescription;

  @NonNull
  public final FormTextCell accountNumber;

  @NonNull
  public final FormTextCell currency;

  @NonNull
  public final FormTextCell interestRate;

  @NonNull
  public final FormTextCell loanAmount;

  @NonNull
  public final FormTextCell loanBalanceForCharge;

  @NonNull
  public final FormTextCell loanBalanceOfMaturedDebt;

  @NonNull
  public final FormTextCell loanNextAnnuityMaturityDate;

  @NonNull
  public final FormTextCell loanStartDate;

  @NonNull
  public final FormTextCell loanType;

  /**
   * Not the same object as rootView_: this LinearLayout is found by the root_view id inside the
   * ScrollView, and the trailing underscore on the private field avoids a clash between the two
   * names.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * already passed its null check.
   */
  private FragmentLegalEntityLoanAccountDetailsBinding(@NonNull ScrollView rootView_,
      @NonNull FormTextCell accountDescription, @NonNull FormTextCell accountNumber,
      @NonNull FormTextCell currency, @NonNull FormTextCell interestRate,
      @NonNull FormTextCell loanAmount, @NonNull FormTextCell loanBalanceForCharge,
      @NonNull FormTextCell loanBalanceOfMaturedDebt,
      @NonNull FormTextCell loanNextAnnuityMaturityDate, @NonNull FormTextCell loanStartDate,
      @NonNull FormTextCell loanType, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.accountDescription = accountDescription;
    this.accountNumber = accountNumber;
    this.currency = currency;
    this.interestRate = interestRate;
    this.loanAmount = loanAmount;
    this.loanBalanceForCharge = loanBalanceForCharge;
    this.loanBalanceOfMaturedDebt = loanBalanceOfMaturedDebt;
    this.loanNextAnnuityMaturityDate = loanNextAnnuityMaturityDate;
    this.loanStartDate = loanStartDate;
    this.loanType = loanType;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentLegalEntityLoanAccountDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalEntityLoanAccountDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that match it, but attach is
    // forced to false so that attaching happens only in the explicit step below.
    View root = inflater.inflate(R.layout.fragment_legal_entity_loan_account_details, parent, false);
    // When attachToParent is true, parent must not be null; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalEntityLoanAccountDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that
    // failed.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the exception below.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one absent id is ever
      // reported; for example, if currency and loan_type are both absent, the message names
      // currency.
      id = R.id.account_description;
      FormTextCell accountDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountDescription == null) {
        break missingId;
      }

      id = R.id.account_number;
      FormTextCell accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.currency;
      FormTextCell currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      FormTextCell interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.loan_amount;
      FormTextCell loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.loan_balance_for_charge;
      FormTextCell loanBalanceForCharge = ViewBindings.findChildViewById(rootView, id);
      if (loanBalanceForCharge == null) {
        break missingId;
      }

      id = R.id.loan_balance_of_matured_debt;
      FormTextCell loanBalanceOfMaturedDebt = ViewBindings.findChildViewById(rootView, id);
      if (loanBalanceOfMaturedDebt == null) {
        break missingId;
      }

      id = R.id.loan_next_annuity_maturity_date;
      FormTextCell loanNextAnnuityMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (loanNextAnnuityMaturityDate == null) {
        break missingId;
      }

      id = R.id.loan_start_date;
      FormTextCell loanStartDate = ViewBindings.findChildViewById(rootView, id);
      if (loanStartDate == null) {
        break missingId;
      }

      id = R.id.loan_type;
      FormTextCell loanType = ViewBindings.findChildViewById(rootView, id);
      if (loanType == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups succeed; a root that is not a ScrollView
      // fails here with a ClassCastException rather than with the missing-view message.
      return new FragmentLegalEntityLoanAccountDetailsBinding((ScrollView) rootView,
          accountDescription, accountNumber, currency, interestRate, loanAmount,
          loanBalanceForCharge, loanBalanceOfMaturedDebt, loanNextAnnuityMaturityDate,
          loanStartDate, loanType, rootView1);
    }
    // getResourceName turns the numeric id into its full resource name, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
