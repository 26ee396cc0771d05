/*
 * Supplies FundRequestAdditionalInfoViewModel by delegating to the module's own viewModel method.
 * The constructor and create only store the module instance and two providers. Each get() call
 * resolves the InjectionViewModelProvider and the fragment, then hands them with the module to the
 * static viewModel. That method calls module.viewModel and rejects a null result.
 */
package com.taltevio.erste.ui.funds.steps.additionalinfo;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FundRequestAdditionalInfoModule_ViewModelFactory implements Factory<FundRequestAdditionalInfoViewModel> {
  private final FundRequestAdditionalInfoModule module;

  private final Provider<InjectionViewModelProvider<FundRequestAdditionalInfoViewModel>> providerProvider;

  private final Provider<FundRequestAdditionalInfoFragment> fragmentProvider;

  public FundRequestAdditionalInfoModule_ViewModelFactory(FundRequestAdditionalInfoModule module,
      Provider<InjectionViewModelProvider<FundRequestAdditionalInfoViewModel>> providerProvider,
      Provider<FundRequestAdditionalInfoFragment> fragmentProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FundRequestAdditionalInfoViewModel get() {    return viewModel(module, providerProvider.get(), fragmentProvider.get());
  }

  public static FundRequestAdditionalInfoModule_ViewModelFactory create(FundRequestAdditionalInfoModule module, Provider<InjectionViewModelProvider<FundRequestAdditionalInfoViewModel>> providerProvider, Provider<FundRequestAdditionalInfoFragment> fragmentProvider) {
    return new FundRequestAdditionalInfoModule_ViewModelFactory(module, providerProvider, fragmentProvider);
  }

  /**
   * This static form takes resolved values instead of providers.
   */
  public static FundRequestAdditionalInfoViewModel viewModel(FundRequestAdditionalInfoModule module,
      InjectionViewModelProvider<FundRequestAdditionalInfoViewModel> provider,
      FundRequestAdditionalInfoFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when module.viewModel returns null,
    // so a caller of get() or of this method never receives a null view model.
    return Preconditions.checkNotNullFromProvides(module.viewModel(provider, fragment));
  }
}
