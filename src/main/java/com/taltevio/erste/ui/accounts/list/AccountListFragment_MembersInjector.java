package com.taltevio.erste.ui.accounts.list;

import ba.b_2;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;
import dagger.android.support.f_2;

import mb.a_2;

/**
 * Writes the viewModel and analyticsLogger fields of an AccountListFragment directly, so those
 * fields must stay visible from this package.
 */
public final class AccountListFragment_MembersInjector implements b_2<AccountListFragment> {
  private final a_2<e_2<Object>> androidInjectorProvider;

  private final a_2<AccountListViewModel> viewModelProvider;

  private final a_2<AnalyticsLogger> analyticsLoggerProvider;

  public AccountListFragment_MembersInjector(
      a_2<e_2<Object>> androidInjectorProvider,
      a_2<AccountListViewModel> viewModelProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static b_2<AccountListFragment> create(
      a_2<e_2<Object>> androidInjectorProvider,
      a_2<AccountListViewModel> viewModelProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider) {
    return new AccountListFragment_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  /**
   * Each of the three providers is asked once per call, in field order. The
   * androidInjectorProvider value goes to f_2.a before the fragment's own fields are set.
   */
  @Override
  public void injectMembers(AccountListFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Static setter for callers that already hold an AnalyticsLogger; the value is stored as given.
   */
  public static void injectAnalyticsLogger(AccountListFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  public static void injectViewModel(AccountListFragment instance,
      AccountListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
