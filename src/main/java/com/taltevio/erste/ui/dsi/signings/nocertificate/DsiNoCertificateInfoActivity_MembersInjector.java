package com.taltevio.erste.ui.dsi.signings.nocertificate;

import ba.b_2;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills the injected fields of a DsiNoCertificateInfoActivity. Unlike the other two screens, the
 * base member is set through BaseComposeActivity_MembersInjector.
 */
public final class DsiNoCertificateInfoActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 viewModelProvider;

  private final a_2 analyticsLoggerProvider;

  public DsiNoCertificateInfoActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider,
      a_2 analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider,
      a_2 analyticsLoggerProvider) {
    return new DsiNoCertificateInfoActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  /**
   * Untyped entry point. Any argument that is not a DsiNoCertificateInfoActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DsiNoCertificateInfoActivity) instance);
  }

  /**
   * The base-class injector runs before the screen's own fields. Each provider is queried once per
   * call.
   */
  public void injectMembers(DsiNoCertificateInfoActivity instance) {
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectViewModel(instance, (DsiNoCertificateInfoViewModel) viewModelProvider.get());
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
  }

  public static void injectAnalyticsLogger(DsiNoCertificateInfoActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Direct field write, so viewModel must not be private.
   */
  @ViewModelInjection
  public static void injectViewModel(DsiNoCertificateInfoActivity instance,
      DsiNoCertificateInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
