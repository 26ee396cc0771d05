/*
 * Binds the fragment_savings_account_details layout: a ScrollView root, a child LinearLayout with
 * ID root_view, and nineteen FormTextCell rows covering account, interest, tax and transfer
 * details. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * looks up all twenty children by ID, mapping snake_case IDs such as interest_rate_bonus to
 * camelCase fields. It either constructs the binding or throws naming the absent child, so a built
 * binding holds no null field. getRoot returns the ScrollView, not the LinearLayout kept in
 * rootView.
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

public final class FragmentSavingsAccountDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is named apart from the public rootView, which holds the inner
   * LinearLayout.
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
  public final FormTextCell accountOwner;

  @NonNull
  public final FormTextCell automaticProlongation;

  @NonNull
  public final FormTextCell depositAmount;

  @NonNull
  public final FormTextCell iban;

  @NonNull
  public final FormTextCell interestRate;

  @NonNull
  public final FormTextCell interestRateBonus;

  @NonNull
  public final FormTextCell interestRateType;

  @NonNull
  public final FormTextCell medoStedoPointsPerAccount;

  @NonNull
  public final FormTextCell medoStedoPointsPerClient;

  @NonNull
  public final FormTextCell paidSurtax;

  @NonNull
  public final FormTextCell paidTax;

  /**
   * The child LinearLayout with ID root_view beneath the ScrollView, not the view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FormTextCell savingsPeriod;

  @NonNull
  public final FormTextCell surtaxRate;

  @NonNull
  public final FormTextCell swift;

  @NonNull
  public final FormTextCell taxRate;

  @NonNull
  public final FormTextCell transferToAccount;

  /**
   * Private, so only bind creates instances. Nineteen parameters share the FormTextCell type, so
   * an argument swapped in the bind call still compiles but wires a field to the wrong row, for
   * example taxRate receiving the surtax_rate view.
   */
  private FragmentSavingsAccountDetailsBinding(@NonNull ScrollView rootScrollView,
      @NonNull FormTextCell accountCurrency, @NonNull FormTextCell accountName,
      @NonNull FormTextCell accountNumber, @NonNull FormTextCell accountOwner,
      @NonNull FormTextCell automaticProlongation, @NonNull FormTextCell depositAmount,
      @NonNull FormTextCell iban, @NonNull FormTextCell interestRate,
      @NonNull FormTextCell interestRateBonus, @NonNull FormTextCell interestRateType,
      @NonNull FormTextCell medoStedoPointsPerAccount,
      @NonNull FormTextCell medoStedoPointsPerClient, @NonNull FormTextCell paidSurtax,
      @NonNull FormTextCell paidTax, @NonNull LinearLayout rootView,
      @NonNull FormTextCell savingsPeriod, @NonNull FormTextCell surtaxRate,
      @NonNull FormTextCell swift, @NonNull FormTextCell taxRate,
      @NonNull FormTextCell transferToAccount) {
    this.rootScrollView = rootScrollView;
    this.accountCurrency = accountCurrency;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountOwner = accountOwner;
    this.automaticProlongation = automaticProlongation;
    this.depositAmount = depositAmount;
    this.iban = iban;
    this.interestRate = interestRate;
    this.interestRateBonus = interestRateBonus;
    this.interestRateType = interestRateType;
    this.medoStedoPointsPerAccount = medoStedoPointsPerAccount;
    this.medoStedoPointsPerClient = medoStedoPointsPerClient;
    this.paidSurtax = paidSurtax;
    this.paidTax = paidTax;
    this.rootView = rootView;
    this.savingsPeriod = savingsPeriod;
    this.surtaxRate = surtaxRate;
    this.swift = swift;
    this.taxRate = taxRate;
    this.transferToAccount = transferToAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentSavingsAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingsAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root rather than the parent. When
    // attachToParent is true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_savings_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingsAccountDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the ID order written here, and the first null stops the chain. If both
    // paid_tax and swift are absent, the message names paid_tax and swift is never searched.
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

      id = R.id.account_owner;
      FormTextCell accountOwner = ViewBindings.findChildViewById(rootView, id);
      if (accountOwner == null) {
        break missingId;
      }

      id = R.id.automatic_prolongation;
      FormTextCell automaticProlongation = ViewBindings.findChildViewById(rootView, id);
      if (automaticProlongation == null) {
        break missingId;
      }

      id = R.id.deposit_amount;
      FormTextCell depositAmount = ViewBindings.findChildViewById(rootView, id);
      if (depositAmount == null) {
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

      id = R.id.interest_rate_bonus;
      FormTextCell interestRateBonus = ViewBindings.findChildViewById(rootView, id);
      if (interestRateBonus == null) {
        break missingId;
      }

      id = R.id.interest_rate_type;
      FormTextCell interestRateType = ViewBindings.findChildViewById(rootView, id);
      if (interestRateType == null) {
        break missingId;
      }

      id = R.id.medo_stedo_points_per_account;
      FormTextCell medoStedoPointsPerAccount = ViewBindings.findChildViewById(rootView, id);
      if (medoStedoPointsPerAccount == null) {
        break missingId;
      }

      id = R.id.medo_stedo_points_per_client;
      FormTextCell medoStedoPointsPerClient = ViewBindings.findChildViewById(rootView, id);
      if (medoStedoPointsPerClient == null) {
        break missingId;
      }

      id = R.id.paid_surtax;
      FormTextCell paidSurtax = ViewBindings.findChildViewById(rootView, id);
      if (paidSurtax == null) {
        break missingId;
      }

      id = R.id.paid_tax;
      FormTextCell paidTax = ViewBindings.findChildViewById(rootView, id);
      if (paidTax == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Checked between paid_tax and savings_period like any other row. The trailing underscore
      // keeps it apart from the rootView parameter, which is the root passed in.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.savings_period;
      FormTextCell savingsPeriod = ViewBindings.findChildViewById(rootView, id);
      if (savingsPeriod == null) {
        break missingId;
      }

      id = R.id.surtax_rate;
      FormTextCell surtaxRate = ViewBindings.findChildViewById(rootView, id);
      if (surtaxRate == null) {
        break missingId;
      }

      id = R.id.swift;
      FormTextCell swift = ViewBindings.findChildViewById(rootView, id);
      if (swift == null) {
        break missingId;
      }

      id = R.id.tax_rate;
      FormTextCell taxRate = ViewBindings.findChildViewById(rootView, id);
      if (taxRate == null) {
        break missingId;
      }

      id = R.id.transfer_to_account;
      FormTextCell transferToAccount = ViewBindings.findChildViewById(rootView, id);
      if (transferToAccount == null) {
        break missingId;
      }

      // Casting the passed root to ScrollView throws ClassCastException if the layout's root is
      // another type. This cast happens only after all twenty lookups succeed.
      return new FragmentSavingsAccountDetailsBinding((ScrollView) rootView, accountCurrency,
          accountName, accountNumber, accountOwner, automaticProlongation, depositAmount, iban,
          interestRate, interestRateBonus, interestRateType, medoStedoPointsPerAccount,
          medoStedoPointsPerClient, paidSurtax, paidTax, rootView_, savingsPeriod, surtaxRate, swift,
          taxRate, transferToAccount);
    }
    // Reached only through a break. id still holds the last ID tried, which getResourceName turns
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
