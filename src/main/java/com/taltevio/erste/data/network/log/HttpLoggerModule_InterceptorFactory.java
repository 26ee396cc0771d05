package com.taltevio.erste.data.network.log;

import ca.c_2;
import ca.e_2;

import mb.a_2;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * get reads loggerProvider on every call and passes that logger to the module, which builds the
 * interceptor around it.
 */
public final class HttpLoggerModule_InterceptorFactory implements c_2<HttpLoggingInterceptor> {
  private final HttpLoggerModule module;

  private final a_2<HttpLoggingInterceptor.Logger> loggerProvider;

  public HttpLoggerModule_InterceptorFactory(HttpLoggerModule module,
      a_2<HttpLoggingInterceptor.Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return interceptor(module, loggerProvider.get());
  }

  /**
   * Static form, for callers that already hold both the module and the logger.
   */
  public static HttpLoggingInterceptor interceptor(HttpLoggerModule instance,
      HttpLoggingInterceptor.Logger logger) {
    return e_2.e(instance.interceptor(logger));
  }

  public static HttpLoggerModule_InterceptorFactory create(HttpLoggerModule module,
      a_2<HttpLoggingInterceptor.Logger> loggerProvider) {
    return new HttpLoggerModule_InterceptorFactory(module, loggerProvider);
  }
}
