/*
 * Binds the savings-details screen layout for a legal entity, giving typed access to six
 * FormTextCell rows and an inner LinearLayout. Both inflate overloads route through bind, which
 * looks up each required child by id in a fixed order and either builds the binding through the
 * private constructor or throws naming the first absent view. All fields are final and non-null
 * once construction succeeds.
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

public final class FragmentLegalEntitySavingsAccountDetailsBinding implements ViewBinding {
  /**
   * Top-level ScrollView of the layout, obtained by casting the view passed to bind and returned
   * by getRoot.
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
  public final FormTextCell depositAmount;

  @NonNull
  public final FormTextCell depositPeriod;

  @NonNull
  public final FormTextCell interestRate;

  /**
   * Separate from rootView_: a LinearLayout looked up by the root_view id inside the ScrollView.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Reachable only from bind, so every argument has already been checked against null.
   */
  private FragmentLegalEntitySavingsAccountDetailsBinding(@NonNull ScrollView rootView_,
      @NonNull FormTextCell accountCurrency, @NonNull FormTextCell accountName,
      @NonNull FormTextCell accountNumber, @NonNull FormTextCell depositAmount,
      @NonNull FormTextCell depositPeriod, @NonNull FormTextCell interestRate,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.accountCurrency = accountCurrency;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.depositAmount = depositAmount;
    this.depositPeriod = depositPeriod;
    this.interestRate = interestRate;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentLegalEntitySavingsAccountDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalEntitySavingsAccountDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately below, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_legal_entity_savings_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalEntitySavingsAccountDetailsBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the code after the block can report it.
    int id;
    // A null from any lookup breaks out of this block, skipping the return.
    missingId: {
      // Checks run top to bottom and stop at the first miss; if deposit_amount and interest_rate
      // are both absent, only deposit_amount is reported.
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

      id = R.id.deposit_amount;
      FormTextCell depositAmount = ViewBindings.findChildViewById(rootView, id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.deposit_period;
      FormTextCell depositPeriod = ViewBindings.findChildViewById(rootView, id);
      if (depositPeriod == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      FormTextCell interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      // The ScrollView cast happens after all seven lookups pass, so a wrong root type shows up as
      // a ClassCastException instead of the missing-view message.
      return new FragmentLegalEntitySavingsAccountDetailsBinding((ScrollView) rootView,
          accountCurrency, accountName, accountNumber, depositAmount, depositPeriod, interestRate,
          rootView1);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
