/*
 * Produces the FundPurchaseAmountViewModel by calling FundPurchaseAmountModule.viewModel with an
 * InjectionViewModelProvider and the fragment. get() reads both from their providers on each call,
 * and the static viewModel method turns a null result from the module into a NullPointerException.
 */
package com.taltevio.erste.ui.funds.steps.purchase.amount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class FundPurchaseAmountModule_ViewModelFactory implements Factory<FundPurchaseAmountViewModel> {
  private final FundPurchaseAmountModule module;

  /**
   * Passed to the module ahead of the fragment, matching the module's viewModel(provider,
   * fragment) signature.
   */
  private final Provider<InjectionViewModelProvider<FundPurchaseAmountViewModel>> providerProvider;

  private final Provider<FundPurchaseAmountFragment> fragmentProvider;

  public FundPurchaseAmountModule_ViewModelFactory(FundPurchaseAmountModule module,
      Provider<InjectionViewModelProvider<FundPurchaseAmountViewModel>> providerProvider,
      Provider<FundPurchaseAmountFragment> fragmentProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static FundPurchaseAmountModule_ViewModelFactory create(FundPurchaseAmountModule module,
      Provider<InjectionViewModelProvider<FundPurchaseAmountViewModel>> providerProvider,
      Provider<FundPurchaseAmountFragment> fragmentProvider) {
    return new FundPurchaseAmountModule_ViewModelFactory(module, providerProvider, fragmentProvider);
  }

  public static FundPurchaseAmountViewModel viewModel(FundPurchaseAmountModule instance,
      InjectionViewModelProvider<FundPurchaseAmountViewModel> provider,
      FundPurchaseAmountFragment fragment) {
    // Throws a NullPointerException if module is null, because viewModel is called on it before
    // the result reaches Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, fragment));
  }

  @Override
  public FundPurchaseAmountViewModel get() {
    // No caching here, so repeated calls return whatever the module method yields for the current
    // provider and fragment values.
    return viewModel(module, providerProvider.get(), fragmentProvider.get());
  }
}
