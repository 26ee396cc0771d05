/*
 * Sets the injected fields of a CreatePaymentActivity. injectMembers reads both providers, writes
 * the Android injector through the base activity's injector, then writes the analytics logger
 * through the static setter here. Unlike the SEPA confirm activity's injector, this one injects no
 * presenter.
 */
package com.taltevio.erste.ui.payments.corporate.create;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreatePaymentActivity_MembersInjector implements MembersInjector<CreatePaymentActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public CreatePaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<CreatePaymentActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new CreatePaymentActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(CreatePaymentActivity instance) {
    // The base-class field is set first, then this class's own field, and each call fetches fresh
    // values from the providers.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity.analyticsLogger")
  public static void injectAnalyticsLogger(CreatePaymentActivity instance,
      AnalyticsLogger analyticsLogger) {
    // Direct write to a package-visible field, with no null check.
    instance.analyticsLogger = analyticsLogger;
  }
}
