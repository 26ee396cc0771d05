/*
 * Binds the guarantee account details layout to six typed fields: five FormTextCell rows and an
 * inner LinearLayout held inside a ScrollView root. Both inflate overloads hand the new view to
 * bind. bind checks each required child beneath the root in a fixed order and throws on the first
 * absent one before the private constructor runs. getRoot returns the outer ScrollView, not the
 * public rootView field.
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

public final class FragmentGuaranteeAccountDetailsBinding implements ViewBinding {
  /**
   * Outer ScrollView handed to bind; it is private and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final FormTextCell accountCurrency;

  @NonNull
  public final FormTextCell accountNumber;

  @NonNull
  public final FormTextCell accountStartUsage;

  @NonNull
  public final FormTextCell approvedAmount;

  @NonNull
  public final FormTextCell executionDate;

  /**
   * Inner LinearLayout found by R.id.root_view beneath the scroll view; it is a different object
   * from the ScrollView that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FormTextCell toBeCharged;

  private FragmentGuaranteeAccountDetailsBinding(@NonNull ScrollView rootScrollView,
      @NonNull FormTextCell accountCurrency, @NonNull FormTextCell accountNumber,
      @NonNull FormTextCell accountStartUsage, @NonNull FormTextCell approvedAmount,
      @NonNull FormTextCell executionDate, @NonNull LinearLayout rootView,
      @NonNull FormTextCell toBeCharged) {
    this.rootScrollView = rootScrollView;
    this.accountCurrency = accountCurrency;
    this.accountNumber = accountNumber;
    this.accountStartUsage = accountStartUsage;
    this.approvedAmount = approvedAmount;
    this.executionDate = executionDate;
    this.rootView = rootView;
    this.toBeCharged = toBeCharged;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentGuaranteeAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuaranteeAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false. Attaching is done by
    // addView when attachToParent is true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.fragment_guarantee_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuaranteeAccountDetailsBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if both account_number and execution_date are absent, the
      // message names account_number because it is checked first.
      id = R.id.account_currency;
      FormTextCell accountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (accountCurrency == null) {
        break missingId;
      }

      id = R.id.account_number;
      FormTextCell accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_start_usage;
      FormTextCell accountStartUsage = ViewBindings.findChildViewById(rootView, id);
      if (accountStartUsage == null) {
        break missingId;
      }

      id = R.id.approved_amount;
      FormTextCell approvedAmount = ViewBindings.findChildViewById(rootView, id);
      if (approvedAmount == null) {
        break missingId;
      }

      id = R.id.execution_date;
      FormTextCell executionDate = ViewBindings.findChildViewById(rootView, id);
      if (executionDate == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named with a trailing underscore because the parameter rootView already takes that name in
      // this method.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.to_be_charged;
      FormTextCell toBeCharged = ViewBindings.findChildViewById(rootView, id);
      if (toBeCharged == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // ScrollView.
      return new FragmentGuaranteeAccountDetailsBinding((ScrollView) rootView, accountCurrency,
          accountNumber, accountStartUsage, approvedAmount, executionDate, rootView_,
          toBeCharged);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
