/*
 * Provides a BaseMvp.ErrorListener by handing the ProductsActivity, read from a provider on every
 * get(), to ProductsModule.errorListener. The result is checked for null before it is returned.
 */
package com.taltevio.erste.ui.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class ProductsModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final ProductsModule module;

  private final Provider<ProductsActivity> activityProvider;

  public ProductsModule_ErrorListenerFactory(ProductsModule module,
      Provider<ProductsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static ProductsModule_ErrorListenerFactory create(ProductsModule module,
      Provider<ProductsActivity> activityProvider) {
    return new ProductsModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(ProductsModule instance,
      ProductsActivity activity) {
    // A null from the module method stops here with a NullPointerException and never reaches the
    // code that asked for an ErrorListener.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
