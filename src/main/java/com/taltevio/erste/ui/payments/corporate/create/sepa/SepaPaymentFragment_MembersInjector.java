/*
 * Fills the injectable fields of an existing SepaPaymentFragment after it has been created: the
 * android injector, the analytics logger and the presenter. injectMembers draws one value from
 * each stored provider and writes it. The static inject methods each do a single assignment and
 * can also be called alone.
 */
package com.taltevio.erste.ui.payments.corporate.create.sepa;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SepaPaymentFragment_MembersInjector implements MembersInjector<SepaPaymentFragment> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<CreateSepaPaymentMvp.Presenter> presenterProvider;

  public SepaPaymentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<CreateSepaPaymentMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SepaPaymentFragment instance) {
    // The android injector field is written through DaggerFragment_MembersInjector rather than a
    // method here, and it is set before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SepaPaymentFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    // The field is typed as the CreateSepaPaymentMvp.Presenter interface, so it holds whatever
    // object the presenter binding supplies, such as the result of
    // SepaPaymentModule_PresenterFactory.
    SepaPaymentFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SepaPaymentFragment> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<CreateSepaPaymentMvp.Presenter> presenterProvider) {
    return new SepaPaymentFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  /**
   * The annotation string names the exact field written below. The assignment touches the field
   * directly, so the field must stay non-private and visible from this package.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.create.sepa.SepaPaymentFragment.analyticsLogger")
  public static void injectAnalyticsLogger(SepaPaymentFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.create.sepa.SepaPaymentFragment.presenter")
  public static void injectPresenter(SepaPaymentFragment instance,
      CreateSepaPaymentMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
