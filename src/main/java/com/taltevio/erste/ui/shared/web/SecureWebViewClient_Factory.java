package com.taltevio.erste.ui.shared.web;

import ca.c_2;

import mb.a_2;

import okhttp3.OkHttpClient;

/**
 * Constructor-based factory that bypasses the module. Each get() asks the provider for a banking
 * client and builds a new instance.
 */
public final class SecureWebViewClient_Factory implements c_2 {
  private final a_2 bankingClientProvider;

  public SecureWebViewClient_Factory(a_2 bankingClientProvider) {
    this.bankingClientProvider = bankingClientProvider;
  }

  @Override
  public SecureWebViewClient get() {
    return newInstance((OkHttpClient) bankingClientProvider.get());
  }

  public static SecureWebViewClient_Factory create(a_2 bankingClientProvider) {
    return new SecureWebViewClient_Factory(bankingClientProvider);
  }

  public static SecureWebViewClient newInstance(OkHttpClient bankingClient) {
    return new SecureWebViewClient(bankingClient);
  }
}
