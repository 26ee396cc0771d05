/*
 * Wraps the inflated business account details layout and exposes its child views as typed final
 * fields, so callers do not have to look them up again. Both inflate overloads inflate the layout
 * and pass its root to bind, which finds fourteen views by id in a fixed order, casts each one,
 * and builds the instance through the private constructor. The first id with no matching view
 * stops the lookups and is reported in a NullPointerException, so a binding exists only when all
 * fourteen views were found. getRoot returns the ScrollView at the top of the layout.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import co.taltevio.presenters.view.TextPresenterCell;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBusinessAccountDetailsBinding implements ViewBinding {
  /**
   * Holds the top-level ScrollView that getRoot returns. The trailing underscore keeps it apart
   * from the public rootView field, which is a different view.
   */
  private final ScrollView rootView_;

  public final TextPresenterCell accountBalance;

  public final TextPresenterCell accountName;

  public final TextPresenterCell accountOpenDate;

  public final TextPresenterCell amountInAnnouncement;

  public final LinearLayout assigneeCardDetailsWrapper;

  public final TextPresenterCell availableAmount;

  public final TextPresenterCell creditLineInterestRate;

  public final TextPresenterCell creditLinePeriod;

  public final TextPresenterCell creditLineUsedAmount;

  public final TextPresenterCell iban;

  public final TextPresenterCell interestRate;

  public final TextPresenterCell revolvingLoanAmount;

  public final LinearLayout revolvingLoanWrapper;

  /**
   * Despite its name, this is not the layout root. It is the LinearLayout with id root_view found
   * beneath the ScrollView, while getRoot returns the ScrollView itself.
   */
  public final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which passes every view after checking it against
   * null.
   */
  private FragmentBusinessAccountDetailsBinding(ScrollView rootView_,
      TextPresenterCell accountBalance, TextPresenterCell accountName,
      TextPresenterCell accountOpenDate, TextPresenterCell amountInAnnouncement,
      LinearLayout assigneeCardDetailsWrapper, TextPresenterCell availableAmount,
      TextPresenterCell creditLineInterestRate, TextPresenterCell creditLinePeriod,
      TextPresenterCell creditLineUsedAmount, TextPresenterCell iban,
      TextPresenterCell interestRate, TextPresenterCell revolvingLoanAmount,
      LinearLayout revolvingLoanWrapper, LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.accountBalance = accountBalance;
    this.accountName = accountName;
    this.accountOpenDate = accountOpenDate;
    this.amountInAnnouncement = amountInAnnouncement;
    this.assigneeCardDetailsWrapper = assigneeCardDetailsWrapper;
    this.availableAmount = availableAmount;
    this.creditLineInterestRate = creditLineInterestRate;
    this.creditLinePeriod = creditLinePeriod;
    this.creditLineUsedAmount = creditLineUsedAmount;
    this.iban = iban;
    this.interestRate = interestRate;
    this.revolvingLoanAmount = revolvingLoanAmount;
    this.revolvingLoanWrapper = revolvingLoanWrapper;
    this.rootView = rootView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView_;
  }

  public static FragmentBusinessAccountDetailsBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentBusinessAccountDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, inflate would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_business_account_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBusinessAccountDetailsBinding bind(View rootView) {
    int id;
    // id holds the view id currently being looked up. A break out of this labelled block therefore
    // leaves the id of the first missing view for the error message below.
    missingId: {
      id = R.id.account_balance;
      // Each lookup searches beneath rootView and is cast at once. A view that exists under this
      // id but has another class raises ClassCastException here, not the missing-view error.
      TextPresenterCell accountBalance = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.account_balance);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextPresenterCell accountName = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.account_name);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_open_date;
      TextPresenterCell accountOpenDate = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.account_open_date);
      if (accountOpenDate == null) {
        break missingId;
      }

      id = R.id.amount_in_announcement;
      TextPresenterCell amountInAnnouncement = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.amount_in_announcement);
      if (amountInAnnouncement == null) {
        break missingId;
      }

      id = R.id.assignee_card_details_wrapper;
      LinearLayout assigneeCardDetailsWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.assignee_card_details_wrapper);
      if (assigneeCardDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.available_amount;
      TextPresenterCell availableAmount = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.available_amount);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.credit_line_interest_rate;
      TextPresenterCell creditLineInterestRate = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.credit_line_interest_rate);
      if (creditLineInterestRate == null) {
        break missingId;
      }

      id = R.id.credit_line_period;
      TextPresenterCell creditLinePeriod = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.credit_line_period);
      if (creditLinePeriod == null) {
        break missingId;
      }

      id = R.id.credit_line_used_amount;
      TextPresenterCell creditLineUsedAmount = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.credit_line_used_amount);
      if (creditLineUsedAmount == null) {
        break missingId;
      }

      id = R.id.iban;
      TextPresenterCell iban = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.iban);
      if (iban == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      TextPresenterCell interestRate = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.interest_rate);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.revolving_loan_amount;
      TextPresenterCell revolvingLoanAmount = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.revolving_loan_amount);
      if (revolvingLoanAmount == null) {
        break missingId;
      }

      id = R.id.revolving_loan_wrapper;
      LinearLayout revolvingLoanWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.revolving_loan_wrapper);
      if (revolvingLoanWrapper == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The local names cross over. This LinearLayout becomes the public rootView field, while the
      // parameter rootView becomes the private rootView_.
      LinearLayout rootView_ = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. rootView must itself be a ScrollView, or
      // this cast throws ClassCastException.
      return new FragmentBusinessAccountDetailsBinding((ScrollView) rootView, accountBalance,
          accountName, accountOpenDate, amountInAnnouncement, assigneeCardDetailsWrapper,
          availableAmount, creditLineInterestRate, creditLinePeriod, creditLineUsedAmount, iban,
          interestRate, revolvingLoanAmount, revolvingLoanWrapper, rootView_);
    }
    // Example: if account_balance is found but account_name is not, id is R.id.account_name at the
    // break. getResourceName turns it into its full package:id/account_name form, and the message
    // is "Missing required view with ID: " followed by that name. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
