/*
 * Supplies the @IO scheduler through SchedulersModule. It returns RxJava's shared I/O scheduler,
 * which grows its thread pool as needed and reuses idle threads, so it suits blocking calls.
 */
package com.taltevio.erste.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulersModule_IoSchedulerFactory implements Factory<Scheduler> {
  private final SchedulersModule module;

  public SchedulersModule_IoSchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return ioScheduler(module);
  }

  public static SchedulersModule_IoSchedulerFactory create(SchedulersModule module) {
    return new SchedulersModule_IoSchedulerFactory(module);
  }

  public static Scheduler ioScheduler(SchedulersModule instance) {
    // A null scheduler throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ioScheduler());
  }
}
