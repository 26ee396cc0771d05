/*
 * Fills the analyticsLogger and viewModel fields of a FundSellAmountFragment, after first passing
 * the Android injector to the shared DaggerFragment injector. The three providers are stored at
 * construction and each is asked for a value on every injectMembers call. The static helpers set
 * one field each and can be used without an injector instance.
 */
package com.taltevio.erste.ui.funds.steps.sell.amount;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FundSellAmountFragment_MembersInjector implements MembersInjector<FundSellAmountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<FundSellAmountViewModel> viewModelProvider;

  public FundSellAmountFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FundSellAmountViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FundSellAmountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FundSellAmountViewModel> viewModelProvider) {
    return new FundSellAmountFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FundSellAmountFragment instance) {
    // The order here is Android injector, then logger, then view model. The logger is set before
    // the view model. If the view model provider throws, the fragment is left holding the logger
    // but no view model.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.sell.amount.FundSellAmountFragment.analyticsLogger")
  public static void injectAnalyticsLogger(FundSellAmountFragment instance,
      AnalyticsLogger analyticsLogger) {
    // The field is written directly from this package, so FundSellAmountFragment.analyticsLogger
    // must not be private.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.sell.amount.FundSellAmountFragment.viewModel")
  public static void injectViewModel(FundSellAmountFragment instance,
      FundSellAmountViewModel viewModel) {
    // This is the same direct write, so the fragment's viewModel field must also stay non-private.
    instance.viewModel = viewModel;
  }
}
