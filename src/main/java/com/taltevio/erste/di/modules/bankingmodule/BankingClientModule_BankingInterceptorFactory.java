/*
 * Supplies the OkHttp Interceptor for banking requests by gathering a device id, a BankingUrl, a
 * UserContext and a SessionHandler from providers. It passes them to
 * BankingClientModule.bankingInterceptor. get() and the static bankingInterceptor share the null
 * check on the module's result, and get() fetches all four values anew on each call.
 */
package com.taltevio.erste.di.modules.bankingmodule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class BankingClientModule_BankingInterceptorFactory implements Factory {
  private final BankingClientModule module;

  /**
   * Must yield a String, which get() casts and passes first.
   */
  private final Provider deviceIdProvider;

  /**
   * Its value fills the bankingUrl argument after a cast to BankingUrl.
   */
  private final Provider apiUrlProvider;

  private final Provider userContextProvider;

  private final Provider sessionHandlerProvider;

  public BankingClientModule_BankingInterceptorFactory(BankingClientModule module,
      Provider deviceIdProvider, Provider apiUrlProvider, Provider userContextProvider,
      Provider sessionHandlerProvider) {
    this.module = module;
    this.deviceIdProvider = deviceIdProvider;
    this.apiUrlProvider = apiUrlProvider;
    this.userContextProvider = userContextProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides. The argument order is
   * deviceId, URL, user context, session handler.
   */
  public static Interceptor bankingInterceptor(BankingClientModule instance, String deviceId,
      BankingUrl bankingUrl, UserContext userContext, SessionHandler sessionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.bankingInterceptor(deviceId, bankingUrl, userContext, sessionHandler));
  }

  public static BankingClientModule_BankingInterceptorFactory create(BankingClientModule module,
      Provider deviceIdProvider, Provider apiUrlProvider, Provider userContextProvider,
      Provider sessionHandlerProvider) {
    return new BankingClientModule_BankingInterceptorFactory(module, deviceIdProvider, apiUrlProvider, userContextProvider, sessionHandlerProvider);
  }

  /**
   * Each cast is checked only at runtime, so a provider returning the wrong type fails here with
   * ClassCastException, and the providers after it are not called.
   */
  @Override
  public Interceptor get() {
    return bankingInterceptor(module, (String) deviceIdProvider.get(), (BankingUrl) apiUrlProvider.get(), (UserContext) userContextProvider.get(), (SessionHandler) sessionHandlerProvider.get());
  }
}
