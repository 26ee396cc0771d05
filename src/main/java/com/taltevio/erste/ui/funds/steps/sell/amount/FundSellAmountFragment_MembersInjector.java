package com.taltevio.erste.ui.funds.steps.sell.amount;

import ba.b_2;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;
import dagger.android.support.f_2;

import mb.a_2;

/**
 * Sets the fields of a FundSellAmountFragment. Each injectMembers call reads every provider once.
 */
public final class FundSellAmountFragment_MembersInjector implements b_2<FundSellAmountFragment> {
  private final a_2<e_2<Object>> androidInjectorProvider;

  private final a_2<AnalyticsLogger> analyticsLoggerProvider;

  private final a_2<FundSellAmountViewModel> viewModelProvider;

  public FundSellAmountFragment_MembersInjector(a_2<e_2<Object>> androidInjectorProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider,
      a_2<FundSellAmountViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2<FundSellAmountFragment> create(
      a_2<e_2<Object>> androidInjectorProvider, a_2<AnalyticsLogger> analyticsLoggerProvider,
      a_2<FundSellAmountViewModel> viewModelProvider) {
    return new FundSellAmountFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FundSellAmountFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    // The logger is assigned before the view model, so the fragment already holds it when
    // injectViewModel runs.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectAnalyticsLogger(FundSellAmountFragment instance,
      AnalyticsLogger analyticsLogger) {
    // This is a direct write from outside the class, so analyticsLogger must stay non-private in
    // the fragment.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  public static void injectViewModel(FundSellAmountFragment instance,
      FundSellAmountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
