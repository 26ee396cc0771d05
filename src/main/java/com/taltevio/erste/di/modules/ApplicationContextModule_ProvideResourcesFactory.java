/*
 * Supplies Resources by resolving a Context from its provider and passing it to provideResources,
 * which returns context.getResources(). Each get() goes through the Context provider again, so the
 * Resources come from whatever Context the graph yields at that moment.
 */
package com.taltevio.erste.di.modules;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationContextModule_ProvideResourcesFactory implements Factory<Resources> {
  private final ApplicationContextModule module;

  private final Provider<Context> contextProvider;

  public ApplicationContextModule_ProvideResourcesFactory(ApplicationContextModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Context is fetched first; the module is only called once it has been obtained.
    return provideResources(module, contextProvider.get());
  }

  public static ApplicationContextModule_ProvideResourcesFactory create(
      ApplicationContextModule module, Provider<Context> contextProvider) {
    return new ApplicationContextModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(ApplicationContextModule instance, Context context) {
    // A null Resources from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
