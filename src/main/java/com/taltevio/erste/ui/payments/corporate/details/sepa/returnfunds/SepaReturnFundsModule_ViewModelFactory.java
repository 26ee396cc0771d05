/*
 * Supplies the SEPA return-funds view model by handing an InjectionViewModelProvider and the
 * activity to the module's viewModel method and returning what it yields, with null rejected.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class SepaReturnFundsModule_ViewModelFactory implements Factory<SepaReturnFundsViewModel> {
  private final SepaReturnFundsModule module;

  private final Provider<InjectionViewModelProvider<SepaReturnFundsViewModel>> providerProvider;

  private final Provider<SepaReturnFundsActivity> activityProvider;

  public SepaReturnFundsModule_ViewModelFactory(SepaReturnFundsModule module,
      Provider<InjectionViewModelProvider<SepaReturnFundsViewModel> > providerProvider,
      Provider<SepaReturnFundsActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SepaReturnFundsViewModel get() {
    // Both providers are read on each get, provider first and activity second, and passed in that
    // order because the module method takes (provider, activity); the invoice modules take the
    // reverse order.
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }

  public static SepaReturnFundsModule_ViewModelFactory create(SepaReturnFundsModule module,
      Provider<InjectionViewModelProvider<SepaReturnFundsViewModel> > providerProvider,
      Provider<SepaReturnFundsActivity> activityProvider) {
    return new SepaReturnFundsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static SepaReturnFundsViewModel viewModel(SepaReturnFundsModule instance,
      InjectionViewModelProvider<SepaReturnFundsViewModel> provider,
      SepaReturnFundsActivity activity) {
    // A null result from the module becomes a NullPointerException here rather than a null view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
