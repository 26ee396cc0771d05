/*
 * Fills the two injectable fields of the SEPA payment orders pager fragment. injectMembers first
 * sets the Android injector through the DaggerFragment helper, then calls injectAnalyticsLogger.
 * Both providers are asked once per injection and nothing is cached here, so repeated injection
 * overwrites both fields with fresh lookups.
 */
package com.taltevio.erste.ui.payments.list.sepa.pager;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SepaPaymentOrdersPagerFragment_MembersInjector implements MembersInjector<SepaPaymentOrdersPagerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public SepaPaymentOrdersPagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Returns the interface type. Callers get an injector that only exposes injectMembers.
   */
  public static MembersInjector<SepaPaymentOrdersPagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new SepaPaymentOrdersPagerFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(SepaPaymentOrdersPagerFragment instance) {
    // The superclass field is set first through its own helper, since this class only writes the
    // subclass's field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Assigns the field directly, with no null check. Passing null leaves the fragment's logger
   * null.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.list.sepa.pager.SepaPaymentOrdersPagerFragment.analyticsLogger")
  public static void injectAnalyticsLogger(SepaPaymentOrdersPagerFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
