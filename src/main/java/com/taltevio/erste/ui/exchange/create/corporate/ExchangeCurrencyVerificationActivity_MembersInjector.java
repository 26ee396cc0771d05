/*
 * Fills three fields of an ExchangeCurrencyVerificationActivity: the base-class Android injector,
 * an analytics logger and the view model. injectMembers reads each provider once per call, in that
 * order. The base field is routed through the shared base-activity helper, while the activity's
 * own two fields are set by static methods of this class. Those static setters can also be called
 * on their own to set a single field.
 */
package com.taltevio.erste.ui.exchange.create.corporate;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExchangeCurrencyVerificationActivity_MembersInjector implements MembersInjector<ExchangeCurrencyVerificationActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ExchangeCurrencyVerificationViewModel> viewModelProvider;

  public ExchangeCurrencyVerificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ExchangeCurrencyVerificationViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ExchangeCurrencyVerificationActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ExchangeCurrencyVerificationViewModel> viewModelProvider) {
    return new ExchangeCurrencyVerificationActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ExchangeCurrencyVerificationActivity instance) {
    // Providers are resolved in this fixed order, base-class injector first. Any work done while
    // resolving one provider therefore happens before the next is asked.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the analyticsLogger field directly, which requires the field to be reachable from this
   * package. The annotation string names that exact field, so renaming or moving it breaks the
   * match.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.exchange.create.corporate.ExchangeCurrencyVerificationActivity.analyticsLogger")
  public static void injectAnalyticsLogger(ExchangeCurrencyVerificationActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Uses the same direct-assignment pattern for the view model. It carries the ViewModelInjection
   * marker next to the field signature, just like the order-creation activity's injector.
   */
  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.exchange.create.corporate.ExchangeCurrencyVerificationActivity.viewModel")
  public static void injectViewModel(ExchangeCurrencyVerificationActivity instance,
      ExchangeCurrencyVerificationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
