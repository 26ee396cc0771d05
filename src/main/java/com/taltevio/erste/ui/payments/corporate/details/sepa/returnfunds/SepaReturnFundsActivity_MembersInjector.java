/*
 * Sets the three injected fields of a SepaReturnFundsActivity from providers supplied at
 * construction. injectMembers takes one value from each provider and writes it through static
 * setters: first the android injector through BaseComposeActivity_MembersInjector, then the view
 * model, then the analytics logger. The static setters take ready values, so they can fill a field
 * without any provider.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SepaReturnFundsActivity_MembersInjector implements MembersInjector<SepaReturnFundsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SepaReturnFundsViewModel> viewModelProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public SepaReturnFundsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SepaReturnFundsViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<SepaReturnFundsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SepaReturnFundsViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new SepaReturnFundsActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(SepaReturnFundsActivity instance) {
    // Each provider's get is called once per injectMembers call, so a provider that creates
    // objects gives every activity instance its own view model and logger. The android injector is
    // set through the base activity's own setter rather than a setter in this class.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds.SepaReturnFundsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(
      SepaReturnFundsActivity instance, AnalyticsLogger analyticsLogger) {
    // The field is assigned directly, so analyticsLogger must not be private in the activity, or
    // this class would not compile.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds.SepaReturnFundsActivity.viewModel")
  public static void injectViewModel(SepaReturnFundsActivity instance,
      SepaReturnFundsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
