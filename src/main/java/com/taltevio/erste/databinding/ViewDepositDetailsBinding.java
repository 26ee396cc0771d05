/*
 * Binds the view_deposit_details layout's nineteen required views to public fields. They are a
 * collapsible LinearLayout wrapper, seven value-and-label TextView pairs covering interest,
 * savings limits, premium rate and total income, two RelativeLayout wrappers, and contract and
 * title texts. The only inflate method attaches the layout into a required parent and binds that
 * parent, so getRoot returns the container, not a view from the layout. bind checks the ids in a
 * fixed order and stops at the first one not found, so the constructor is reached only with a
 * complete set.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDepositDetailsBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the caller's parent, typed only as
   * View because the container can be any ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout collapsableWrapper;

  @NonNull
  public final TextView contract;

  @NonNull
  public final TextView interestAmount;

  @NonNull
  public final TextView interestAmountLabel;

  @NonNull
  public final TextView interestRate;

  @NonNull
  public final TextView interestRateLabel;

  @NonNull
  public final TextView maximalSavingsPeriod;

  @NonNull
  public final TextView maximalSavingsPeriodLabel;

  @NonNull
  public final TextView minimalSavingsAmount;

  @NonNull
  public final TextView minimalSavingsAmountLabel;

  @NonNull
  public final TextView minimalSavingsPeriod;

  @NonNull
  public final TextView minimalSavingsPeriodLabel;

  @NonNull
  public final TextView premiumRate;

  @NonNull
  public final TextView premiumRateLabel;

  @NonNull
  public final RelativeLayout premiumRateWrapper;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView totalIncomeLabel;

  @NonNull
  public final RelativeLayout totalIncomeWrapper;

  private ViewDepositDetailsBinding(@NonNull View rootView,
      @NonNull LinearLayout collapsableWrapper, @NonNull TextView contract,
      @NonNull TextView interestAmount, @NonNull TextView interestAmountLabel,
      @NonNull TextView interestRate, @NonNull TextView interestRateLabel,
      @NonNull TextView maximalSavingsPeriod, @NonNull TextView maximalSavingsPeriodLabel,
      @NonNull TextView minimalSavingsAmount, @NonNull TextView minimalSavingsAmountLabel,
      @NonNull TextView minimalSavingsPeriod, @NonNull TextView minimalSavingsPeriodLabel,
      @NonNull TextView premiumRate, @NonNull TextView premiumRateLabel,
      @NonNull RelativeLayout premiumRateWrapper, @NonNull TextView title,
      @NonNull TextView totalIncome, @NonNull TextView totalIncomeLabel,
      @NonNull RelativeLayout totalIncomeWrapper) {
    this.rootView = rootView;
    this.collapsableWrapper = collapsableWrapper;
    this.contract = contract;
    this.interestAmount = interestAmount;
    this.interestAmountLabel = interestAmountLabel;
    this.interestRate = interestRate;
    this.interestRateLabel = interestRateLabel;
    this.maximalSavingsPeriod = maximalSavingsPeriod;
    this.maximalSavingsPeriodLabel = maximalSavingsPeriodLabel;
    this.minimalSavingsAmount = minimalSavingsAmount;
    this.minimalSavingsAmountLabel = minimalSavingsAmountLabel;
    this.minimalSavingsPeriod = minimalSavingsPeriod;
    this.minimalSavingsPeriodLabel = minimalSavingsPeriodLabel;
    this.premiumRate = premiumRate;
    this.premiumRateLabel = premiumRateLabel;
    this.premiumRateWrapper = premiumRateWrapper;
    this.title = title;
    this.totalIncome = totalIncome;
    this.totalIncomeLabel = totalIncomeLabel;
    this.totalIncomeWrapper = totalIncomeWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns it, so the result is ignored and
    // parent is bound directly. Every lookup below therefore scans all of parent's children,
    // including views it held before this call.
    inflater.inflate(R.layout.view_deposit_details, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDepositDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Expected to be a LinearLayout. A view of another class with this id fails the cast at
      // assignment with ClassCastException, not with the missing-view message.
      id = R.id.collapsable_wrapper;
      LinearLayout collapsableWrapper = ViewBindings.findChildViewById(rootView, id);
      if (collapsableWrapper == null) {
        break missingId;
      }

      id = R.id.contract;
      TextView contract = ViewBindings.findChildViewById(rootView, id);
      if (contract == null) {
        break missingId;
      }

      // From here the values and their labels are looked up as pairs, value first, so a layout
      // missing both reports the value id.
      id = R.id.interest_amount;
      TextView interestAmount = ViewBindings.findChildViewById(rootView, id);
      if (interestAmount == null) {
        break missingId;
      }

      id = R.id.interest_amount_label;
      TextView interestAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (interestAmountLabel == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      TextView interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.interest_rate_label;
      TextView interestRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (interestRateLabel == null) {
        break missingId;
      }

      // The maximal and minimal savings ids differ only in prefix and suffix. Swapping one in the
      // layout would bind the wrong view without any error, as long as both ids exist.
      id = R.id.maximal_savings_period;
      TextView maximalSavingsPeriod = ViewBindings.findChildViewById(rootView, id);
      if (maximalSavingsPeriod == null) {
        break missingId;
      }

      id = R.id.maximal_savings_period_label;
      TextView maximalSavingsPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (maximalSavingsPeriodLabel == null) {
        break missingId;
      }

      id = R.id.minimal_savings_amount;
      TextView minimalSavingsAmount = ViewBindings.findChildViewById(rootView, id);
      if (minimalSavingsAmount == null) {
        break missingId;
      }

      id = R.id.minimal_savings_amount_label;
      TextView minimalSavingsAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (minimalSavingsAmountLabel == null) {
        break missingId;
      }

      id = R.id.minimal_savings_period;
      TextView minimalSavingsPeriod = ViewBindings.findChildViewById(rootView, id);
      if (minimalSavingsPeriod == null) {
        break missingId;
      }

      id = R.id.minimal_savings_period_label;
      TextView minimalSavingsPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (minimalSavingsPeriodLabel == null) {
        break missingId;
      }

      // The premium rate value, label and wrapper are all required, so a layout variant that
      // leaves out this row cannot be bound by this class.
      id = R.id.premium_rate;
      TextView premiumRate = ViewBindings.findChildViewById(rootView, id);
      if (premiumRate == null) {
        break missingId;
      }

      id = R.id.premium_rate_label;
      TextView premiumRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumRateLabel == null) {
        break missingId;
      }

      id = R.id.premium_rate_wrapper;
      // Cast to RelativeLayout at assignment, so both wrappers in the layout must be
      // RelativeLayout or a subclass.
      RelativeLayout premiumRateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (premiumRateWrapper == null) {
        break missingId;
      }

      // title is a common id name. Since the search covers all of parent, an earlier view in
      // parent with the same id would be bound here instead of the one from this layout.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The total income lookups come last, so their absence is reported only after all earlier
      // ids have been found.
      id = R.id.total_income;
      TextView totalIncome = ViewBindings.findChildViewById(rootView, id);
      if (totalIncome == null) {
        break missingId;
      }

      id = R.id.total_income_label;
      TextView totalIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalIncomeLabel == null) {
        break missingId;
      }

      id = R.id.total_income_wrapper;
      RelativeLayout totalIncomeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (totalIncomeWrapper == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Most parameters
      // are TextView, so a swap would still compile and silently bind the wrong fields.
      return new ViewDepositDetailsBinding(rootView, collapsableWrapper, contract, interestAmount,
          interestAmountLabel, interestRate, interestRateLabel, maximalSavingsPeriod,
          maximalSavingsPeriodLabel, minimalSavingsAmount, minimalSavingsAmountLabel,
          minimalSavingsPeriod, minimalSavingsPeriodLabel, premiumRate, premiumRateLabel,
          premiumRateWrapper, title, totalIncome, totalIncomeLabel, totalIncomeWrapper);
    }
    // Example: if everything up to premium_rate_label is found but premium_rate_wrapper is
    // missing, id holds R.id.premium_rate_wrapper. The message then ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
