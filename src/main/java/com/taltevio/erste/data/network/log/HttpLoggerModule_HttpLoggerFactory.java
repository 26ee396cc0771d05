/*
 * Dagger factory for the HTTP logger binding. Each get call asks the module for an
 * HttpLoggingInterceptor.Logger and passes it through Dagger's provision null check, so a null
 * logger fails here.
 */
package com.taltevio.erste.data.network.log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggerModule_HttpLoggerFactory implements Factory<HttpLoggingInterceptor.Logger> {
  private final HttpLoggerModule module;

  public HttpLoggerModule_HttpLoggerFactory(HttpLoggerModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor.Logger get() {
    return httpLogger(module);
  }

  /**
   * The static form takes the module directly, so a logger can be provided without a factory
   * object.
   */
  public static HttpLoggingInterceptor.Logger httpLogger(HttpLoggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.httpLogger());
  }

  public static HttpLoggerModule_HttpLoggerFactory create(HttpLoggerModule module) {
    return new HttpLoggerModule_HttpLoggerFactory(module);
  }
}
