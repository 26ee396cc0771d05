/*
 * Supplies MarketplacePdfViewModel by delegating to the module's viewModel method, passing it an
 * InjectionViewModelProvider and the activity, both drawn from providers. get() resolves both
 * providers and calls the static viewModel helper, which rejects a null result.
 */
package com.taltevio.erste.ui.marketplace.pdf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class MarketplacePdfModule_ViewModelFactory implements Factory<MarketplacePdfViewModel> {
  private final MarketplacePdfModule module;

  private final Provider<InjectionViewModelProvider<MarketplacePdfViewModel>> providerProvider;

  private final Provider<MarketplacePdfActivity> activityProvider;

  public MarketplacePdfModule_ViewModelFactory(MarketplacePdfModule module,
      Provider<InjectionViewModelProvider<MarketplacePdfViewModel>> providerProvider,
      Provider<MarketplacePdfActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MarketplacePdfViewModel get() {
    // Both providers are resolved on every get() call, in argument order.
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }

  public static MarketplacePdfModule_ViewModelFactory create(MarketplacePdfModule module,
      Provider<InjectionViewModelProvider<MarketplacePdfViewModel>> providerProvider,
      Provider<MarketplacePdfActivity> activityProvider) {
    return new MarketplacePdfModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static MarketplacePdfViewModel viewModel(MarketplacePdfModule instance,
      InjectionViewModelProvider<MarketplacePdfViewModel> provider,
      MarketplacePdfActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
