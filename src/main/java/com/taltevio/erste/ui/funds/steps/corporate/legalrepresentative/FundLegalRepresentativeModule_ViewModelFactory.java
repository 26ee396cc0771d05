/*
 * Gives FundLegalRepresentativeViewModel to the injection graph by delegating to
 * FundLegalRepresentativeModule.viewModel. Construction only records the module and the two
 * providers. get() pulls a fresh InjectionViewModelProvider and fragment, then routes them through
 * the static viewModel. That method calls the module and refuses a null result.
 */
package com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FundLegalRepresentativeModule_ViewModelFactory implements Factory<FundLegalRepresentativeViewModel> {
  private final FundLegalRepresentativeModule module;

  private final Provider<InjectionViewModelProvider<FundLegalRepresentativeViewModel>> providerProvider;

  private final Provider<FundLegalRepresentativeFragment> fragmentProvider;

  public FundLegalRepresentativeModule_ViewModelFactory(FundLegalRepresentativeModule module,
      Provider<InjectionViewModelProvider<FundLegalRepresentativeViewModel>> providerProvider,
      Provider<FundLegalRepresentativeFragment> fragmentProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FundLegalRepresentativeViewModel get() {    return viewModel(module, providerProvider.get(), fragmentProvider.get());
  }

  public static FundLegalRepresentativeModule_ViewModelFactory create(FundLegalRepresentativeModule module, Provider<InjectionViewModelProvider<FundLegalRepresentativeViewModel>> providerProvider, Provider<FundLegalRepresentativeFragment> fragmentProvider) {
    return new FundLegalRepresentativeModule_ViewModelFactory(module, providerProvider, fragmentProvider);
  }

  /**
   * The static form takes resolved values instead of providers.
   */
  public static FundLegalRepresentativeViewModel viewModel(FundLegalRepresentativeModule module,
      InjectionViewModelProvider<FundLegalRepresentativeViewModel> provider,
      FundLegalRepresentativeFragment fragment) {
    // If module.viewModel returns null, checkNotNullFromProvides throws a NullPointerException, so
    // a null never reaches the fragment's viewModel field.
    return Preconditions.checkNotNullFromProvides(module.viewModel(provider, fragment));
  }
}
