/*
 * Dagger factory for the Gson binding. Both get() and the static gson method delegate to the
 * module's gson(), which returns the shared static instance, and checkNotNullFromProvides throws
 * if that method returns null.
 */
package com.taltevio.erste.data.network.converters.gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class GsonConverterModule_GsonFactory implements Factory<Gson> {
  private final GsonConverterModule module;

  public GsonConverterModule_GsonFactory(GsonConverterModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static GsonConverterModule_GsonFactory create(GsonConverterModule module) {
    return new GsonConverterModule_GsonFactory(module);
  }

  public static Gson gson(GsonConverterModule module) {
    return Preconditions.checkNotNullFromProvides(module.gson());
  }
}
