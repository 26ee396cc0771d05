/*
 * Supplies the @Computation scheduler through SchedulersModule. It returns RxJava's shared
 * computation scheduler, whose pool is sized to the CPU count and meant for CPU-bound work rather
 * than blocking calls.
 */
package com.taltevio.erste.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulersModule_ComputationSchedulerFactory implements Factory<Scheduler> {
  private final SchedulersModule module;

  public SchedulersModule_ComputationSchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return computationScheduler(module);
  }

  public static SchedulersModule_ComputationSchedulerFactory create(SchedulersModule module) {
    return new SchedulersModule_ComputationSchedulerFactory(module);
  }

  public static Scheduler computationScheduler(SchedulersModule instance) {
    // A null scheduler throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.computationScheduler());
  }
}
