/*
 * Fills the dependency fields of a FundPurchaseAmountFragment from three providers: the Android
 * injector, an analytics logger and the view model. injectMembers pulls one value from each
 * provider and sets the base-class injector through DaggerFragment_MembersInjector. It then sets
 * the logger and the view model through the static inject methods here, which can also be called
 * alone to set one field.
 */
package com.taltevio.erste.ui.funds.steps.purchase.amount;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FundPurchaseAmountFragment_MembersInjector implements
    MembersInjector<FundPurchaseAmountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<FundPurchaseAmountViewModel> viewModelProvider;

  public FundPurchaseAmountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FundPurchaseAmountViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FundPurchaseAmountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FundPurchaseAmountViewModel> viewModelProvider) {
    return new FundPurchaseAmountFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.purchase.amount.FundPurchaseAmountFragment.analyticsLogger")
  public static void injectAnalyticsLogger(FundPurchaseAmountFragment instance,
      AnalyticsLogger analyticsLogger) {
    // Plain assignment without a null check, so the fragment's analyticsLogger field must be
    // reachable from this package.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.purchase.amount.FundPurchaseAmountFragment.viewModel")
  public static void injectViewModel(FundPurchaseAmountFragment instance,
      FundPurchaseAmountViewModel viewModel) {
    // Same direct assignment for the viewModel field, whose value comes from the provider given at
    // construction.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(FundPurchaseAmountFragment instance) {
    // Each provider's get() runs once per injection, in the order shown: base-class injector, then
    // logger, then view model.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
