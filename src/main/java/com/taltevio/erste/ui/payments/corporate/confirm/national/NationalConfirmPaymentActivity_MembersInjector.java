/*
 * Fills the injectable fields of a NationalConfirmPaymentActivity: the Android injector, the
 * analytics logger and the MVP presenter. injectMembers draws one value from each provider and
 * assigns them in that order, the first through the base activity's injector since that field
 * belongs there. The static inject methods only assign a field and do no null check.
 */
package com.taltevio.erste.ui.payments.corporate.confirm.national;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NationalConfirmPaymentActivity_MembersInjector implements MembersInjector<NationalConfirmPaymentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Typed as the presenter interface of NationalConfirmPaymentMvp, so any binding of that
   * interface can be supplied.
   */
  private final Provider<NationalConfirmPaymentMvp.Presenter> presenterProvider;

  public NationalConfirmPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NationalConfirmPaymentMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NationalConfirmPaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NationalConfirmPaymentMvp.Presenter> presenterProvider) {
    // Holding providers rather than values lets one injector serve many activity instances, each
    // receiving freshly resolved values.
    return new NationalConfirmPaymentActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NationalConfirmPaymentActivity instance) {
    // If any get() in this sequence throws, the fields assigned after it remain unset.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.confirm.national.NationalConfirmPaymentActivity.analyticsLogger")
  public static void injectAnalyticsLogger(NationalConfirmPaymentActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * The annotation records the fully qualified target field that this method assigns.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.confirm.national.NationalConfirmPaymentActivity.presenter")
  public static void injectPresenter(NationalConfirmPaymentActivity instance,
      NationalConfirmPaymentMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
