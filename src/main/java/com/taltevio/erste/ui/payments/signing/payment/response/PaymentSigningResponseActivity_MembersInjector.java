/*
 * Fills the injectable fields of a PaymentSigningResponseActivity from three Dagger providers: the
 * Android injector, the view model and the analytics logger. The typed injectMembers takes one
 * value from each provider per call and hands it to a static setter, so each injection fetches
 * values afresh unless a provider caches them itself. The Android injector field belongs to the
 * BaseComposeActivity layer and is set through that class's injector before the activity's own two
 * fields.
 */
package com.taltevio.erste.ui.payments.signing.payment.response;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentSigningResponseActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  private final Provider analyticsLoggerProvider;

  public PaymentSigningResponseActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelProvider,
      Provider analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelProvider,
      Provider analyticsLoggerProvider) {
    return new PaymentSigningResponseActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped entry point from the MembersInjector interface only casts and delegates, so any
    // object that is not a PaymentSigningResponseActivity throws ClassCastException here.
    injectMembers((PaymentSigningResponseActivity) instance);
  }

  public void injectMembers(PaymentSigningResponseActivity instance) {
    // Inherited field first, then this class's own fields, following the class hierarchy from base
    // to subclass.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (PaymentSigningResponseViewModel) viewModelProvider.get());
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.signing.payment.response.PaymentSigningResponseActivity.analyticsLogger")
  public static void injectAnalyticsLogger(PaymentSigningResponseActivity instance,
      AnalyticsLogger analyticsLogger) {
    // A plain field write, so analyticsLogger has to stay non-private and reachable from this
    // package.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.signing.payment.response.PaymentSigningResponseActivity.viewModel")
  public static void injectViewModel(PaymentSigningResponseActivity instance,
      PaymentSigningResponseViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
