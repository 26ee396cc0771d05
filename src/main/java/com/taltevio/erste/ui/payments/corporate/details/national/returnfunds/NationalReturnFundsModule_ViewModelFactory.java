/*
 * Supplies a NationalReturnFundsViewModel by passing an InjectionViewModelProvider and the current
 * activity to the module's viewModel method. Both dependencies are fetched from their providers on
 * each get call. The static viewModel method does the work, so it can also be called without a
 * factory.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.returnfunds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class NationalReturnFundsModule_ViewModelFactory implements Factory<NationalReturnFundsViewModel> {
  private final NationalReturnFundsModule module;

  private final Provider<InjectionViewModelProvider<NationalReturnFundsViewModel>> providerProvider;

  private final Provider<NationalReturnFundsActivity> activityProvider;

  public NationalReturnFundsModule_ViewModelFactory(NationalReturnFundsModule module,
      Provider<InjectionViewModelProvider<NationalReturnFundsViewModel>> providerProvider,
      Provider<NationalReturnFundsActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public NationalReturnFundsViewModel get() {
    // Arguments go provider first, then activity, which is the reverse of the PDF screen's
    // factory; the order must follow this module method's signature.
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }

  public static NationalReturnFundsModule_ViewModelFactory create(NationalReturnFundsModule module,
      Provider<InjectionViewModelProvider<NationalReturnFundsViewModel>> providerProvider,
      Provider<NationalReturnFundsActivity> activityProvider) {
    return new NationalReturnFundsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static NationalReturnFundsViewModel viewModel(NationalReturnFundsModule instance,
      InjectionViewModelProvider<NationalReturnFundsViewModel> provider,
      NationalReturnFundsActivity activity) {
    // A null result from the module throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
