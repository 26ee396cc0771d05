/*
 * Fills the android injector, analytics logger and view model fields of a MonthlyInvoiceActivity,
 * in that order, using one get from each provider held since construction. The android injector is
 * set through BaseActivity_MembersInjector. The other two fields use this class's static setters,
 * which also accept ready values without any provider.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.invoice;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MonthlyInvoiceActivity_MembersInjector implements MembersInjector<MonthlyInvoiceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<MonthlyInvoiceViewModel> viewModelProvider;

  public MonthlyInvoiceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<MonthlyInvoiceViewModel> viewModelProvider) {
    // The constructor only stores the providers; no provider is called until injectMembers runs.
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MonthlyInvoiceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<MonthlyInvoiceViewModel> viewModelProvider) {
    return new MonthlyInvoiceActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MonthlyInvoiceActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    // Each injectMembers call asks every provider again, so injecting the same activity twice
    // replaces its fields with whatever the providers return next.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.invoices.invoice.MonthlyInvoiceActivity.analyticsLogger")
  public static void injectAnalyticsLogger(MonthlyInvoiceActivity instance,
      AnalyticsLogger analyticsLogger) {
    // The field is written directly, so analyticsLogger cannot be private in the activity. The
    // logger is stored as given, without a null check.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.invoices.invoice.MonthlyInvoiceActivity.viewModel")
  public static void injectViewModel(MonthlyInvoiceActivity instance,
      MonthlyInvoiceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
