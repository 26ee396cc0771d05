/*
 * Supplies CompositeDisposable instances through DisposablesModule. The module makes a new
 * container on each call and this factory keeps none, so disposing one holder's container leaves
 * every other injected container untouched.
 */
package com.taltevio.erste.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class DisposablesModule_CompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final DisposablesModule module;

  public DisposablesModule_CompositeDisposableFactory(DisposablesModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Each call yields a fresh container; a caller that needs the same one twice must keep its own
    // reference.
    return compositeDisposable(module);
  }

  public static CompositeDisposable compositeDisposable(DisposablesModule instance) {
    // A null container throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.compositeDisposable());
  }

  public static DisposablesModule_CompositeDisposableFactory create(DisposablesModule module) {
    return new DisposablesModule_CompositeDisposableFactory(module);
  }
}
