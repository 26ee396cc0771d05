package com.taltevio.erste.ui.payments.signing.payment.response;

import ba.b_2;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;

import mb.a_2;

/**
 * Sets the fields of a PaymentSigningResponseActivity from three providers passed in at
 * construction. Each injectMembers call asks every provider again and never reuses an earlier
 * result.
 */
public final class PaymentSigningResponseActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 viewModelProvider;

  private final a_2 analyticsLoggerProvider;

  public PaymentSigningResponseActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider,
      a_2 analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider,
      a_2 analyticsLoggerProvider) {
    return new PaymentSigningResponseActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any object that is not a
    // PaymentSigningResponseActivity.
    injectMembers((PaymentSigningResponseActivity) instance);
  }

  public void injectMembers(PaymentSigningResponseActivity instance) {
    // The base activity's member is set first, then this class's view model and analytics logger.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectViewModel(instance, (PaymentSigningResponseViewModel) viewModelProvider.get());
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
  }

  public static void injectAnalyticsLogger(PaymentSigningResponseActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  public static void injectViewModel(PaymentSigningResponseActivity instance,
      PaymentSigningResponseViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
