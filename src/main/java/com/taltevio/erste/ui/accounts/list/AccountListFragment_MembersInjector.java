/*
 * Fills the injectable fields of an AccountListFragment under Dagger's MembersInjector contract.
 * The three providers given to the constructor or to create are held for the injector's whole
 * lifetime. Each injectMembers call pulls one value from each provider and writes it into the
 * fragment. The Android injector goes through DaggerFragment_MembersInjector, and the view model
 * and analytics logger go through the static helpers below. Those helpers assign package-visible
 * fields directly, so code that already holds the values can call them without an injector
 * instance.
 */
package com.taltevio.erste.ui.accounts.list;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AccountListFragment_MembersInjector implements MembersInjector<AccountListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AccountListViewModel> viewModelProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public AccountListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountListViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it typed as the MembersInjector
   * interface. No provider is called here.
   */
  public static MembersInjector<AccountListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountListViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new AccountListFragment_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  /**
   * Each of the three providers is asked once per call, in field order. The
   * androidInjectorProvider value goes to DaggerFragment_MembersInjector.injectAndroidInjector before the fragment's own
   * fields are set.
   */
  @Override
  public void injectMembers(AccountListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * The annotation string names the field that is written. It has to keep matching
   * AccountListFragment.analyticsLogger if that field is renamed or moved.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.list.AccountListFragment.analyticsLogger")
  public static void injectAnalyticsLogger(AccountListFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Plain assignment with no null check, so whatever the caller passes, null included, ends up in
   * the fragment's viewModel field.
   */
  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.list.AccountListFragment.viewModel")
  public static void injectViewModel(AccountListFragment instance,
      AccountListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
