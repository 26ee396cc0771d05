/*
 * Binds the detailed loan-account layout to typed fields: twenty-seven FormTextCell rows, an inner
 * LinearLayout and the outer ScrollView. Both inflate overloads hand the inflated view to bind.
 * bind checks every required child id in turn and passes the results positionally to the private
 * constructor. A single missing child aborts the whole bind with an exception naming that child,
 * so a returned instance always has every field set. Fields are final, so callers get fixed
 * references for the life of the binding.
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

public final class FragmentLoansAccountDetailsBinding implements ViewBinding {
  /**
   * Outer ScrollView returned by getRoot; bind produces it by casting its argument rather than by
   * an id lookup.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final FormTextCell accountCurrency;

  @NonNull
  public final FormTextCell accountName;

  @NonNull
  public final FormTextCell accountNumber;

  @NonNull
  public final FormTextCell accountOwner;

  @NonNull
  public final FormTextCell annuityAmount;

  @NonNull
  public final FormTextCell appliedInterestRate;

  @NonNull
  public final FormTextCell balanceOfMaturedDebt;

  @NonNull
  public final FormTextCell currentAmount;

  @NonNull
  public final FormTextCell interestRate;

  @NonNull
  public final FormTextCell interestRateType;

  @NonNull
  public final FormTextCell lastAnnuityDate;

  @NonNull
  public final FormTextCell loanAmount;

  @NonNull
  public final FormTextCell loanPaid;

  @NonNull
  public final FormTextCell loanReferenceRate;

  @NonNull
  public final FormTextCell loanReferenceRateAmount;

  @NonNull
  public final FormTextCell loanReferenceRateLastUpdate;

  @NonNull
  public final FormTextCell loanReferenceRateUpdatePeriod;

  @NonNull
  public final FormTextCell loanStartDate;

  @NonNull
  public final FormTextCell loanType;

  @NonNull
  public final FormTextCell loanValidityDate;

  @NonNull
  public final FormTextCell nextAnnuityDate;

  @NonNull
  public final FormTextCell overpaidAmount;

  @NonNull
  public final FormTextCell remainingAnnuities;

  @NonNull
  public final FormTextCell residualValue;

  /**
   * Distinct from rootView_: the LinearLayout found under the root_view id, placed alphabetically
   * among the cell fields.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FormTextCell totalContractedInterestRate;

  @NonNull
  public final FormTextCell totalContractedInterestRateMarketNominal;

  @NonNull
  public final FormTextCell usageDeadline;

  /**
   * Arguments are positional, and rootView comes between residualValue and
   * totalContractedInterestRate rather than at the end. The call in bind must keep this exact
   * order, or cells would be stored in the wrong fields: every argument except rootView_ and
   * rootView is a FormTextCell, so a swap would still compile.
   */
  private FragmentLoansAccountDetailsBinding(@NonNull ScrollView rootView_,
      @NonNull FormTextCell accountCurrency, @NonNull FormTextCell accountName,
      @NonNull FormTextCell accountNumber, @NonNull FormTextCell accountOwner,
      @NonNull FormTextCell annuityAmount, @NonNull FormTextCell appliedInterestRate,
      @NonNull FormTextCell balanceOfMaturedDebt, @NonNull FormTextCell currentAmount,
      @NonNull FormTextCell interestRate, @NonNull FormTextCell interestRateType,
      @NonNull FormTextCell lastAnnuityDate, @NonNull FormTextCell loanAmount,
      @NonNull FormTextCell loanPaid, @NonNull FormTextCell loanReferenceRate,
      @NonNull FormTextCell loanReferenceRateAmount,
      @NonNull FormTextCell loanReferenceRateLastUpdate,
      @NonNull FormTextCell loanReferenceRateUpdatePeriod, @NonNull FormTextCell loanStartDate,
      @NonNull FormTextCell loanType, @NonNull FormTextCell loanValidityDate,
      @NonNull FormTextCell nextAnnuityDate, @NonNull FormTextCell overpaidAmount,
      @NonNull FormTextCell remainingAnnuities, @NonNull FormTextCell residualValue,
      @NonNull LinearLayout rootView,
      @NonNull FormTextCell totalContractedInterestRate,
      @NonNull FormTextCell totalContractedInterestRateMarketNominal,
      @NonNull FormTextCell usageDeadline) {
    this.rootView_ = rootView_;
    this.accountCurrency = accountCurrency;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountOwner = accountOwner;
    this.annuityAmount = annuityAmount;
    this.appliedInterestRate = appliedInterestRate;
    this.balanceOfMaturedDebt = balanceOfMaturedDebt;
    this.currentAmount = currentAmount;
    this.interestRate = interestRate;
    this.interestRateType = interestRateType;
    this.lastAnnuityDate = lastAnnuityDate;
    this.loanAmount = loanAmount;
    this.loanPaid = loanPaid;
    this.loanReferenceRate = loanReferenceRate;
    this.loanReferenceRateAmount = loanReferenceRateAmount;
    this.loanReferenceRateLastUpdate = loanReferenceRateLastUpdate;
    this.loanReferenceRateUpdatePeriod = loanReferenceRateUpdatePeriod;
    this.loanStartDate = loanStartDate;
    this.loanType = loanType;
    this.loanValidityDate = loanValidityDate;
    this.nextAnnuityDate = nextAnnuityDate;
    this.overpaidAmount = overpaidAmount;
    this.remainingAnnuities = remainingAnnuities;
    this.residualValue = residualValue;
    this.rootView = rootView;
    this.totalContractedInterestRate = totalContractedInterestRate;
    this.totalContractedInterestRateMarketNominal = totalContractedInterestRateMarketNominal;
    this.usageDeadline = usageDeadline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the outer ScrollView, not the inner rootView field, which is the view a fragment
    // would hand back as its content.
    return rootView_;
  }

  @NonNull
  public static FragmentLoansAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoansAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params fit it, but attach stays false and is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_loans_account_details, parent, false);
    // addView is called directly on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoansAccountDetailsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup and left unchanged on a break, so the failure path knows which
    // id was missing.
    int id;
    // Any of the twenty-eight null checks jumps out of this labeled block and skips the
    // constructor.
    missingId: {
      // Lookups run in the same order as the constructor parameters and stop at the first miss. If
      // loan_paid and usage_deadline were both absent, the exception would name loan_paid only.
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

      id = R.id.annuity_amount;
      FormTextCell annuityAmount = ViewBindings.findChildViewById(rootView, id);
      if (annuityAmount == null) {
        break missingId;
      }

      id = R.id.applied_interest_rate;
      FormTextCell appliedInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (appliedInterestRate == null) {
        break missingId;
      }

      id = R.id.balance_of_matured_debt;
      FormTextCell balanceOfMaturedDebt = ViewBindings.findChildViewById(rootView, id);
      if (balanceOfMaturedDebt == null) {
        break missingId;
      }

      id = R.id.current_amount;
      FormTextCell currentAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      FormTextCell interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.interest_rate_type;
      FormTextCell interestRateType = ViewBindings.findChildViewById(rootView, id);
      if (interestRateType == null) {
        break missingId;
      }

      id = R.id.last_annuity_date;
      FormTextCell lastAnnuityDate = ViewBindings.findChildViewById(rootView, id);
      if (lastAnnuityDate == null) {
        break missingId;
      }

      id = R.id.loan_amount;
      FormTextCell loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.loan_paid;
      FormTextCell loanPaid = ViewBindings.findChildViewById(rootView, id);
      if (loanPaid == null) {
        break missingId;
      }

      id = R.id.loan_reference_rate;
      FormTextCell loanReferenceRate = ViewBindings.findChildViewById(rootView, id);
      if (loanReferenceRate == null) {
        break missingId;
      }

      id = R.id.loan_reference_rate_amount;
      FormTextCell loanReferenceRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanReferenceRateAmount == null) {
        break missingId;
      }

      id = R.id.loan_reference_rate_last_update;
      FormTextCell loanReferenceRateLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (loanReferenceRateLastUpdate == null) {
        break missingId;
      }

      id = R.id.loan_reference_rate_update_period;
      FormTextCell loanReferenceRateUpdatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (loanReferenceRateUpdatePeriod == null) {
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

      id = R.id.loan_validity_date;
      FormTextCell loanValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (loanValidityDate == null) {
        break missingId;
      }

      id = R.id.next_annuity_date;
      FormTextCell nextAnnuityDate = ViewBindings.findChildViewById(rootView, id);
      if (nextAnnuityDate == null) {
        break missingId;
      }

      id = R.id.overpaid_amount;
      FormTextCell overpaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (overpaidAmount == null) {
        break missingId;
      }

      id = R.id.remaining_annuities;
      FormTextCell remainingAnnuities = ViewBindings.findChildViewById(rootView, id);
      if (remainingAnnuities == null) {
        break missingId;
      }

      id = R.id.residual_value;
      FormTextCell residualValue = ViewBindings.findChildViewById(rootView, id);
      if (residualValue == null) {
        break missingId;
      }

      // The inner LinearLayout is checked in the same sequence as the cells, so its absence is
      // reported only if every earlier cell was found.
      id = R.id.root_view;
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.total_contracted_interest_rate;
      FormTextCell totalContractedInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (totalContractedInterestRate == null) {
        break missingId;
      }

      id = R.id.total_contracted_interest_rate_market_nominal;
      FormTextCell totalContractedInterestRateMarketNominal =
          ViewBindings.findChildViewById(rootView, id);
      if (totalContractedInterestRateMarketNominal == null) {
        break missingId;
      }

      id = R.id.usage_deadline;
      FormTextCell usageDeadline = ViewBindings.findChildViewById(rootView, id);
      if (usageDeadline == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups succeed, so a root of another type fails
      // with a ClassCastException rather than the missing-view message.
      return new FragmentLoansAccountDetailsBinding((ScrollView) rootView, accountCurrency,
          accountName, accountNumber, accountOwner, annuityAmount, appliedInterestRate,
          balanceOfMaturedDebt, currentAmount, interestRate, interestRateType, lastAnnuityDate,
          loanAmount, loanPaid, loanReferenceRate, loanReferenceRateAmount,
          loanReferenceRateLastUpdate, loanReferenceRateUpdatePeriod, loanStartDate, loanType,
          loanValidityDate, nextAnnuityDate, overpaidAmount, remainingAnnuities, residualValue,
          rootView1, totalContractedInterestRate, totalContractedInterestRateMarketNominal,
          usageDeadline);
    }
    // getResourceName turns the stored numeric id into its full resource name, so the
    // NullPointerException text identifies the absent child directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
