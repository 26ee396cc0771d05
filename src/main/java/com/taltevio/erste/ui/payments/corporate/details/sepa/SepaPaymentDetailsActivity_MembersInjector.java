/*
 * Fills the injectable fields of a SepaPaymentDetailsActivity from three stored providers.
 * injectMembers sets the Android injector declared on the base activity through
 * BaseActivity_MembersInjector, then the analytics logger, then the presenter. Each call takes a
 * fresh get() from every provider. The static inject methods each write one field directly and
 * need no instance of this class.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SepaPaymentDetailsActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider analyticsLoggerProvider;

  private final Provider presenterProvider;

  public SepaPaymentDetailsActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider analyticsLoggerProvider, Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider analyticsLoggerProvider, Provider presenterProvider) {
    return new SepaPaymentDetailsActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.details.sepa.SepaPaymentDetailsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(SepaPaymentDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.details.sepa.SepaPaymentDetailsActivity.presenter")
  public static void injectPresenter(SepaPaymentDetailsActivity instance, SepaPaymentDetailsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Untyped entry point from the MembersInjector interface. An argument that is not a
   * SepaPaymentDetailsActivity throws ClassCastException here, before any field is written.
   */
  public void injectMembers(Object instance) {
    injectMembers((SepaPaymentDetailsActivity) instance);
  }

  public void injectMembers(SepaPaymentDetailsActivity instance) {
    // The inherited base-class field is set first, then the subclass fields. The casts are needed
    // because the providers are stored without type arguments.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
    injectPresenter(instance, (SepaPaymentDetailsMvp.Presenter) presenterProvider.get());
  }
}
