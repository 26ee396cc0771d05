/*
 * Supplies a DsiActiveContractListViewModel by asking a DsiActiveContractListModule for it. The
 * module's viewModel method receives an InjectionViewModelProvider and the
 * DsiActiveContractListActivity being served. get resolves both from their providers each time and
 * forwards them, with the stored module, to the static viewModel method. That method rejects a
 * null result.
 */
package com.taltevio.erste.ui.dsi.contracts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DsiActiveContractListModule_ViewModelFactory implements Factory<DsiActiveContractListViewModel> {
  // Kept as a direct reference, not a provider, so all calls to get reuse this one module object.
  private final DsiActiveContractListModule module;

  private final Provider<InjectionViewModelProvider<DsiActiveContractListViewModel>> providerProvider;

  private final Provider<DsiActiveContractListActivity> activityProvider;

  public DsiActiveContractListModule_ViewModelFactory(DsiActiveContractListModule module,
      Provider<InjectionViewModelProvider<DsiActiveContractListViewModel>> providerProvider,
      Provider<DsiActiveContractListActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DsiActiveContractListViewModel get() {
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }

  public static DsiActiveContractListModule_ViewModelFactory create(
      DsiActiveContractListModule module,
      Provider<InjectionViewModelProvider<DsiActiveContractListViewModel>> providerProvider,
      Provider<DsiActiveContractListActivity> activityProvider) {
    return new DsiActiveContractListModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static DsiActiveContractListViewModel viewModel(DsiActiveContractListModule instance,
      InjectionViewModelProvider<DsiActiveContractListViewModel> provider,
      DsiActiveContractListActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module's viewModel returns
    // null, so a successful get always returns a non-null view model.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
