/*
 * Binds the credit card details screen's layout to typed view references. Apart from the toolbar,
 * every field is a FormTextCell, and none of them is a nested binding. The inflate overloads turn
 * the layout resource into a view tree and pass its root to bind. bind looks up each id in turn
 * and keeps the results in public final fields for the screen to fill.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;

/**
 * References are final and set once, so the object stays bound to the single tree it was built
 * from.
 */
public final class ActivityCreditCardDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout to satisfy ViewBinding with
   * the concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextCell accountNumber;

  @NonNull
  public final FormTextCell approvedLimit;

  @NonNull
  public final FormTextCell balance;

  @NonNull
  public final FormTextCell contractDate;

  @NonNull
  public final FormTextCell description;

  @NonNull
  public final FormTextCell invoiceDate;

  @NonNull
  public final FormTextCell minimalRevolvingPaymentAmount;

  @NonNull
  public final FormTextCell minimalRevolvingPaymentPercentage;

  @NonNull
  public final FormTextCell ownerName;

  @NonNull
  public final FormTextCell revolvingInterestRate;

  @NonNull
  public final FormTextCell standingOrder;

  @NonNull
  public final FormTextCell standingOrderAccountNumber;

  /**
   * The only field that is not a FormTextCell. It is looked up directly rather than through an
   * included layout.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FormTextCell totalAvailableLimit;

  @NonNull
  public final FormTextCell totalDebt;

  /**
   * Private so that objects come only from bind, after each reference has been checked for null.
   */
  private ActivityCreditCardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextCell accountNumber, @NonNull FormTextCell approvedLimit,
      @NonNull FormTextCell balance, @NonNull FormTextCell contractDate,
      @NonNull FormTextCell description, @NonNull FormTextCell invoiceDate,
      @NonNull FormTextCell minimalRevolvingPaymentAmount,
      @NonNull FormTextCell minimalRevolvingPaymentPercentage, @NonNull FormTextCell ownerName,
      @NonNull FormTextCell revolvingInterestRate, @NonNull FormTextCell standingOrder,
      @NonNull FormTextCell standingOrderAccountNumber, @NonNull MaterialToolbar toolbar,
      @NonNull FormTextCell totalAvailableLimit, @NonNull FormTextCell totalDebt) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.approvedLimit = approvedLimit;
    this.balance = balance;
    this.contractDate = contractDate;
    this.description = description;
    this.invoiceDate = invoiceDate;
    this.minimalRevolvingPaymentAmount = minimalRevolvingPaymentAmount;
    this.minimalRevolvingPaymentPercentage = minimalRevolvingPaymentPercentage;
    this.ownerName = ownerName;
    this.revolvingInterestRate = revolvingInterestRate;
    this.standingOrder = standingOrder;
    this.standingOrderAccountNumber = standingOrderAccountNumber;
    this.toolbar = toolbar;
    this.totalAvailableLimit = totalAvailableLimit;
    this.totalDebt = totalDebt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root receives no container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off during inflation, so the returned view is the layout's own root. The
    // parent only provides layout parameters, and the addView below attaches when requested.
    View root = inflater.inflate(R.layout.activity_credit_card_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed lookup leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Every break exits straight to the throw after this block, with id set to the lookup that
    // failed. Ids are checked alphabetically, so if balance and totalDebt are both absent the
    // message names balance.
    missingId: {
      id = R.id.accountNumber;
      // findChildViewById is generic, so a view with this id that is not a FormTextCell throws
      // ClassCastException on assignment rather than reporting it as missing.
      FormTextCell accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.approvedLimit;
      FormTextCell approvedLimit = ViewBindings.findChildViewById(rootView, id);
      if (approvedLimit == null) {
        break missingId;
      }

      id = R.id.balance;
      FormTextCell balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.contractDate;
      FormTextCell contractDate = ViewBindings.findChildViewById(rootView, id);
      if (contractDate == null) {
        break missingId;
      }

      id = R.id.description;
      FormTextCell description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.invoiceDate;
      FormTextCell invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.minimalRevolvingPaymentAmount;
      FormTextCell minimalRevolvingPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (minimalRevolvingPaymentAmount == null) {
        break missingId;
      }

      id = R.id.minimalRevolvingPaymentPercentage;
      FormTextCell minimalRevolvingPaymentPercentage = ViewBindings.findChildViewById(rootView, id);
      if (minimalRevolvingPaymentPercentage == null) {
        break missingId;
      }

      id = R.id.ownerName;
      FormTextCell ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.revolvingInterestRate;
      FormTextCell revolvingInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (revolvingInterestRate == null) {
        break missingId;
      }

      id = R.id.standingOrder;
      FormTextCell standingOrder = ViewBindings.findChildViewById(rootView, id);
      if (standingOrder == null) {
        break missingId;
      }

      id = R.id.standingOrderAccountNumber;
      FormTextCell standingOrderAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (standingOrderAccountNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAvailableLimit;
      FormTextCell totalAvailableLimit = ViewBindings.findChildViewById(rootView, id);
      if (totalAvailableLimit == null) {
        break missingId;
      }

      id = R.id.totalDebt;
      FormTextCell totalDebt = ViewBindings.findChildViewById(rootView, id);
      if (totalDebt == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityCreditCardDetailsBinding((LinearLayout) rootView, accountNumber,
          approvedLimit, balance, contractDate, description, invoiceDate,
          minimalRevolvingPaymentAmount, minimalRevolvingPaymentPercentage, ownerName,
          revolvingInterestRate, standingOrder, standingOrderAccountNumber, toolbar,
          totalAvailableLimit, totalDebt);
    }
    // The resource name comes back as "package:type/entry". A layout without invoiceDate, for
    // example, gives a message ending in ":id/invoiceDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
