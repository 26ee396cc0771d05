/*
 * Gives typed access to the debit account details screen: sixteen TextPresenterCell rows and three
 * LinearLayout containers under a ScrollView root. inflate builds the tree from
 * fragment_debit_account_details and passes it to bind. bind resolves every child in a fixed order
 * and either returns a fully populated instance or throws, naming the first ID it could not find.
 * The ScrollView root and an inner LinearLayout named rootView are kept in separate fields, and
 * getRoot returns only the ScrollView.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.presenters.view.TextPresenterCell;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDebitAccountDetailsBinding implements ViewBinding {
  /**
   * The outer ScrollView that getRoot returns. It is a different view from the public rootView
   * field, which is a LinearLayout found inside it.
   */
  @NonNull
  private final ScrollView scrollRootView;

  @NonNull
  public final TextPresenterCell accountBalance;

  @NonNull
  public final TextPresenterCell accountCardExpiry;

  @NonNull
  public final TextPresenterCell accountCurrency;

  @NonNull
  public final TextPresenterCell accountName;

  @NonNull
  public final TextPresenterCell accountOpenDate;

  @NonNull
  public final TextPresenterCell accountOwner;

  @NonNull
  public final TextPresenterCell approvedInstallementsAmount;

  @NonNull
  public final LinearLayout assigneeCardDetailsWrapper;

  @NonNull
  public final TextPresenterCell availableAmount;

  @NonNull
  public final TextPresenterCell checksIssued;

  @NonNull
  public final TextPresenterCell creditLine;

  @NonNull
  public final TextPresenterCell creditLineInterestRate;

  @NonNull
  public final TextPresenterCell creditLinePeriod;

  @NonNull
  public final TextPresenterCell iban;

  @NonNull
  public final TextPresenterCell privilegedCurrencyRateAmount;

  @NonNull
  public final TextPresenterCell reservedForPayment;

  @NonNull
  public final LinearLayout revolvingLoanWrapper;

  /**
   * The LinearLayout with ID root_view. It is found as a descendant of the ScrollView, so it is
   * never the root itself, and getRoot does not return it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextPresenterCell unusedPrivilegedCurrencyRateAmount;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * arguments follow the same order as the lookups in bind.
   */
  private FragmentDebitAccountDetailsBinding(@NonNull ScrollView scrollRootView,
      @NonNull TextPresenterCell accountBalance,
      @NonNull TextPresenterCell accountCardExpiry, @NonNull TextPresenterCell accountCurrency,
      @NonNull TextPresenterCell accountName, @NonNull TextPresenterCell accountOpenDate,
      @NonNull TextPresenterCell accountOwner,
      @NonNull TextPresenterCell approvedInstallementsAmount,
      @NonNull LinearLayout assigneeCardDetailsWrapper, @NonNull TextPresenterCell availableAmount,
      @NonNull TextPresenterCell checksIssued, @NonNull TextPresenterCell creditLine,
      @NonNull TextPresenterCell creditLineInterestRate,
      @NonNull TextPresenterCell creditLinePeriod, @NonNull TextPresenterCell iban,
      @NonNull TextPresenterCell privilegedCurrencyRateAmount,
      @NonNull TextPresenterCell reservedForPayment, @NonNull LinearLayout revolvingLoanWrapper,
      @NonNull LinearLayout rootView, @NonNull TextPresenterCell unusedPrivilegedCurrencyRateAmount) {
    this.scrollRootView = scrollRootView;
    this.accountBalance = accountBalance;
    this.accountCardExpiry = accountCardExpiry;
    this.accountCurrency = accountCurrency;
    this.accountName = accountName;
    this.accountOpenDate = accountOpenDate;
    this.accountOwner = accountOwner;
    this.approvedInstallementsAmount = approvedInstallementsAmount;
    this.assigneeCardDetailsWrapper = assigneeCardDetailsWrapper;
    this.availableAmount = availableAmount;
    this.checksIssued = checksIssued;
    this.creditLine = creditLine;
    this.creditLineInterestRate = creditLineInterestRate;
    this.creditLinePeriod = creditLinePeriod;
    this.iban = iban;
    this.privilegedCurrencyRateAmount = privilegedCurrencyRateAmount;
    this.reservedForPayment = reservedForPayment;
    this.revolvingLoanWrapper = revolvingLoanWrapper;
    this.rootView = rootView;
    this.unusedPrivilegedCurrencyRateAmount = unusedPrivilegedCurrencyRateAmount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return scrollRootView;
  }

  @NonNull
  public static FragmentDebitAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller must add getRoot() to a container
    // itself, and the root starts without layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflation never attaches the root itself, and the
    // parent is used only to build layout parameters. This keeps the root from being added twice
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_debit_account_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with a null parent this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitAccountDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.account_balance;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast on assignment, so a view that has this ID but a
      // different type throws ClassCastException instead of reaching the null check.
      TextPresenterCell accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.account_card_expiry;
      TextPresenterCell accountCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (accountCardExpiry == null) {
        break missingId;
      }

      id = R.id.account_currency;
      TextPresenterCell accountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (accountCurrency == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextPresenterCell accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_open_date;
      TextPresenterCell accountOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (accountOpenDate == null) {
        break missingId;
      }

      id = R.id.account_owner;
      TextPresenterCell accountOwner = ViewBindings.findChildViewById(rootView, id);
      if (accountOwner == null) {
        break missingId;
      }

      id = R.id.approved_installements_amount;
      TextPresenterCell approvedInstallementsAmount = ViewBindings.findChildViewById(rootView, id);
      if (approvedInstallementsAmount == null) {
        break missingId;
      }

      id = R.id.assignee_card_details_wrapper;
      // The first of the three LinearLayout lookups. A TextPresenterCell or any other type
      // carrying this ID fails the implicit cast rather than returning null.
      LinearLayout assigneeCardDetailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (assigneeCardDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.available_amount;
      TextPresenterCell availableAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.checks_issued;
      TextPresenterCell checksIssued = ViewBindings.findChildViewById(rootView, id);
      if (checksIssued == null) {
        break missingId;
      }

      id = R.id.credit_line;
      TextPresenterCell creditLine = ViewBindings.findChildViewById(rootView, id);
      if (creditLine == null) {
        break missingId;
      }

      id = R.id.credit_line_interest_rate;
      TextPresenterCell creditLineInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (creditLineInterestRate == null) {
        break missingId;
      }

      id = R.id.credit_line_period;
      TextPresenterCell creditLinePeriod = ViewBindings.findChildViewById(rootView, id);
      if (creditLinePeriod == null) {
        break missingId;
      }

      id = R.id.iban;
      TextPresenterCell iban = ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.privileged_currency_rate_amount;
      TextPresenterCell privilegedCurrencyRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (privilegedCurrencyRateAmount == null) {
        break missingId;
      }

      id = R.id.reserved_for_payment;
      TextPresenterCell reservedForPayment = ViewBindings.findChildViewById(rootView, id);
      if (reservedForPayment == null) {
        break missingId;
      }

      id = R.id.revolving_loan_wrapper;
      LinearLayout revolvingLoanWrapper = ViewBindings.findChildViewById(rootView, id);
      if (revolvingLoanWrapper == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps the parameter rootView in scope for the last lookup and for
      // the constructor's root argument. This local is the root_view child, not the root.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.unused_privileged_currency_rate_amount;
      TextPresenterCell unusedPrivilegedCurrencyRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (unusedPrivilegedCurrencyRateAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. The argument positions matter: the
      // ScrollView goes to scrollRootView, and rootView_ goes to the public rootView field.
      return new FragmentDebitAccountDetailsBinding((ScrollView) rootView,
          accountBalance, accountCardExpiry, accountCurrency, accountName, accountOpenDate, accountOwner,
          approvedInstallementsAmount, assigneeCardDetailsWrapper, availableAmount, checksIssued, creditLine,
          creditLineInterestRate, creditLinePeriod, iban, privilegedCurrencyRateAmount, reservedForPayment,
          revolvingLoanWrapper, rootView_, unusedPrivilegedCurrencyRateAmount);
    }
    // The lookup order decides which ID is reported. If both credit_line and iban are missing, the
    // block breaks at credit_line first, so only that name appears in the message, and iban shows
    // up only after credit_line is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
