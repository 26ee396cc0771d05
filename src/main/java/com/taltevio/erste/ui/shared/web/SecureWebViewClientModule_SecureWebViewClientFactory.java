package com.taltevio.erste.ui.shared.web;

import ca.c_2;
import ca.e_2;

import mb.a_2;

import okhttp3.OkHttpClient;

public final class SecureWebViewClientModule_SecureWebViewClientFactory implements c_2 {
  private final SecureWebViewClientModule module;

  private final a_2 bankingClientProvider;

  public SecureWebViewClientModule_SecureWebViewClientFactory(SecureWebViewClientModule module,
      a_2 bankingClientProvider) {
    this.module = module;
    this.bankingClientProvider = bankingClientProvider;
  }

  /**
   * The banking client is fetched from the provider on every get(), so each call yields a new
   * client from the module method.
   */
  @Override
  public SecureWebViewClient get() {
    return secureWebViewClient(module, (OkHttpClient) bankingClientProvider.get());
  }

  public static SecureWebViewClientModule_SecureWebViewClientFactory create(
      SecureWebViewClientModule module, a_2 bankingClientProvider) {
    return new SecureWebViewClientModule_SecureWebViewClientFactory(module, bankingClientProvider);
  }

  /**
   * Static entry point needing no factory instance. The module result goes through e_2.e and is
   * cast back.
   */
  public static SecureWebViewClient secureWebViewClient(SecureWebViewClientModule instance,
      OkHttpClient bankingClient) {
    return (SecureWebViewClient) e_2.e(instance.secureWebViewClient(bankingClient));
  }
}
