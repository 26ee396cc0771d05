package com.taltevio.erste.di.modules.predictiveanalyitics;

import javax.inject.Provider;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;
import com.taltevio.smartbanking.handlers.SessionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Builds the interceptor for predictive analytics requests from a device id, the API URL, the user
 * context and the session handler.
 */
public final class PredictiveAnalyticsClientModule_PredictiveAnalyticsInterceptorFactory implements Factory<Interceptor> {
  private final PredictiveAnalyticsClientModule module;

  /**
   * Typed as a plain String, so whatever String the graph binds for this parameter is passed on as
   * the device id.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<BankingUrl> apiUrlProvider;

  private final Provider<UserContext> userContextProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  public PredictiveAnalyticsClientModule_PredictiveAnalyticsInterceptorFactory(
      PredictiveAnalyticsClientModule module, Provider<String> deviceIdProvider,
      Provider<BankingUrl> apiUrlProvider, Provider<UserContext> userContextProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.module = module;
    this.deviceIdProvider = deviceIdProvider;
    this.apiUrlProvider = apiUrlProvider;
    this.userContextProvider = userContextProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public Interceptor get() {
    // All four providers are read again on each call, and the module gets whatever they return at
    // that moment.
    return predictiveAnalyticsInterceptor(module, deviceIdProvider.get(), apiUrlProvider.get(), userContextProvider.get(), sessionHandlerProvider.get());
  }

  public static PredictiveAnalyticsClientModule_PredictiveAnalyticsInterceptorFactory create(
      PredictiveAnalyticsClientModule module, Provider<String> deviceIdProvider,
      Provider<BankingUrl> apiUrlProvider, Provider<UserContext> userContextProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new PredictiveAnalyticsClientModule_PredictiveAnalyticsInterceptorFactory(module, deviceIdProvider, apiUrlProvider, userContextProvider, sessionHandlerProvider);
  }

  public static Interceptor predictiveAnalyticsInterceptor(PredictiveAnalyticsClientModule instance,
      String deviceId, BankingUrl apiUrl, UserContext userContext, SessionHandler sessionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.predictiveAnalyticsInterceptor(deviceId, apiUrl, userContext, sessionHandler));
  }
}
