/*
 * Produces the FundRealRepresentativeViewModel by delegating to
 * FundRealRepresentativeModule.viewModel. get() reads the InjectionViewModelProvider and the
 * fragment from their providers and passes them, with the stored module, to the static viewModel
 * method.
 */
package com.taltevio.erste.ui.funds.steps.corporate.realrepresentative;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class FundRealRepresentativeModule_ViewModelFactory implements Factory<FundRealRepresentativeViewModel> {
  private final FundRealRepresentativeModule module;

  /**
   * Passed to the module first in viewModel(provider, fragment).
   * FundRetailDocumentsModule_ViewModelFactory passes its fragment first instead.
   */
  private final Provider<InjectionViewModelProvider<FundRealRepresentativeViewModel>> providerProvider;

  private final Provider<FundRealRepresentativeFragment> fragmentProvider;

  public FundRealRepresentativeModule_ViewModelFactory(FundRealRepresentativeModule module,
      Provider<InjectionViewModelProvider<FundRealRepresentativeViewModel>> providerProvider,
      Provider<FundRealRepresentativeFragment> fragmentProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static FundRealRepresentativeModule_ViewModelFactory create(FundRealRepresentativeModule module,
      Provider<InjectionViewModelProvider<FundRealRepresentativeViewModel>> providerProvider,
      Provider<FundRealRepresentativeFragment> fragmentProvider) {
    return new FundRealRepresentativeModule_ViewModelFactory(module, providerProvider, fragmentProvider);
  }

  public static FundRealRepresentativeViewModel viewModel(FundRealRepresentativeModule instance,
      InjectionViewModelProvider<FundRealRepresentativeViewModel> provider,
      FundRealRepresentativeFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back a null view model.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, fragment));
  }

  @Override
  public FundRealRepresentativeViewModel get() {
    // Both providers are queried on every call and nothing is cached here. Whether the same view
    // model comes back twice depends only on the module method and the provider it receives.
    return viewModel(module, providerProvider.get(), fragmentProvider.get());
  }
}
