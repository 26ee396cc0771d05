/*
 * Fills the injected fields of an AccountStatementActivity once the activity object exists.
 * injectMembers takes one value from each of three providers and writes them in a fixed order:
 * first the Android injector through the shared BaseActivity injector, then the analytics logger,
 * then the view model. The static inject methods do the single field writes, so callers can also
 * use them one field at a time.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.statement;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AccountStatementActivity_MembersInjector implements MembersInjector<AccountStatementActivity> {
  /**
   * Supplies the dispatcher that BaseActivity's own injection step stores; the other two providers
   * feed fields declared on this activity.
   */
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<AccountStatementViewModel> viewModelProvider;

  public AccountStatementActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<AccountStatementViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AccountStatementActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<AccountStatementViewModel> viewModelProvider) {
    return new AccountStatementActivity_MembersInjector(
        androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AccountStatementActivity instance) {
    // The inherited base-class field is set before the activity's own fields are written.
    BaseActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    // Each call of injectMembers calls get() on every provider again. Whether the activity
    // receives a shared or a newly built view model therefore depends on how viewModelProvider was
    // created.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountStatementActivity.analyticsLogger")
  public static void injectAnalyticsLogger(AccountStatementActivity instance,
      AnalyticsLogger analyticsLogger) {
    // A plain field write with no null check; the field must be visible from this package for the
    // assignment to compile.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountStatementActivity.viewModel")
  public static void injectViewModel(AccountStatementActivity instance,
      AccountStatementViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
