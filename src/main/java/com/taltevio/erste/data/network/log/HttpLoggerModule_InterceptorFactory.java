/*
 * Dagger factory for the HttpLoggingInterceptor. get first resolves the logger from its provider
 * and then hands it to the module, which builds the interceptor. A null interceptor fails Dagger's
 * provision check. The logger provider is called again on each get, so whether the logger is
 * shared depends on how that provider is scoped.
 */
package com.taltevio.erste.data.network.log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggerModule_InterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final HttpLoggerModule module;

  /**
   * A provider is held, not a logger, so the logger is only resolved when an interceptor is
   * requested.
   */
  private final Provider<HttpLoggingInterceptor.Logger> loggerProvider;

  public HttpLoggerModule_InterceptorFactory(HttpLoggerModule module,
      Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return interceptor(module, loggerProvider.get());
  }

  /**
   * Takes an already resolved logger, for callers that hold one without a provider.
   */
  public static HttpLoggingInterceptor interceptor(HttpLoggerModule instance,
      HttpLoggingInterceptor.Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.interceptor(logger));
  }

  public static HttpLoggerModule_InterceptorFactory create(HttpLoggerModule module,
      Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    return new HttpLoggerModule_InterceptorFactory(module, loggerProvider);
  }
}
