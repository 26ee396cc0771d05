/*
 * Produces FundCorporateDocumentsViewModel for injection by calling the module's viewModel method.
 * The module instance is held directly, while the InjectionViewModelProvider and the fragment are
 * held as providers and resolved on each get(). The resolved values then pass through the static
 * viewModel, which adds a null check on the module's result.
 */
package com.taltevio.erste.ui.funds.steps.corporate.documents;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FundCorporateDocumentsModule_ViewModelFactory implements Factory<FundCorporateDocumentsViewModel> {
  private final FundCorporateDocumentsModule module;

  private final Provider<InjectionViewModelProvider<FundCorporateDocumentsViewModel>> providerProvider;

  private final Provider<FundCorporateDocumentsFragment> fragmentProvider;

  public FundCorporateDocumentsModule_ViewModelFactory(FundCorporateDocumentsModule module,
      Provider<InjectionViewModelProvider<FundCorporateDocumentsViewModel>> providerProvider,
      Provider<FundCorporateDocumentsFragment> fragmentProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FundCorporateDocumentsViewModel get() {    return viewModel(module, providerProvider.get(), fragmentProvider.get());
  }

  /**
   * Stores references only; the module method is not invoked until get() runs.
   */
  public static FundCorporateDocumentsModule_ViewModelFactory create(FundCorporateDocumentsModule module, Provider<InjectionViewModelProvider<FundCorporateDocumentsViewModel>> providerProvider, Provider<FundCorporateDocumentsFragment> fragmentProvider) {
    return new FundCorporateDocumentsModule_ViewModelFactory(module, providerProvider, fragmentProvider);
  }

  /**
   * Static entry point.
   */
  public static FundCorporateDocumentsViewModel viewModel(FundCorporateDocumentsModule module,
      InjectionViewModelProvider<FundCorporateDocumentsViewModel> provider,
      FundCorporateDocumentsFragment fragment) {
    // module.viewModel receives both the InjectionViewModelProvider and the fragment, so the
    // result depends on that module method. A null from it makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(module.viewModel(provider, fragment));
  }
}
