package com.taltevio.erste.ui.whitelist.list;

import ba.b_2;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;

import mb.a_2;

/**
 * Sets three fields on WhitelistedRecipientsActivity: the base-class injector, the analytics
 * logger and the view model.
 */
public final class WhitelistedRecipientsActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 analyticsLoggerProvider;

  private final a_2 viewModelProvider;

  public WhitelistedRecipientsActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 analyticsLoggerProvider,
      a_2 viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 analyticsLoggerProvider,
      a_2 viewModelProvider) {
    return new WhitelistedRecipientsActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  public static void injectAnalyticsLogger(WhitelistedRecipientsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  public static void injectViewModel(WhitelistedRecipientsActivity instance,
      WhitelistRecipientsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((WhitelistedRecipientsActivity) instance);
  }

  /**
   * The base-class field is set first and the activity's own fields after it. The view model is
   * read from its provider last.
   */
  public void injectMembers(WhitelistedRecipientsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
    injectViewModel(instance, (WhitelistRecipientsViewModel) viewModelProvider.get());
  }
}
