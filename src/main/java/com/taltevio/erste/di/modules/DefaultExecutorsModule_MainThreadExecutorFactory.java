/*
 * Supplies the main-thread Executor from DefaultExecutorsModule. Each get() makes the module build
 * a new Handler on the main looper, so the returned executors are distinct objects that all post
 * to the same thread.
 */
package com.taltevio.erste.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class DefaultExecutorsModule_MainThreadExecutorFactory implements Factory<Executor> {
  private final DefaultExecutorsModule module;

  public DefaultExecutorsModule_MainThreadExecutorFactory(DefaultExecutorsModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return mainThreadExecutor(module);
  }

  public static DefaultExecutorsModule_MainThreadExecutorFactory create(
      DefaultExecutorsModule module) {
    return new DefaultExecutorsModule_MainThreadExecutorFactory(module);
  }

  public static Executor mainThreadExecutor(DefaultExecutorsModule instance) {
    // A null result throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.mainThreadExecutor());
  }
}
