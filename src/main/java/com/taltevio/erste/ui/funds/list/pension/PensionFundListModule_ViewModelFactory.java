/*
 * Supplies the PensionFundListViewModel by handing an InjectionViewModelProvider and the fragment
 * to PensionFundListModule.viewModel. get resolves both providers on each call and delegates to
 * the static viewModel method, which a caller can also use directly with values it already has.
 */
package com.taltevio.erste.ui.funds.list.pension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class PensionFundListModule_ViewModelFactory implements Factory<PensionFundListViewModel> {
  private final PensionFundListModule module;

  private final Provider<InjectionViewModelProvider<PensionFundListViewModel>> providerProvider;

  private final Provider<PensionFundListFragment> fragmentProvider;

  public PensionFundListModule_ViewModelFactory(PensionFundListModule module,
      Provider<InjectionViewModelProvider<PensionFundListViewModel>> providerProvider,
      Provider<PensionFundListFragment> fragmentProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PensionFundListViewModel get() {
    // The provider is fetched before the fragment, matching the parameter order of the module
    // method.
    return viewModel(module, providerProvider.get(), fragmentProvider.get());
  }

  public static PensionFundListModule_ViewModelFactory create(PensionFundListModule module,
      Provider<InjectionViewModelProvider<PensionFundListViewModel>> providerProvider,
      Provider<PensionFundListFragment> fragmentProvider) {
    return new PensionFundListModule_ViewModelFactory(module, providerProvider, fragmentProvider);
  }

  public static PensionFundListViewModel viewModel(PensionFundListModule module,
      InjectionViewModelProvider<PensionFundListViewModel> provider,
      PensionFundListFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands out a null view model.
    return Preconditions.checkNotNullFromProvides(module.viewModel(provider, fragment));
  }
}
