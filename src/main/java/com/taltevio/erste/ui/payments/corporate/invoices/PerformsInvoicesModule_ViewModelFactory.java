/*
 * Supplies PerformsInvoicesViewModel by passing the invoices activity and an
 * InjectionViewModelProvider to the module's viewModel method and returning its result, with null
 * rejected.
 */
package com.taltevio.erste.ui.payments.corporate.invoices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class PerformsInvoicesModule_ViewModelFactory implements Factory<PerformsInvoicesViewModel> {
  /**
   * The module instance is held for the factory's lifetime and reused on every get.
   */
  private final PerformsInvoicesModule module;

  private final Provider<PerformsInvoicesActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<PerformsInvoicesViewModel>> providerProvider;

  public PerformsInvoicesModule_ViewModelFactory(PerformsInvoicesModule module,
      Provider<PerformsInvoicesActivity> activityProvider,
      Provider<InjectionViewModelProvider<PerformsInvoicesViewModel> > providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public PerformsInvoicesViewModel get() {
    // The activity is read before the provider on each get. Nothing is cached, so every call asks
    // both providers and the module again.
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static PerformsInvoicesModule_ViewModelFactory create(PerformsInvoicesModule module,
      Provider<PerformsInvoicesActivity> activityProvider,
      Provider<InjectionViewModelProvider<PerformsInvoicesViewModel> > providerProvider) {
    return new PerformsInvoicesModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  /**
   * The arguments are taken as (activity, provider) to match this module's method.
   */
  public static PerformsInvoicesViewModel viewModel(PerformsInvoicesModule instance,
      PerformsInvoicesActivity activity,
      InjectionViewModelProvider<PerformsInvoicesViewModel> provider) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
