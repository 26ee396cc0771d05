/*
 * Fills a NationalPaymentOrdersListFragment's injected fields. injectMembers takes one value from
 * each of three providers and stores the Android injector through the DaggerFragment base
 * injector. It then writes the analytics logger and presenter fields through the static setters
 * below, which callers may also use one field at a time.
 */
package com.taltevio.erste.ui.payments.list.national;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NationalPaymentOrdersListFragment_MembersInjector implements MembersInjector<NationalPaymentOrdersListFragment> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * NationalPaymentOrdersListPresenterImpl_Factory needs a NationalPaymentOrdersListView, which
   * NationalPaymentOrderListModule binds to this fragment type. Building the presenter therefore
   * depends on a fragment being available in the graph.
   */
  private final Provider<NationalPaymentOrdersListPresenter> presenterProvider;

  public NationalPaymentOrdersListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NationalPaymentOrdersListPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NationalPaymentOrdersListFragment> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NationalPaymentOrdersListPresenter> presenterProvider) {
    return new NationalPaymentOrdersListFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NationalPaymentOrdersListFragment instance) {
    // The Android injector goes in first through DaggerFragment_MembersInjector.injectAndroidInjector, then the fragment's own fields, the same
    // order the activity injector uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    // The presenter field is set last. Each injectMembers call fetches a presenter from
    // presenterProvider again rather than reusing an earlier one.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.list.national.NationalPaymentOrdersListFragment.analyticsLogger")
  public static void injectAnalyticsLogger(NationalPaymentOrdersListFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.list.national.NationalPaymentOrdersListFragment.presenter")
  public static void injectPresenter(NationalPaymentOrdersListFragment instance,
      NationalPaymentOrdersListPresenter presenter) {
    // A plain field write with no null check; the field must stay non-private and in this package
    // for the assignment to compile.
    instance.presenter = presenter;
  }
}
