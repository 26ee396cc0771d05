package com.taltevio.erste.ui.dsi.signings.contractsignings;

import ba.b_2;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills the injected fields of a DsiSigningsActivity from three providers, one provider per field.
 */
public final class DsiSigningsActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 viewModelProvider;

  private final a_2 analyticsLoggerProvider;

  public DsiSigningsActivity_MembersInjector(a_2 androidInjectorProvider,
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
    return new DsiSigningsActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  /**
   * Untyped entry point. An argument that is not a DsiSigningsActivity fails the cast with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DsiSigningsActivity) instance);
  }

  /**
   * The base-class member goes first, then the view model, then the analytics logger. Each
   * provider is asked once per call.
   */
  public void injectMembers(DsiSigningsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectViewModel(instance, (DsiSigningsViewModel) viewModelProvider.get());
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
  }

  public static void injectAnalyticsLogger(DsiSigningsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Writes the field directly, so viewModel must not be private.
   */
  @ViewModelInjection
  public static void injectViewModel(DsiSigningsActivity instance, DsiSigningsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
