package com.taltevio.erste.ui.payments.list.national;

import ba.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;

import dagger.android.e_2;
import dagger.android.support.f_2;

import mb.Provider;

/**
 * Sets the analytics logger and presenter fields on a NationalPaymentOrdersListFragment; each
 * provider is read once per injectMembers call.
 */
public final class NationalPaymentOrdersListFragment_MembersInjector implements MembersInjector<NationalPaymentOrdersListFragment> {
  private final Provider<e_2> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<NationalPaymentOrdersListPresenter> presenterProvider;

  public NationalPaymentOrdersListFragment_MembersInjector(
      Provider<e_2> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NationalPaymentOrdersListPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NationalPaymentOrdersListFragment> create(
      Provider<e_2> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NationalPaymentOrdersListPresenter> presenterProvider) {
    return new NationalPaymentOrdersListFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NationalPaymentOrdersListFragment instance) {
    // The Android injector goes in first through f_2.a, then the fragment's own fields, the same
    // order the activity injector uses.
    f_2.a(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAnalyticsLogger(NationalPaymentOrdersListFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Direct field write, so presenter must stay non-private within this package.
   */
  public static void injectPresenter(NationalPaymentOrdersListFragment instance,
      NationalPaymentOrdersListPresenter presenter) {
    instance.presenter = presenter;
  }
}
