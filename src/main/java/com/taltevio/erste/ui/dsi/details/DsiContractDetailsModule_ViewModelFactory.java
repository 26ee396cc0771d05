/*
 * Obtains a DsiContractDetailsViewModel from the viewModel method of a DsiContractDetailsModule.
 * That method is given an InjectionViewModelProvider and the DsiContractDetailsActivity being
 * served. get resolves both from their providers on every call and passes them, with the stored
 * module, to the static viewModel method. That method does not allow a null result.
 */
package com.taltevio.erste.ui.dsi.details;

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
public final class DsiContractDetailsModule_ViewModelFactory implements Factory<DsiContractDetailsViewModel> {
  // Held directly rather than through a provider, so every get call goes through the same module
  // object.
  private final DsiContractDetailsModule module;

  private final Provider<InjectionViewModelProvider<DsiContractDetailsViewModel>> providerProvider;

  private final Provider<DsiContractDetailsActivity> activityProvider;

  public DsiContractDetailsModule_ViewModelFactory(DsiContractDetailsModule module,
      Provider<InjectionViewModelProvider<DsiContractDetailsViewModel>> providerProvider,
      Provider<DsiContractDetailsActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DsiContractDetailsViewModel get() {
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }

  public static DsiContractDetailsModule_ViewModelFactory create(DsiContractDetailsModule module,
      Provider<InjectionViewModelProvider<DsiContractDetailsViewModel>> providerProvider,
      Provider<DsiContractDetailsActivity> activityProvider) {
    return new DsiContractDetailsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static DsiContractDetailsViewModel viewModel(DsiContractDetailsModule instance,
      InjectionViewModelProvider<DsiContractDetailsViewModel> provider,
      DsiContractDetailsActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
