/*
 * Binds the fragment_saving_deposit_account_details layout. Its root is a ScrollView holding a
 * LinearLayout with ID root_view and five FormTextCell rows for account and rate details. inflate
 * creates the tree and passes it to bind. bind resolves each child and throws with the child's
 * resource name if one is absent, so a built binding has no null field. getRoot returns the
 * ScrollView, while the inner LinearLayout is exposed separately.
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

public final class FragmentSavingDepositAccountDetailsBinding implements ViewBinding {
  /**
   * The view getRoot returns. It is named apart from rootView, which is the public field for the
   * inner LinearLayout.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final FormTextCell accountCurrency;

  @NonNull
  public final FormTextCell accountName;

  @NonNull
  public final FormTextCell accountNumber;

  @NonNull
  public final FormTextCell approvedAmount;

  @NonNull
  public final FormTextCell interestRate;

  /**
   * Not the root: this is the child LinearLayout with ID root_view found beneath the ScrollView.
   * Use getRoot for the view a fragment returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentSavingDepositAccountDetailsBinding(@NonNull ScrollView rootScrollView,
      @NonNull FormTextCell accountCurrency, @NonNull FormTextCell accountName,
      @NonNull FormTextCell accountNumber, @NonNull FormTextCell approvedAmount,
      @NonNull FormTextCell interestRate, @NonNull LinearLayout rootView) {
    this.rootScrollView = rootScrollView;
    this.accountCurrency = accountCurrency;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.approvedAmount = approvedAmount;
    this.interestRate = interestRate;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentSavingDepositAccountDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingDepositAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root; the parent, when given, only
    // supplies layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.fragment_saving_deposit_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingDepositAccountDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The first null lookup stops the chain, so if both approved_amount and interest_rate are
    // absent, only approved_amount is reported.
    missingId: {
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

      id = R.id.approved_amount;
      FormTextCell approvedAmount = ViewBindings.findChildViewById(rootView, id);
      if (approvedAmount == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      FormTextCell interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local apart from the rootView parameter. It holds the
      // child with ID root_view, not the root passed in.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The passed root is cast to ScrollView, which throws ClassCastException if the layout's
      // root is any other type. The found LinearLayout goes last, into the public rootView field.
      return new FragmentSavingDepositAccountDetailsBinding((ScrollView) rootView, accountCurrency,
          accountName, accountNumber, approvedAmount, interestRate, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
