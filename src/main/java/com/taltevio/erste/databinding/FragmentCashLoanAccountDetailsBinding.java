/*
 * Wraps the inflated cash loan account details layout and exposes twenty-four child views as typed
 * final fields: twenty-one FormTextCell rows, one LinearLayout and two ActionCell entries. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks each view up by id in
 * field declaration order and casts it. It stops at the first id with no view by throwing a
 * NullPointerException that names that id. Here the ScrollView root is kept under the name
 * rootView, and there is no inner root_view container.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.ActionCell;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCashLoanAccountDetailsBinding implements ViewBinding {
  /**
   * The top-level ScrollView returned by getRoot. This binding has no separate inner LinearLayout
   * root field.
   */
  private final ScrollView rootView;

  public final FormTextCell accountCurrency;

  public final FormTextCell accountName;

  public final FormTextCell accountNumber;

  public final FormTextCell accountUser;

  public final FormTextCell annuityAmount;

  /**
   * The one LinearLayout among the fields. bind casts the view with id changeable_interest_wrapper
   * to LinearLayout, so changing that element's class in the layout means changing this field's
   * type too.
   */
  public final LinearLayout changeableInterestWrapper;

  public final FormTextCell currentVariableInterestRateDate;

  public final FormTextCell currentVariableInterestRateHeight;

  public final FormTextCell interestRateChangeable;

  public final FormTextCell interestRateFixed;

  public final FormTextCell interestRateStructureFixed;

  public final FormTextCell interestRateStructureVariable;

  public final FormTextCell interestRateType;

  public final FormTextCell lastAnnuityDate;

  public final FormTextCell loanAmount;

  public final FormTextCell loanBalanceOfMaturedDebt;

  public final FormTextCell loanStartDate;

  public final FormTextCell nextAnnuityDate;

  public final FormTextCell paidUntilNow;

  public final FormTextCell paymentDeadlineMonths;

  public final FormTextCell previousDueDate;

  public final FormTextCell remainingAnnuities;

  /**
   * sendAgreement and sendPaymentTable are ActionCell views. Their ids (R.id.sendAgreement,
   * R.id.sendPaymentTable) are camelCase, while every other id here is snake_case.
   */
  public final ActionCell sendAgreement;

  public final ActionCell sendPaymentTable;

  /**
   * Private. bind is the only caller and passes the twenty-four views in field declaration order,
   * so reordering these parameters needs the same change in the call at the end of bind.
   */
  private FragmentCashLoanAccountDetailsBinding(ScrollView rootView, FormTextCell accountCurrency,
      FormTextCell accountName, FormTextCell accountNumber, FormTextCell accountUser,
      FormTextCell annuityAmount, LinearLayout changeableInterestWrapper,
      FormTextCell currentVariableInterestRateDate,
      FormTextCell currentVariableInterestRateHeight, FormTextCell interestRateChangeable,
      FormTextCell interestRateFixed, FormTextCell interestRateStructureFixed,
      FormTextCell interestRateStructureVariable, FormTextCell interestRateType,
      FormTextCell lastAnnuityDate, FormTextCell loanAmount,
      FormTextCell loanBalanceOfMaturedDebt, FormTextCell loanStartDate,
      FormTextCell nextAnnuityDate, FormTextCell paidUntilNow, FormTextCell paymentDeadlineMonths,
      FormTextCell previousDueDate, FormTextCell remainingAnnuities, ActionCell sendAgreement,
      ActionCell sendPaymentTable) {
    this.rootView = rootView;
    this.accountCurrency = accountCurrency;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountUser = accountUser;
    this.annuityAmount = annuityAmount;
    this.changeableInterestWrapper = changeableInterestWrapper;
    this.currentVariableInterestRateDate = currentVariableInterestRateDate;
    this.currentVariableInterestRateHeight = currentVariableInterestRateHeight;
    this.interestRateChangeable = interestRateChangeable;
    this.interestRateFixed = interestRateFixed;
    this.interestRateStructureFixed = interestRateStructureFixed;
    this.interestRateStructureVariable = interestRateStructureVariable;
    this.interestRateType = interestRateType;
    this.lastAnnuityDate = lastAnnuityDate;
    this.loanAmount = loanAmount;
    this.loanBalanceOfMaturedDebt = loanBalanceOfMaturedDebt;
    this.loanStartDate = loanStartDate;
    this.nextAnnuityDate = nextAnnuityDate;
    this.paidUntilNow = paidUntilNow;
    this.paymentDeadlineMonths = paymentDeadlineMonths;
    this.previousDueDate = previousDueDate;
    this.remainingAnnuities = remainingAnnuities;
    this.sendAgreement = sendAgreement;
    this.sendPaymentTable = sendPaymentTable;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentCashLoanAccountDetailsBinding inflate(LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static FragmentCashLoanAccountDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. With true, inflate returns the parent, and bind would then
    // search and cast the parent instead of the layout root. A given parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_cash_loan_account_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The root is appended as the
      // parent's last child.
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed bind throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView with all twenty-four ids beneath it. No partial binding is ever
   * returned; a missing view throws instead.
   */
  public static FragmentCashLoanAccountDetailsBinding bind(View rootView) {
    int id;
    // Each failed null check breaks out of this labelled block with id still set to the id just
    // searched. The code after the block can then name the missing view without a second lookup.
    missingId: {
      id = R.id.account_currency;
      // First of twenty-four lookup-and-check steps. Their order follows the fields and decides
      // which id gets reported when several are absent.
      FormTextCell accountCurrency = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.account_currency);
      if (accountCurrency == null) {
        break missingId;
      }

      id = R.id.account_name;
      FormTextCell accountName = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.account_name);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_number;
      FormTextCell accountNumber = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.account_number);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_user;
      FormTextCell accountUser = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.account_user);
      if (accountUser == null) {
        break missingId;
      }

      id = R.id.annuity_amount;
      FormTextCell annuityAmount = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.annuity_amount);
      if (annuityAmount == null) {
        break missingId;
      }

      id = R.id.changeable_interest_wrapper;
      // Cast to LinearLayout rather than a cell type. A view with this id of another class throws
      // ClassCastException before the null check runs.
      LinearLayout changeableInterestWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.changeable_interest_wrapper);
      if (changeableInterestWrapper == null) {
        break missingId;
      }

      id = R.id.current_variable_interest_rate_date;
      FormTextCell currentVariableInterestRateDate = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.current_variable_interest_rate_date);
      if (currentVariableInterestRateDate == null) {
        break missingId;
      }

      id = R.id.current_variable_interest_rate_height;
      FormTextCell currentVariableInterestRateHeight = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.current_variable_interest_rate_height);
      if (currentVariableInterestRateHeight == null) {
        break missingId;
      }

      id = R.id.interest_rate_changeable;
      FormTextCell interestRateChangeable = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.interest_rate_changeable);
      if (interestRateChangeable == null) {
        break missingId;
      }

      id = R.id.interest_rate_fixed;
      FormTextCell interestRateFixed = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.interest_rate_fixed);
      if (interestRateFixed == null) {
        break missingId;
      }

      id = R.id.interest_rate_structure_fixed;
      FormTextCell interestRateStructureFixed = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.interest_rate_structure_fixed);
      if (interestRateStructureFixed == null) {
        break missingId;
      }

      id = R.id.interest_rate_structure_variable;
      FormTextCell interestRateStructureVariable = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.interest_rate_structure_variable);
      if (interestRateStructureVariable == null) {
        break missingId;
      }

      id = R.id.interest_rate_type;
      FormTextCell interestRateType = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.interest_rate_type);
      if (interestRateType == null) {
        break missingId;
      }

      id = R.id.last_annuity_date;
      FormTextCell lastAnnuityDate = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.last_annuity_date);
      if (lastAnnuityDate == null) {
        break missingId;
      }

      id = R.id.loan_amount;
      FormTextCell loanAmount = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.loan_amount);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.loan_balance_of_matured_debt;
      FormTextCell loanBalanceOfMaturedDebt = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.loan_balance_of_matured_debt);
      if (loanBalanceOfMaturedDebt == null) {
        break missingId;
      }

      id = R.id.loan_start_date;
      FormTextCell loanStartDate = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.loan_start_date);
      if (loanStartDate == null) {
        break missingId;
      }

      id = R.id.next_annuity_date;
      FormTextCell nextAnnuityDate = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.next_annuity_date);
      if (nextAnnuityDate == null) {
        break missingId;
      }

      id = R.id.paid_until_now;
      FormTextCell paidUntilNow = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.paid_until_now);
      if (paidUntilNow == null) {
        break missingId;
      }

      id = R.id.payment_deadline_months;
      FormTextCell paymentDeadlineMonths = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.payment_deadline_months);
      if (paymentDeadlineMonths == null) {
        break missingId;
      }

      id = R.id.previous_due_date;
      FormTextCell previousDueDate = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.previous_due_date);
      if (previousDueDate == null) {
        break missingId;
      }

      id = R.id.remaining_annuities;
      FormTextCell remainingAnnuities = (FormTextCell) ViewBindings.findChildViewById(rootView, R.id.remaining_annuities);
      if (remainingAnnuities == null) {
        break missingId;
      }

      id = R.id.sendAgreement;
      // The ActionCell lookups come last. A layout missing both an ActionCell and any earlier row
      // reports the earlier row.
      ActionCell sendAgreement = (ActionCell) ViewBindings.findChildViewById(rootView, R.id.sendAgreement);
      if (sendAgreement == null) {
        break missingId;
      }

      id = R.id.sendPaymentTable;
      ActionCell sendPaymentTable = (ActionCell) ViewBindings.findChildViewById(rootView, R.id.sendPaymentTable);
      if (sendPaymentTable == null) {
        break missingId;
      }

      // Reached only after twenty-four non-null results. The cast of rootView to ScrollView comes
      // last and throws ClassCastException if the layout root has a different class.
      return new FragmentCashLoanAccountDetailsBinding((ScrollView) rootView, accountCurrency,
          accountName, accountNumber, accountUser, annuityAmount, changeableInterestWrapper,
          currentVariableInterestRateDate, currentVariableInterestRateHeight, interestRateChangeable,
          interestRateFixed, interestRateStructureFixed, interestRateStructureVariable,
          interestRateType, lastAnnuityDate, loanAmount, loanBalanceOfMaturedDebt, loanStartDate,
          nextAnnuityDate, paidUntilNow, paymentDeadlineMonths, previousDueDate, remainingAnnuities,
          sendAgreement, sendPaymentTable);
    }
    // Example: if both loan_amount and remaining_annuities are missing, the loan_amount check runs
    // first and id is R.id.loan_amount at the break. The message is "Missing required view with
    // ID: " plus that id's full resource name, and remaining_annuities is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
