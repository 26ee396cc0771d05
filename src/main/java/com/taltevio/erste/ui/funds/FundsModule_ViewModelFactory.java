/*
 * Supplies FundsViewModel by delegating to FundsModule.viewModel, fetching the
 * InjectionViewModelProvider and the FundsActivity from their Providers on each get(). The static
 * viewModel method does the same delegation without needing a factory object.
 */
package com.taltevio.erste.ui.funds;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FundsModule_ViewModelFactory implements Factory<FundsViewModel> {
  private final FundsModule module;

  private final Provider<InjectionViewModelProvider<FundsViewModel>> providerProvider;

  private final Provider<FundsActivity> activityProvider;

  public FundsModule_ViewModelFactory(FundsModule module,
      Provider<InjectionViewModelProvider<FundsViewModel>> providerProvider,
      Provider<FundsActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static FundsModule_ViewModelFactory create(FundsModule module,
      Provider<InjectionViewModelProvider<FundsViewModel>> providerProvider,
      Provider<FundsActivity> activityProvider) {
    return new FundsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static FundsViewModel viewModel(FundsModule instance,
      InjectionViewModelProvider<FundsViewModel> provider, FundsActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model fails here instead of surfacing later in the activity.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }

  @Override
  public FundsViewModel get() {
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }
}
