/*
 * Fills in the injected fields of a SepaConfirmPaymentActivity once the activity object exists,
 * since Android creates activities itself and constructor injection is not available.
 * injectMembers takes one value from each of the three providers and hands it to a setter. The
 * Android injector goes through the base activity's injector, while the analytics logger and
 * presenter are assigned by the static setters below.
 */
package com.taltevio.erste.ui.payments.corporate.confirm.sepa;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SepaConfirmPaymentActivity_MembersInjector implements MembersInjector<SepaConfirmPaymentActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<SepaConfirmPaymentMvp.Presenter> presenterProvider;

  public SepaConfirmPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<SepaConfirmPaymentMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SepaConfirmPaymentActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<SepaConfirmPaymentMvp.Presenter> presenterProvider) {
    return new SepaConfirmPaymentActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SepaConfirmPaymentActivity instance) {
    // The inherited base-class field is set first, then the fields declared on this activity. Each
    // provider's get() is called anew on every injectMembers call, so whether the same objects
    // come back depends on how those bindings are scoped.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.confirm.sepa.SepaConfirmPaymentActivity.analyticsLogger")
  public static void injectAnalyticsLogger(SepaConfirmPaymentActivity instance,
      AnalyticsLogger analyticsLogger) {
    // A plain field write with no null check, so the field must be visible from this package.
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.confirm.sepa.SepaConfirmPaymentActivity.presenter")
  public static void injectPresenter(SepaConfirmPaymentActivity instance,
      SepaConfirmPaymentMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
