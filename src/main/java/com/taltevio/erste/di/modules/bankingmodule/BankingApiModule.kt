/*
 * Builds the Retrofit instance for the banking endpoint and creates BankingApiService from it. The
 * retrofit method takes its base URL from the BankingHost BankingUrl, sends calls through the
 * BankingClient OkHttpClient, and registers converters and an RxJava2 call adapter.
 * bankingApiService then asks that qualified Retrofit for an implementation of the service
 * interface.
 */
package com.taltevio.erste.di.modules.bankingmodule

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import com.taltevio.erste.data.network.converters.xml.ErsteXmlConverterFactory
import com.taltevio.erste.di.qualifiers.endpoints.BankingClient
import com.taltevio.erste.di.qualifiers.endpoints.BankingHost
import com.taltevio.erste.di.qualifiers.endpoints.BankingRetrofit
import com.taltevio.smartbanking.retrofit.BankingApiService

import dagger.Module
import dagger.Provides

import java.util.concurrent.Executor

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.create

import retrofit2.converter.gson.GsonConverterFactory

@Module
class BankingApiModule {

    @Provides
    fun bankingApiService(@BankingRetrofit retrofit: Retrofit): BankingApiService =
        retrofit.create()

    @Provides
    @BankingRetrofit
    fun retrofit(
        @BankingHost url: BankingUrl,
        @BankingClient client: OkHttpClient,
        xmlConverterFactory: ErsteXmlConverterFactory,
        gsonConverterFactory: GsonConverterFactory,
        callbackExecutor: Executor
    ): Retrofit {
        // Retrofit tries converter factories in the order they were added, so the XML factory sees
        // each type first and Gson handles only what it declines. The base URL is read from
        // BankingUrl once, when this Retrofit is built.
        return Retrofit.Builder()
            .baseUrl(url.provideUrl())
            .client(client)
            .addConverterFactory(xmlConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .callbackExecutor(callbackExecutor)
            .build()
    }
}
