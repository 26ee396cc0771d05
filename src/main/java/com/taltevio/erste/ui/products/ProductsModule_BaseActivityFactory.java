/*
 * Provides the ProductsActivity as a BaseActivity by passing it, read from a provider on each
 * get(), to ProductsModule.baseActivity. A null result is turned into a NullPointerException.
 */
package com.taltevio.erste.ui.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class ProductsModule_BaseActivityFactory implements Factory<BaseActivity> {
  private final ProductsModule module;

  private final Provider<ProductsActivity> activityProvider;

  public ProductsModule_BaseActivityFactory(ProductsModule module,
      Provider<ProductsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return baseActivity(module, activityProvider.get());
  }

  public static ProductsModule_BaseActivityFactory create(ProductsModule module,
      Provider<ProductsActivity> activityProvider) {
    return new ProductsModule_BaseActivityFactory(module, activityProvider);
  }

  public static BaseActivity baseActivity(ProductsModule instance, ProductsActivity activity) {
    // The module method decides what is returned; this line only checks that the result is not
    // null.
    return Preconditions.checkNotNullFromProvides(instance.baseActivity(activity));
  }
}
