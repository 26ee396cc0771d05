/*
 * Supplies the application Context through ApplicationContextModule.provideContext, which returns
 * EbcApplication.getInstance(). It has no other dependencies, so create() takes only the module.
 */
package com.taltevio.erste.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationContextModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationContextModule module;

  public ApplicationContextModule_ProvideContextFactory(ApplicationContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ApplicationContextModule_ProvideContextFactory create(
      ApplicationContextModule module) {
    return new ApplicationContextModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ApplicationContextModule instance) {
    // If getInstance() returns null at injection time, this throws NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
