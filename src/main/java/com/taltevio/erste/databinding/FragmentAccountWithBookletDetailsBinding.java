/*
 * Exposes the views of the booklet account details screen: a ScrollView root holding an inner
 * LinearLayout, a LinearLayout wrapper and a set of FormTextCell rows such as balance, currency,
 * IBAN and interest rate. inflate produces the tree, and bind resolves eleven children by ID
 * before building the instance. Two roots are in play: getRoot returns the outer ScrollView, while
 * the public rootView field is the inner LinearLayout found by the ID root_view.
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

public final class FragmentAccountWithBookletDetailsBinding implements ViewBinding {
  /**
   * Kept apart from the public rootView field: this ScrollView is what getRoot returns and what
   * should be added to a container, while rootView is a child inside it.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final FormTextCell accountBalance;

  @NonNull
  public final FormTextCell accountCurrency;

  @NonNull
  public final FormTextCell accountName;

  @NonNull
  public final FormTextCell accountNumber;

  @NonNull
  public final FormTextCell accountOpenDate;

  @NonNull
  public final FormTextCell accountOwner;

  @NonNull
  public final LinearLayout assigneeCardDetailsWrapper;

  @NonNull
  public final FormTextCell iban;

  @NonNull
  public final FormTextCell interestRate;

  /**
   * Despite its name this is a child of the root, looked up by R.id.root_view; callers wanting the
   * top view must use getRoot instead.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FormTextCell swift;

  private FragmentAccountWithBookletDetailsBinding(@NonNull ScrollView rootScrollView,
      @NonNull FormTextCell accountBalance, @NonNull FormTextCell accountCurrency,
      @NonNull FormTextCell accountName, @NonNull FormTextCell accountNumber,
      @NonNull FormTextCell accountOpenDate, @NonNull FormTextCell accountOwner,
      @NonNull LinearLayout assigneeCardDetailsWrapper, @NonNull FormTextCell iban,
      @NonNull FormTextCell interestRate, @NonNull LinearLayout rootView,
      @NonNull FormTextCell swift) {
    this.rootScrollView = rootScrollView;
    this.accountBalance = accountBalance;
    this.accountCurrency = accountCurrency;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountOpenDate = accountOpenDate;
    this.accountOwner = accountOwner;
    this.assigneeCardDetailsWrapper = assigneeCardDetailsWrapper;
    this.iban = iban;
    this.interestRate = interestRate;
    this.rootView = rootView;
    this.swift = swift;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentAccountWithBookletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountWithBookletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ScrollView root is inflated detached and, when attachToParent is true, added by addView,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_account_with_booklet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountWithBookletDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Eleven lookups run in declaration order and the first null one ends the block. For example,
    // a layout lacking account_owner reports that ID even if swift is also absent.
    missingId: {
      id = R.id.account_balance;
      FormTextCell accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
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

      id = R.id.account_number;
      FormTextCell accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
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

      id = R.id.iban;
      FormTextCell iban = ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      FormTextCell interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local apart from the method parameter rootView, which
      // the following lookup and the final cast still need.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.swift;
      FormTextCell swift = ViewBindings.findChildViewById(rootView, id);
      if (swift == null) {
        break missingId;
      }

      // The parameter rootView, cast to ScrollView, becomes the root, and the looked-up rootView_
      // fills the public rootView field; the two are different views of different types.
      return new FragmentAccountWithBookletDetailsBinding((ScrollView) rootView, accountBalance,
          accountCurrency, accountName, accountNumber, accountOpenDate, accountOwner,
          assigneeCardDetailsWrapper, iban, interestRate, rootView_, swift);
    }
    // id still holds the last ID tried, which is the missing one, so the message names exactly the
    // view that broke the lookup chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
