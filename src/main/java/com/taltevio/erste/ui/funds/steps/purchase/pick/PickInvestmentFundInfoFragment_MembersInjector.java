/*
 * Fills the injected fields of a PickInvestmentFundInfoFragment from three providers that are
 * stored when the injector is built. injectMembers first hands the Android injector to the shared
 * DaggerFragment injector, then sets viewModel and then analyticsLogger through the static
 * helpers. Those helpers can also be called on their own to set a single field. Every
 * injectMembers call asks each provider for a value, so what a fragment receives depends on how
 * those providers are scoped.
 */
package com.taltevio.erste.ui.funds.steps.purchase.pick;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PickInvestmentFundInfoFragment_MembersInjector implements MembersInjector<PickInvestmentFundInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PickInvestmentFundInfoViewModel> viewModelProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public PickInvestmentFundInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PickInvestmentFundInfoViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<PickInvestmentFundInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PickInvestmentFundInfoViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new PickInvestmentFundInfoFragment_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(PickInvestmentFundInfoFragment instance) {
    // The order is Android injector, then view model, then logger. If a provider's get() throws,
    // every field after it stays unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.purchase.pick.PickInvestmentFundInfoFragment.viewModel")
  public static void injectViewModel(PickInvestmentFundInfoFragment instance,
      PickInvestmentFundInfoViewModel viewModel) {
    // The field is written directly from this package, so PickInvestmentFundInfoFragment.viewModel
    // must not be private and must stay in the same package as this injector.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.purchase.pick.PickInvestmentFundInfoFragment.analyticsLogger")
  public static void injectAnalyticsLogger(PickInvestmentFundInfoFragment instance,
      AnalyticsLogger analyticsLogger) {
    // This is the same direct write as for viewModel, so analyticsLogger must also stay
    // non-private.
    instance.analyticsLogger = analyticsLogger;
  }
}
