/*
 * Supplies a MarketplaceDetailsViewModel by handing an InjectionViewModelProvider and the current
 * MarketplaceDetailsActivity to MarketplaceDetailsModule.viewModel. Both are fetched from their
 * providers each time get is called.
 */
package com.taltevio.erste.ui.marketplace.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

public final class MarketplaceDetailsModule_ViewModelFactory implements Factory<MarketplaceDetailsViewModel> {
  private final MarketplaceDetailsModule module;

  private final javax.inject.Provider<InjectionViewModelProvider<MarketplaceDetailsViewModel>> providerProvider;

  private final javax.inject.Provider<MarketplaceDetailsActivity> activityProvider;

  public MarketplaceDetailsModule_ViewModelFactory(MarketplaceDetailsModule module,
      javax.inject.Provider<InjectionViewModelProvider<MarketplaceDetailsViewModel>> providerProvider,
      javax.inject.Provider<MarketplaceDetailsActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Nothing is cached here. Each call re-runs the module method with freshly resolved arguments
   * and returns whatever that method yields.
   */
  @Override
  public MarketplaceDetailsViewModel get() {
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }

  public static MarketplaceDetailsModule_ViewModelFactory create(MarketplaceDetailsModule module,
      javax.inject.Provider<InjectionViewModelProvider<MarketplaceDetailsViewModel>> providerProvider,
      javax.inject.Provider<MarketplaceDetailsActivity> activityProvider) {
    return new MarketplaceDetailsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw a NullPointerException
   * instead of returning null to the caller.
   */
  public static MarketplaceDetailsViewModel viewModel(MarketplaceDetailsModule instance,
      InjectionViewModelProvider<MarketplaceDetailsViewModel> provider,
      MarketplaceDetailsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
