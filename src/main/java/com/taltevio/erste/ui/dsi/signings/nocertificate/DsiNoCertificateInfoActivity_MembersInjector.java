/*
 * Fills the three injected fields of a DsiNoCertificateInfoActivity from providers stored at
 * construction. The android injector field lives in the Compose-based base activity, so it is set
 * through BaseComposeActivity_MembersInjector rather than the plain BaseActivity injector used by
 * the other two screens. The view model and analytics logger are assigned directly by the static
 * inject methods. Each injectMembers call fetches fresh values from all three providers.
 */
package com.taltevio.erste.ui.dsi.signings.nocertificate;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DsiNoCertificateInfoActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  private final Provider analyticsLoggerProvider;

  public DsiNoCertificateInfoActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelProvider,
      Provider analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelProvider,
      Provider analyticsLoggerProvider) {
    return new DsiNoCertificateInfoActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  /**
   * Entry point for the raw MembersInjector interface. Any other object type fails this cast with
   * ClassCastException before anything is injected.
   */
  public void injectMembers(Object instance) {
    injectMembers((DsiNoCertificateInfoActivity) instance);
  }

  /**
   * Injects in this order: base-class injector, then view model, then logger. A provider returning
   * the wrong type throws at its cast, and any fields set before that point stay set.
   */
  public void injectMembers(DsiNoCertificateInfoActivity instance) {
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (DsiNoCertificateInfoViewModel) viewModelProvider.get());
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
  }

  /**
   * Plain field assignment with no null check. This method can also be called on its own to set
   * only the logger.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.signings.nocertificate.DsiNoCertificateInfoActivity.analyticsLogger")
  public static void injectAnalyticsLogger(DsiNoCertificateInfoActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.signings.nocertificate.DsiNoCertificateInfoActivity.viewModel")
  public static void injectViewModel(DsiNoCertificateInfoActivity instance,
      DsiNoCertificateInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
