/*
 * Fills the injectable fields of an existing NationalPaymentDetailsActivity: the android injector,
 * the analytics logger and the presenter. injectMembers draws one value from each stored provider
 * and writes it. The static inject methods each do a single assignment and can be used on their
 * own.
 */
package com.taltevio.erste.ui.payments.corporate.details.national;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NationalPaymentDetailsActivity_MembersInjector implements MembersInjector<NationalPaymentDetailsActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<NationalPaymentDetailsMvp.Presenter> presenterProvider;

  public NationalPaymentDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NationalPaymentDetailsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NationalPaymentDetailsActivity instance) {
    // The android injector field is written through BaseActivity_MembersInjector rather than a
    // method here, and it is set before the activity's own fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    NationalPaymentDetailsActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    // The field is typed as the NationalPaymentDetailsMvp.Presenter interface, so it holds
    // whatever the presenter binding supplies, such as the result of
    // NationalPaymentDetailsModule_PresenterFactory.
    NationalPaymentDetailsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<NationalPaymentDetailsActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NationalPaymentDetailsMvp.Presenter> presenterProvider) {
    return new NationalPaymentDetailsActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.details.national.NationalPaymentDetailsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(NationalPaymentDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * The annotation string names the exact field assigned below. The direct assignment requires the
   * field to stay non-private and visible from this package.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.details.national.NationalPaymentDetailsActivity.presenter")
  public static void injectPresenter(NationalPaymentDetailsActivity instance,
      NationalPaymentDetailsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
