/*
 * Dagger module that builds the Retrofit instance for the net banking API and turns it into a
 * NetBankingApiService implementation. The retrofit provider combines the banking host's base URL,
 * the OkHttpClient bound under NetBankingApiClient, two converter factories, an RxJava2 call
 * adapter and a callback executor. netBankingApiService then requests that Retrofit by its
 * qualifier and creates the service proxy from it.
 */
package com.taltevio.erste.di.modules.netbankingapi

import com.taltevio.erste.data.network.converters.xml.ErsteXmlConverterFactory
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl
import com.taltevio.erste.di.qualifiers.endpoints.BankingHost
import com.taltevio.erste.di.qualifiers.endpoints.NetBankingApiClient
import com.taltevio.erste.di.qualifiers.endpoints.NetBankingApiRetrofit
import com.taltevio.smartbanking.retrofit.NetBankingApiService
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import dagger.Provides
import dagger.Module

@Module
class NatBankingApiModule {

    /**
     * This provider has no scope annotation, so Dagger runs it on every injection and each one
     * gets a fresh proxy.
     */
    @Provides
    fun netBankingApiService(@NetBankingApiRetrofit retrofit: Retrofit): NetBankingApiService {
        return retrofit.create(NetBankingApiService::class.java)
    }

    @NetBankingApiRetrofit
    @Provides
    fun retrofit(
        @BankingHost url: BankingUrl,
        @NetBankingApiClient client: OkHttpClient,
        xmlConverterFactory: ErsteXmlConverterFactory,
        gsonConverterFactory: GsonConverterFactory,
        callbackExecutor: Executor
    ): Retrofit {
        // Retrofit tries converter factories in the order they are added, so the XML converter
        // gets the first chance at each body type and Gson handles what it declines.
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
