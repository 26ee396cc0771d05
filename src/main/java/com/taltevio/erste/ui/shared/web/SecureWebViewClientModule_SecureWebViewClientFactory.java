/*
 * Dagger factory that yields a SecureWebViewClient by calling the module's provides method. On
 * each get it pulls the @BankingClient OkHttp client from its provider, and since the module
 * method calls new, every get returns a new client object.
 */
package com.taltevio.erste.ui.shared.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SecureWebViewClientModule_SecureWebViewClientFactory implements Factory {
  private final SecureWebViewClientModule module;

  private final Provider bankingClientProvider;

  public SecureWebViewClientModule_SecureWebViewClientFactory(SecureWebViewClientModule module,
      Provider bankingClientProvider) {
    this.module = module;
    this.bankingClientProvider = bankingClientProvider;
  }

  @Override
  public SecureWebViewClient get() {
    // The raw Provider type needs this cast; a provider returning another type fails here with
    // ClassCastException.
    return secureWebViewClient(module, (OkHttpClient) bankingClientProvider.get());
  }

  public static SecureWebViewClientModule_SecureWebViewClientFactory create(
      SecureWebViewClientModule module, Provider bankingClientProvider) {
    return new SecureWebViewClientModule_SecureWebViewClientFactory(module, bankingClientProvider);
  }

  /**
   * Static entry point needing no factory instance.
   */
  public static SecureWebViewClient secureWebViewClient(SecureWebViewClientModule instance,
      OkHttpClient bankingClient) {
    // checkNotNullFromProvides throws if the module method returns null, so a null client never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.secureWebViewClient(bankingClient));
  }
}
