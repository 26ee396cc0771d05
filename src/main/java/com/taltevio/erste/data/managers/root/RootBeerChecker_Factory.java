/*
 * Creates a new RootBeerChecker on each get call, while newInstance builds one from a given
 * context without a provider.
 */
package com.taltevio.erste.data.managers.root;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootBeerChecker_Factory implements Factory<RootBeerChecker> {
  private final Provider<Context> contextProvider;

  public RootBeerChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RootBeerChecker get() {
    // The context is fetched from the provider on every call, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static RootBeerChecker_Factory create(Provider<Context> contextProvider) {
    return new RootBeerChecker_Factory(contextProvider);
  }

  public static RootBeerChecker newInstance(Context context) {
    return new RootBeerChecker(context);
  }
}
