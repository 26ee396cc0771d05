/*
 * Supplies the FundRetailDocumentsViewModel by calling FundRetailDocumentsModule.viewModel with
 * the fragment and an InjectionViewModelProvider. get() reads both from their providers on each
 * call and does no caching.
 */
package com.taltevio.erste.ui.funds.steps.documents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class FundRetailDocumentsModule_ViewModelFactory implements Factory<FundRetailDocumentsViewModel> {
  private final FundRetailDocumentsModule module;

  private final Provider<FundRetailDocumentsFragment> fragmentProvider;

  /**
   * Stored after fragmentProvider, and the static viewModel method also takes the fragment first.
   * This is the reverse of the corporate and purchase-amount module factories.
   */
  private final Provider<InjectionViewModelProvider<FundRetailDocumentsViewModel>> providerProvider;

  public FundRetailDocumentsModule_ViewModelFactory(FundRetailDocumentsModule module,
      Provider<FundRetailDocumentsFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<FundRetailDocumentsViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  public static FundRetailDocumentsModule_ViewModelFactory create(FundRetailDocumentsModule module,
      Provider<FundRetailDocumentsFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<FundRetailDocumentsViewModel>> providerProvider) {
    return new FundRetailDocumentsModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static FundRetailDocumentsViewModel viewModel(FundRetailDocumentsModule instance,
      FundRetailDocumentsFragment fragment,
      InjectionViewModelProvider<FundRetailDocumentsViewModel> provider) {
    // A null result from the module is turned into a NullPointerException by
    // checkNotNullFromProvides rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, provider));
  }

  @Override
  public FundRetailDocumentsViewModel get() {
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }
}
