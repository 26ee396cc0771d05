/*
 * Supplies MonthlyInvoiceViewModel by reading the activity and an InjectionViewModelProvider from
 * their providers and passing both to the module's viewModel method, with null results rejected.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class MonthlyInvoiceModule_ViewModelFactory implements Factory<MonthlyInvoiceViewModel> {
  /**
   * The module is fixed at construction and shared by every get call.
   */
  private final MonthlyInvoiceModule module;

  private final Provider<MonthlyInvoiceActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<MonthlyInvoiceViewModel>> providerProvider;

  public MonthlyInvoiceModule_ViewModelFactory(MonthlyInvoiceModule module,
      Provider<MonthlyInvoiceActivity> activityProvider,
      Provider<InjectionViewModelProvider<MonthlyInvoiceViewModel> > providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public MonthlyInvoiceViewModel get() {
    // Arguments are fetched activity first, then provider, on every get. No result is cached, so
    // each call asks the module for a view model again.
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static MonthlyInvoiceModule_ViewModelFactory create(MonthlyInvoiceModule module,
      Provider<MonthlyInvoiceActivity> activityProvider,
      Provider<InjectionViewModelProvider<MonthlyInvoiceViewModel> > providerProvider) {
    return new MonthlyInvoiceModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  /**
   * The parameter order (activity, provider) mirrors this module's method.
   */
  public static MonthlyInvoiceViewModel viewModel(MonthlyInvoiceModule instance,
      MonthlyInvoiceActivity activity,
      InjectionViewModelProvider<MonthlyInvoiceViewModel> provider) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers of get or viewModel never see null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
