/*
 * Supplies a ProductsViewModel by calling ProductsModule.viewModel with an
 * InjectionViewModelProvider and the ProductsActivity, both read from providers on each get(). The
 * static viewModel method makes the call and rejects null. The module object is held directly, so
 * every call goes to the same module instance.
 */
package com.taltevio.erste.ui.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class ProductsModule_ViewModelFactory implements Factory<ProductsViewModel> {
  private final ProductsModule module;

  private final Provider<InjectionViewModelProvider<ProductsViewModel>> providerProvider;

  private final Provider<ProductsActivity> activityProvider;

  public ProductsModule_ViewModelFactory(ProductsModule module,
      Provider<InjectionViewModelProvider<ProductsViewModel>> providerProvider,
      Provider<ProductsActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Nothing is cached; each get() reads both providers and calls the module again.
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }

  public static ProductsModule_ViewModelFactory create(ProductsModule module,
      Provider<InjectionViewModelProvider<ProductsViewModel>> providerProvider,
      Provider<ProductsActivity> activityProvider) {
    return new ProductsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static ProductsViewModel viewModel(ProductsModule instance,
      InjectionViewModelProvider<ProductsViewModel> provider, ProductsActivity activity) {
    // A null view model from the module causes a NullPointerException here instead of reaching the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
