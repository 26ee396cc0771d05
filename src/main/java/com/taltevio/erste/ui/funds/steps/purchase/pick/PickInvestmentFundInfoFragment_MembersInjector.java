package com.taltevio.erste.ui.funds.steps.purchase.pick;

import ba.b_2;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;
import dagger.android.support.f_2;

import mb.a_2;

/**
 * Sets the fields of a PickInvestmentFundInfoFragment from its three providers. Each injectMembers
 * call asks every provider for a value exactly once.
 */
public final class PickInvestmentFundInfoFragment_MembersInjector implements b_2<PickInvestmentFundInfoFragment> {
  private final a_2<e_2<Object>> androidInjectorProvider;

  private final a_2<PickInvestmentFundInfoViewModel> viewModelProvider;

  private final a_2<AnalyticsLogger> analyticsLoggerProvider;

  public PickInvestmentFundInfoFragment_MembersInjector(
      a_2<e_2<Object>> androidInjectorProvider, a_2<PickInvestmentFundInfoViewModel> viewModelProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static b_2<PickInvestmentFundInfoFragment> create(
      a_2<e_2<Object>> androidInjectorProvider, a_2<PickInvestmentFundInfoViewModel> viewModelProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider) {
    return new PickInvestmentFundInfoFragment_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(PickInvestmentFundInfoFragment instance) {
    // Runs before the fragment's own fields are set, using whatever androidInjectorProvider yields
    // at that moment.
    f_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @ViewModelInjection
  public static void injectViewModel(PickInvestmentFundInfoFragment instance,
      PickInvestmentFundInfoViewModel viewModel) {
    // This is a direct field write from another class, so viewModel in the fragment must stay
    // non-private and in this package.
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsLogger(PickInvestmentFundInfoFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
