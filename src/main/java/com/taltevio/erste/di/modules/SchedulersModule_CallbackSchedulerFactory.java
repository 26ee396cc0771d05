/*
 * Supplies the @Callback scheduler from SchedulersModule, which returns
 * AndroidSchedulers.mainThread(), so work observed on it runs on the Android main thread.
 */
package com.taltevio.erste.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulersModule_CallbackSchedulerFactory implements Factory<Scheduler> {
  private final SchedulersModule module;

  public SchedulersModule_CallbackSchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Each call delegates to the module again; no scheduler is kept here.
    return callbackScheduler(module);
  }

  public static SchedulersModule_CallbackSchedulerFactory create(SchedulersModule module) {
    return new SchedulersModule_CallbackSchedulerFactory(module);
  }

  public static Scheduler callbackScheduler(SchedulersModule instance) {
    // A null scheduler throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.callbackScheduler());
  }
}
