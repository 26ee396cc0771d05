package com.taltevio.erste.ui.dsi.archive.list;

import ba.b_2;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;

import mb.a_2;

public final class DsiArchiveListActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 viewModelProvider;

  private final a_2 analyticsLoggerProvider;

  public DsiArchiveListActivity_MembersInjector(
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
    return new DsiArchiveListActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  /**
   * An instance of any other class fails with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DsiArchiveListActivity) instance);
  }

  /**
   * Order is base injector, view model, then analytics logger; each supplier is read once per
   * call. A new field needs its own step here and a matching supplier in the constructor and
   * create.
   */
  public void injectMembers(DsiArchiveListActivity instance) {
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectViewModel(instance, (DsiArchiveListViewModel) viewModelProvider.get());
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
  }

  @ViewModelInjection
  public static void injectViewModel(DsiArchiveListActivity instance,
      DsiArchiveListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Direct field write, so analyticsLogger must stay non-private and visible from this package.
   */
  public static void injectAnalyticsLogger(DsiArchiveListActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
