/*
 * Fills the injectable fields of a national payment orders pager fragment from two providers held
 * since construction. injectMembers first hands the fragment its Android injector through the
 * DaggerFragment helper, then sets analyticsLogger. Each call asks both providers again, and this
 * class keeps nothing, so whether fragments share a logger depends only on what the providers
 * return.
 */
package com.taltevio.erste.ui.payments.list.national.pager;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Built either through the constructor or through create; both keep the same two providers and
 * differ only in the declared return type.
 */
public final class NationalPaymentOrdersPagerFragment_MembersInjector implements MembersInjector<NationalPaymentOrdersPagerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public NationalPaymentOrdersPagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<NationalPaymentOrdersPagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new NationalPaymentOrdersPagerFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(NationalPaymentOrdersPagerFragment instance) {
    // The superclass field goes first, through the DaggerFragment helper, because this class
    // cannot reach that field itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Static so the logger can be set on a fragment without building an injector. It writes the
   * field directly, so analyticsLogger must stay visible to this package.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.list.national.pager.NationalPaymentOrdersPagerFragment.analyticsLogger")
  public static void injectAnalyticsLogger(NationalPaymentOrdersPagerFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
