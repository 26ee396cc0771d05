package com.taltevio.erste.ui.shared.web;

import com.taltevio.erste.di.qualifiers.endpoints.BankingClient;

import okhttp3.OkHttpClient;

public class SecureWebViewClientModule {

    /**
     * Builds a new client on every call from the injected banking client.
     */
    public SecureWebViewClient secureWebViewClient(@BankingClient OkHttpClient bankingClient) {
        return new SecureWebViewClient(bankingClient);
    }
}
