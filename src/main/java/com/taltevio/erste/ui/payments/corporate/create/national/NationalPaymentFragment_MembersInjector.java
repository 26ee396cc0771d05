/*
 * Sets the injected fields of a NationalPaymentFragment after Android has created it.
 * injectMembers reads four providers and writes the Android injector through the support-library
 * DaggerFragment injector. It then writes the analytics logger, the presenter and the scan payment
 * manager through the static setters here. The presenter is typed as the
 * CreateNationalPaymentMvp.Presenter interface, a type that NationalPaymentModule_PresenterFactory
 * in this package produces from the concrete presenter.
 */
package com.taltevio.erste.ui.payments.corporate.create.national;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.utils.altalin.ScanPaymentManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NationalPaymentFragment_MembersInjector implements MembersInjector<NationalPaymentFragment> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<CreateNationalPaymentMvp.Presenter> presenterProvider;

  private final Provider<ScanPaymentManager> altaLinManagerProvider;

  public NationalPaymentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<CreateNationalPaymentMvp.Presenter> presenterProvider,
      Provider<ScanPaymentManager> altaLinManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.altaLinManagerProvider = altaLinManagerProvider;
  }

  public static MembersInjector<NationalPaymentFragment> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<CreateNationalPaymentMvp.Presenter> presenterProvider,
      Provider<ScanPaymentManager> altaLinManagerProvider) {
    return new NationalPaymentFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider, altaLinManagerProvider);
  }

  @Override
  public void injectMembers(NationalPaymentFragment instance) {
    // The inherited DaggerFragment field is set first and this fragment's own fields after it.
    // Every call reads the providers again.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    // Receives the interface rather than the concrete presenter, so the fragment depends only on
    // the CreateNationalPaymentMvp contract.
    injectPresenter(instance, presenterProvider.get());
    injectAltaLinManager(instance, altaLinManagerProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.create.national.NationalPaymentFragment.analyticsLogger")
  public static void injectAnalyticsLogger(NationalPaymentFragment instance,
      AnalyticsLogger analyticsLogger) {
    // Direct field writes like this one carry no null check and require the field to be visible
    // from this package.
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.create.national.NationalPaymentFragment.presenter")
  public static void injectPresenter(NationalPaymentFragment instance,
      CreateNationalPaymentMvp.Presenter presenter) {
    // The fragment keeps whichever instance the presenter provider returned on this call.
    instance.presenter = presenter;
  }

  /**
   * The field is named altaLinManager while its type is ScanPaymentManager. Renaming the field on
   * the fragment means updating this setter too.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.create.national.NationalPaymentFragment.altaLinManager")
  public static void injectAltaLinManager(NationalPaymentFragment instance,
      ScanPaymentManager altaLinManager) {
    instance.altaLinManager = altaLinManager;
  }
}
