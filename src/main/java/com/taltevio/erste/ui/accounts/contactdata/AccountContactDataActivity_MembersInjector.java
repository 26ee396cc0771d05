/*
 * Fills three fields of an AccountContactDataActivity after it exists: the Android injector on the
 * shared base activity, the contact-data view model and an analytics logger. Providers for all
 * three arrive through the constructor or create. injectMembers calls get() on each provider once
 * per injection, in that fixed order. The static inject methods let other code set one field
 * without a full injector.
 */
package com.taltevio.erste.ui.accounts.contactdata;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AccountContactDataActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  private final Provider analyticsLoggerProvider;

  public AccountContactDataActivity_MembersInjector(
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
    return new AccountContactDataActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  public void injectMembers(Object instance) {
    // Casts and delegates to the typed overload; an instance of any other class throws
    // ClassCastException.
    injectMembers((AccountContactDataActivity) instance);
  }

  public void injectMembers(AccountContactDataActivity instance) {
    // The base-activity injector is written first, before the screen-specific fields.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (AccountContactDataViewModel) viewModelProvider.get());
    // The logger is fetched after the view model, so a provider with side effects sees them in
    // that order.
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.contactdata.AccountContactDataActivity.viewModel")
  public static void injectViewModel(AccountContactDataActivity instance,
      AccountContactDataViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.contactdata.AccountContactDataActivity.analyticsLogger")
  public static void injectAnalyticsLogger(AccountContactDataActivity instance,
      AnalyticsLogger analyticsLogger) {
    // Direct assignment requires analyticsLogger to stay visible from this package; making it
    // private breaks this line.
    instance.analyticsLogger = analyticsLogger;
  }
}
