/*
 * Fills the injectable fields of the SEPA payment orders list fragment. It uses three providers:
 * the Android injector, the analytics logger and the presenter. The order in injectMembers is
 * fixed: superclass injector, then logger, then presenter. The presenter provider asks for the
 * SepaPaymentOrdersListPresenter interface, which SepaPaymentOrderListModule binds to
 * SepaPaymentOrdersListPresenterImpl. So a fragment gets a presenter built by
 * SepaPaymentOrdersListPresenterImpl_Factory, and that presenter's own view comes back from the
 * module's binding to this fragment type.
 */
package com.taltevio.erste.ui.payments.list.sepa;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SepaPaymentOrdersListFragment_MembersInjector implements MembersInjector<SepaPaymentOrdersListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<SepaPaymentOrdersListPresenter> presenterProvider;

  public SepaPaymentOrdersListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<SepaPaymentOrdersListPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SepaPaymentOrdersListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<SepaPaymentOrdersListPresenter> presenterProvider) {
    return new SepaPaymentOrdersListFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SepaPaymentOrdersListFragment instance) {
    // Each provider is asked once per call. Injecting the same fragment twice replaces every field
    // with whatever the providers return the second time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.list.sepa.SepaPaymentOrdersListFragment.analyticsLogger")
  public static void injectAnalyticsLogger(SepaPaymentOrdersListFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Static and field-writing, like injectAnalyticsLogger. Tests can set a presenter directly
   * without any Provider.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.list.sepa.SepaPaymentOrdersListFragment.presenter")
  public static void injectPresenter(SepaPaymentOrdersListFragment instance,
      SepaPaymentOrdersListPresenter presenter) {
    instance.presenter = presenter;
  }
}
