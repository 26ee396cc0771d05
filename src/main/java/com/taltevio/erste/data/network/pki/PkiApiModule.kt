/*
 * Provides the PKI Retrofit service for Dagger. It reuses the banking Retrofit setup but swaps in
 * a derived client with longer timeouts.
 */
package com.taltevio.erste.data.network.pki

import com.taltevio.erste.di.qualifiers.endpoints.BankingClient
import com.taltevio.erste.di.qualifiers.endpoints.BankingRetrofit
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

private const val PKI_API_TIMEOUT = 120L

@Module
class PkiApiModule {

    /**
     * Call, read and write timeouts all become 120 seconds. Because newBuilder is used, the shared
     * banking client and Retrofit instance stay unchanged.
     */
    @Provides
    fun pkiApiInterface(@BankingRetrofit retrofit: Retrofit, @BankingClient client: OkHttpClient): PkiApiService =
        retrofit
            .newBuilder()
            .client(
                client.newBuilder()
                    .callTimeout(PKI_API_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(PKI_API_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(PKI_API_TIMEOUT, TimeUnit.SECONDS)
                    .build()
            ).build()
            .create(PkiApiService::class.java)
}
