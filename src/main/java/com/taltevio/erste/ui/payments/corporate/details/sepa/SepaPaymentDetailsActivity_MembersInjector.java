package com.taltevio.erste.ui.payments.corporate.details.sepa;

import ba.b_2;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills the fields of an already constructed SepaPaymentDetailsActivity. It never creates the
 * activity itself.
 */
public final class SepaPaymentDetailsActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 analyticsLoggerProvider;

  private final a_2 presenterProvider;

  public SepaPaymentDetailsActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 analyticsLoggerProvider, a_2 presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 analyticsLoggerProvider, a_2 presenterProvider) {
    return new SepaPaymentDetailsActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  public static void injectAnalyticsLogger(SepaPaymentDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectPresenter(SepaPaymentDetailsActivity instance, SepaPaymentDetailsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The cast is unchecked, so passing any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SepaPaymentDetailsActivity) instance);
  }

  /**
   * The android injector is set first, through BaseActivity_MembersInjector, and then the logger
   * and the presenter. Each provider is read once per call.
   */
  public void injectMembers(SepaPaymentDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
    injectPresenter(instance, (SepaPaymentDetailsMvp.Presenter) presenterProvider.get());
  }
}
