/*
 * Supplies an OkHttp Dispatcher through DefaultExecutorsModule.dispatcher. The module builds a new
 * Dispatcher on each call and nothing is cached here, so each get() yields a separate dispatcher
 * with its own queues and limits.
 */
package com.taltevio.erste.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Dispatcher;

public final class DefaultExecutorsModule_DispatcherFactory implements Factory<Dispatcher> {
  private final DefaultExecutorsModule module;

  public DefaultExecutorsModule_DispatcherFactory(DefaultExecutorsModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return dispatcher(module);
  }

  public static DefaultExecutorsModule_DispatcherFactory create(DefaultExecutorsModule module) {
    return new DefaultExecutorsModule_DispatcherFactory(module);
  }

  public static Dispatcher dispatcher(DefaultExecutorsModule instance) {
    // A null dispatcher throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.dispatcher());
  }
}
