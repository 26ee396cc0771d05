/*
 * Dagger factory for the @Inject constructor of SecureWebViewClient: get fetches an OkHttp client
 * from the provider and passes it to newInstance, which calls the constructor, giving a new client
 * object on each call.
 */
package com.taltevio.erste.ui.shared.web;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SecureWebViewClient_Factory implements Factory {
  private final Provider bankingClientProvider;

  public SecureWebViewClient_Factory(Provider bankingClientProvider) {
    this.bankingClientProvider = bankingClientProvider;
  }

  @Override
  public SecureWebViewClient get() {
    return newInstance((OkHttpClient) bankingClientProvider.get());
  }

  public static SecureWebViewClient_Factory create(Provider bankingClientProvider) {
    return new SecureWebViewClient_Factory(bankingClientProvider);
  }

  public static SecureWebViewClient newInstance(OkHttpClient bankingClient) {
    return new SecureWebViewClient(bankingClient);
  }
}
