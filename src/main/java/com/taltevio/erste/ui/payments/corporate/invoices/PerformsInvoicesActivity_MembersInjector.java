/*
 * Sets the three injected fields of a PerformsInvoicesActivity from providers given at
 * construction. injectMembers first sets the android injector through
 * BaseActivity_MembersInjector, then the analytics logger, then the view model, each from one get
 * on its provider. The static setters take ready values, so a field can be filled without a
 * provider.
 */
package com.taltevio.erste.ui.payments.corporate.invoices;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PerformsInvoicesActivity_MembersInjector implements MembersInjector<PerformsInvoicesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<PerformsInvoicesViewModel> viewModelProvider;

  public PerformsInvoicesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<PerformsInvoicesViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PerformsInvoicesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<PerformsInvoicesViewModel> viewModelProvider) {
    return new PerformsInvoicesActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PerformsInvoicesActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    // Each provider is asked once per injectMembers call, so with a provider that creates objects
    // every activity instance receives its own view model. Unlike the SEPA screen, the logger is
    // set before the view model here.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.invoices.PerformsInvoicesActivity.analyticsLogger")
  public static void injectAnalyticsLogger(PerformsInvoicesActivity instance,
      AnalyticsLogger analyticsLogger) {
    // Assigning the field directly requires analyticsLogger to be visible from this package, so it
    // cannot be private in the activity.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.invoices.PerformsInvoicesActivity.viewModel")
  public static void injectViewModel(PerformsInvoicesActivity instance,
      PerformsInvoicesViewModel viewModel) {
    // The view model is stored exactly as given, with no null check.
    instance.viewModel = viewModel;
  }
}
