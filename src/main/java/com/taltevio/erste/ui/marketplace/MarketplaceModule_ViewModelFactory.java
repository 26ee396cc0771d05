/*
 * Supplies a MarketplaceViewModel by calling MarketplaceModule.viewModel with an
 * InjectionViewModelProvider and the current MarketplaceActivity. Both are fetched from their
 * providers on every get call.
 */
package com.taltevio.erste.ui.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

public final class MarketplaceModule_ViewModelFactory implements Factory<MarketplaceViewModel> {
  private final MarketplaceModule module;

  private final javax.inject.Provider<InjectionViewModelProvider<MarketplaceViewModel>> providerProvider;

  private final javax.inject.Provider<MarketplaceActivity> activityProvider;

  public MarketplaceModule_ViewModelFactory(MarketplaceModule module,
      javax.inject.Provider<InjectionViewModelProvider<MarketplaceViewModel>> providerProvider,
      javax.inject.Provider<MarketplaceActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Both providers are resolved at call time, so the activity passed on is whichever one the
   * activity provider yields at that moment.
   */
  @Override
  public MarketplaceViewModel get() {
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }

  public static MarketplaceModule_ViewModelFactory create(MarketplaceModule module,
      javax.inject.Provider<InjectionViewModelProvider<MarketplaceViewModel>> providerProvider,
      javax.inject.Provider<MarketplaceActivity> activityProvider) {
    return new MarketplaceModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException, so
   * get never hands null to its caller.
   */
  public static MarketplaceViewModel viewModel(MarketplaceModule instance,
      InjectionViewModelProvider<MarketplaceViewModel> provider, MarketplaceActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
