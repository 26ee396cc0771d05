package com.taltevio.erste.di.modules.netbankingapi;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;
import com.taltevio.smartbanking.handlers.SessionHandler;

import mb.a_2;

import okhttp3.Interceptor;

/**
 * Calls module.netBankingApiInterceptor with the device ID, API URL, user context and session
 * handler fetched on every get(). No interceptor is cached here.
 */
public final class NetBankingClientModule_NetBankingApiInterceptorFactory implements c_2<Interceptor> {
  private final NetBankingClientModule module;

  /**
   * This is typed only as String, so nothing in this class tells the device ID apart from any
   * other String dependency.
   */
  private final a_2<String> deviceIdProvider;

  private final a_2<BankingUrl> apiUrlProvider;

  private final a_2<UserContext> userContextProvider;

  private final a_2<SessionHandler> sessionHandlerProvider;

  public NetBankingClientModule_NetBankingApiInterceptorFactory(NetBankingClientModule module,
      a_2<String> deviceIdProvider, a_2<BankingUrl> apiUrlProvider,
      a_2<UserContext> userContextProvider,
      a_2<SessionHandler> sessionHandlerProvider) {
    this.module = module;
    this.deviceIdProvider = deviceIdProvider;
    this.apiUrlProvider = apiUrlProvider;
    this.userContextProvider = userContextProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static NetBankingClientModule_NetBankingApiInterceptorFactory create(NetBankingClientModule module,
      a_2<String> deviceIdProvider, a_2<BankingUrl> apiUrlProvider,
      a_2<UserContext> userContextProvider,
      a_2<SessionHandler> sessionHandlerProvider) {
    return new NetBankingClientModule_NetBankingApiInterceptorFactory(module, deviceIdProvider, apiUrlProvider, userContextProvider, sessionHandlerProvider);
  }

  public static Interceptor netBankingApiInterceptor(NetBankingClientModule instance,
      String deviceId, BankingUrl apiUrl, UserContext userContext, SessionHandler sessionHandler) {
    return (Interceptor) e_2.e(instance.netBankingApiInterceptor(deviceId, apiUrl, userContext, sessionHandler));
  }

  @Override
  public Interceptor get() {
    // The UserContext is the one the provider returns at the moment get() runs.
    return netBankingApiInterceptor(module, deviceIdProvider.get(), apiUrlProvider.get(), userContextProvider.get(), sessionHandlerProvider.get());
  }
}
