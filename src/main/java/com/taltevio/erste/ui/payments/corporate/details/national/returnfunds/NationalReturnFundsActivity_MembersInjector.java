/*
 * Fills the three injectable fields of a NationalReturnFundsActivity: the Android injector,
 * delegated to the shared base-activity injector, then the return-funds view model, then the
 * analytics logger. injectMembers pulls one value from each provider in that fixed order and
 * writes it straight into the activity. The static inject methods let callers set a single field
 * without building this injector.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.returnfunds;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NationalReturnFundsActivity_MembersInjector implements MembersInjector<NationalReturnFundsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NationalReturnFundsViewModel> viewModelProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public NationalReturnFundsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NationalReturnFundsViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<NationalReturnFundsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NationalReturnFundsViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new NationalReturnFundsActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(NationalReturnFundsActivity instance) {
    // The base-class Android injector is set before the subclass fields.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get resolves its binding at this moment, so if building the view model throws, the
    // analytics logger below is never set.
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.details.national.returnfunds.NationalReturnFundsActivity.viewModel")
  public static void injectViewModel(NationalReturnFundsActivity instance,
      NationalReturnFundsViewModel viewModel) {
    // Both setters only assign; they neither check for null nor keep the previous value.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.details.national.returnfunds.NationalReturnFundsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(NationalReturnFundsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
