/*
 * Supplies the OkHttp Interceptor for net banking requests by passing a device ID string, the
 * banking URL, the user context and a session handler to
 * NetBankingClientModule.netBankingApiInterceptor. get() resolves the four providers on each call
 * and routes through the static method, so both entry points share one null check.
 */
package com.taltevio.erste.di.modules.netbankingapi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;
import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetBankingClientModule_NetBankingApiInterceptorFactory implements Factory<Interceptor> {
  private final NetBankingClientModule module;

  /**
   * This field is typed only as String, so the string binding that feeds it is fixed by whoever
   * calls create or the constructor.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<BankingUrl> apiUrlProvider;

  private final Provider<UserContext> userContextProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  public NetBankingClientModule_NetBankingApiInterceptorFactory(NetBankingClientModule module,
      Provider<String> deviceIdProvider, Provider<BankingUrl> apiUrlProvider,
      Provider<UserContext> userContextProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.module = module;
    this.deviceIdProvider = deviceIdProvider;
    this.apiUrlProvider = apiUrlProvider;
    this.userContextProvider = userContextProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static NetBankingClientModule_NetBankingApiInterceptorFactory create(NetBankingClientModule module,
      Provider<String> deviceIdProvider, Provider<BankingUrl> apiUrlProvider,
      Provider<UserContext> userContextProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new NetBankingClientModule_NetBankingApiInterceptorFactory(module, deviceIdProvider, apiUrlProvider, userContextProvider, sessionHandlerProvider);
  }

  public static Interceptor netBankingApiInterceptor(NetBankingClientModule instance,
      String deviceId, BankingUrl apiUrl, UserContext userContext, SessionHandler sessionHandler) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
    // null, so a null interceptor is not handed out.
    return Preconditions.checkNotNullFromProvides(instance.netBankingApiInterceptor(deviceId, apiUrl, userContext, sessionHandler));
  }

  @Override
  public Interceptor get() {
    // No interceptor is cached, and each call goes back to the module.
    return netBankingApiInterceptor(module, deviceIdProvider.get(), apiUrlProvider.get(), userContextProvider.get(), sessionHandlerProvider.get());
  }
}
