/*
 * Dagger module that supplies a SecureWebViewClient built on the OkHttp client qualified with
 * @BankingClient.
 */
package com.taltevio.erste.ui.shared.web;

import com.taltevio.erste.di.qualifiers.endpoints.BankingClient;

import okhttp3.OkHttpClient;
import dagger.Provides;
import dagger.Module;

@Module
public class SecureWebViewClientModule {

    @Provides
    public SecureWebViewClient secureWebViewClient(@BankingClient OkHttpClient bankingClient) {
        return new SecureWebViewClient(bankingClient);
    }
}
