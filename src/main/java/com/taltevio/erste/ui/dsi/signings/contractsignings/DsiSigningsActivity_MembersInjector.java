/*
 * Fills the three injected fields of a DsiSigningsActivity from three providers that are stored at
 * construction. Neither create nor the constructor fetches anything; each injectMembers call asks
 * all three providers again. The android injector field belongs to the base activity, so it is set
 * through BaseActivity_MembersInjector. The view model and analytics logger are written straight
 * into the activity's fields by the two static inject methods, which other code can also call on
 * their own.
 */
package com.taltevio.erste.ui.dsi.signings.contractsignings;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DsiSigningsActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  private final Provider analyticsLoggerProvider;

  public DsiSigningsActivity_MembersInjector(Provider androidInjectorProvider,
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
    return new DsiSigningsActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  /**
   * Bridge for the raw MembersInjector interface: an object that is not a DsiSigningsActivity
   * fails this cast with ClassCastException before any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((DsiSigningsActivity) instance);
  }

  /**
   * Sets the base-class injector first, then the view model, then the logger. The providers are
   * raw, so a wrong-typed value fails only at its cast here, and a failure on the second or third
   * step leaves the earlier fields already set.
   */
  public void injectMembers(DsiSigningsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (DsiSigningsViewModel) viewModelProvider.get());
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.signings.contractsignings.DsiSigningsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(DsiSigningsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Only assigns the field, with no null check, so whatever the caller passes ends up on the
   * activity.
   */
  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.signings.contractsignings.DsiSigningsActivity.viewModel")
  public static void injectViewModel(DsiSigningsActivity instance, DsiSigningsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
