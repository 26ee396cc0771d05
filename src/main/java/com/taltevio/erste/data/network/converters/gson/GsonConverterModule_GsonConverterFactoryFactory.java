/*
 * Dagger factory for the converter binding. get() pulls a Gson from the injected provider and
 * passes it, with the module instance, to the static gsonConverterFactory, which calls the module
 * method.
 */
package com.taltevio.erste.data.network.converters.gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterModule_GsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final GsonConverterModule module;

  private final Provider<Gson> gsonProvider;

  public GsonConverterModule_GsonConverterFactoryFactory(GsonConverterModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // The binding has no scope here, so each get() call creates a new GsonConverterFactory around
    // the provided Gson.
    return gsonConverterFactory(module, gsonProvider.get());
  }

  public static GsonConverterModule_GsonConverterFactoryFactory create(GsonConverterModule module,
      Provider<Gson> gsonProvider) {
    return new GsonConverterModule_GsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory gsonConverterFactory(GsonConverterModule module, Gson gson) {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null factory
    // never reaches Retrofit.
    return Preconditions.checkNotNullFromProvides(module.gsonConverterFactory(gson));
  }
}
