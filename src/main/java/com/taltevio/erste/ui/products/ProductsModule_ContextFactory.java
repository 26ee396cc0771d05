/*
 * Provides an Android Context by passing the ProductsActivity, read from a provider on each get(),
 * to ProductsModule.context. A null result is rejected with an exception.
 */
package com.taltevio.erste.ui.products;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsModule_ContextFactory implements Factory<Context> {
  private final ProductsModule module;

  private final Provider<ProductsActivity> activityProvider;

  public ProductsModule_ContextFactory(ProductsModule module,
      Provider<ProductsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, activityProvider.get());
  }

  public static ProductsModule_ContextFactory create(ProductsModule module,
      Provider<ProductsActivity> activityProvider) {
    return new ProductsModule_ContextFactory(module, activityProvider);
  }

  public static Context context(ProductsModule instance, ProductsActivity activity) {
    // checkNotNullFromProvides passes a non-null Context through unchanged and throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }
}
