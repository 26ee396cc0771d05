/*
 * Fills three members of a DsiArchiveListActivity: the Android injector, the
 * DsiArchiveListViewModel and an AnalyticsLogger. injectMembers takes one value from each provider
 * in a fixed order. The Android injector goes to the shared BaseComposeActivity_MembersInjector
 * helper. The other two are written straight into the activity's viewModel and analyticsLogger
 * fields by the static inject methods, which can also be used on their own to set a single field.
 */
package com.taltevio.erste.ui.dsi.archive.list;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DsiArchiveListActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  private final Provider analyticsLoggerProvider;

  public DsiArchiveListActivity_MembersInjector(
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
    return new DsiArchiveListActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((DsiArchiveListActivity) instance);
  }

  /**
   * Runs injector, view model, logger in that order; if a provider throws partway, the fields
   * after it keep their previous values.
   */
  public void injectMembers(DsiArchiveListActivity instance) {
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (DsiArchiveListViewModel) viewModelProvider.get());
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.archive.list.DsiArchiveListActivity.viewModel")
  public static void injectViewModel(DsiArchiveListActivity instance,
      DsiArchiveListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.archive.list.DsiArchiveListActivity.analyticsLogger")
  public static void injectAnalyticsLogger(DsiArchiveListActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
