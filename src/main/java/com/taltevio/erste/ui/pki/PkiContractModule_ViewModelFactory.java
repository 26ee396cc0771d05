/*
 * Adapts PkiContractModule's viewModel method to a Dagger Factory. get pulls an activity and an
 * InjectionViewModelProvider from their providers and passes both, with the stored module, to the
 * static viewModel method. That method calls the module and routes the result through
 * Preconditions.checkNotNullFromProvides, so a null from the module throws a NullPointerException
 * at injection rather than reaching the activity's field.
 */
package com.taltevio.erste.ui.pki;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class PkiContractModule_ViewModelFactory implements Factory<PkiContractViewModel> {
  /**
   * One module instance serves every get call, so any state it holds is shared across them.
   */
  private final PkiContractModule module;

  private final Provider<PkiContractActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<PkiContractViewModel>> providerProvider;

  public PkiContractModule_ViewModelFactory(PkiContractModule module,
      Provider<PkiContractActivity> activityProvider,
      Provider<InjectionViewModelProvider<PkiContractViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public PkiContractViewModel get() {
    // Both providers are resolved anew on each call, and this factory caches nothing.
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static PkiContractModule_ViewModelFactory create(PkiContractModule module,
      Provider<PkiContractActivity> activityProvider,
      Provider<InjectionViewModelProvider<PkiContractViewModel>> providerProvider) {
    return new PkiContractModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static PkiContractViewModel viewModel(PkiContractModule instance,
      PkiContractActivity activity,
      InjectionViewModelProvider<PkiContractViewModel> provider) {
    // The module's result passes through Preconditions.e before the cast, which assumes the module returns a
    // PkiContractViewModel.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
