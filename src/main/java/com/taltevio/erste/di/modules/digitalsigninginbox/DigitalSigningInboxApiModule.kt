/*
 * Builds the Retrofit for the digital signing inbox service and creates
 * DigitalSigningInboxApiService from it. It uses the same BankingHost URL, converters, call
 * adapter and callback executor as the banking Retrofit. It runs on the separate
 * DigitalSigningInboxClient OkHttpClient, so these calls get the DSI access-token header and
 * authenticator instead of the session header.
 */
package com.taltevio.erste.di.modules.digitalsigninginbox

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import com.taltevio.erste.data.network.converters.xml.ErsteXmlConverterFactory
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl
import com.taltevio.erste.di.qualifiers.endpoints.BankingHost
import com.taltevio.erste.di.qualifiers.endpoints.DigitalSigningInboxClient
import com.taltevio.erste.di.qualifiers.endpoints.DigitalSigningInboxRetrofit
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService

import dagger.Module
import dagger.Provides

import java.util.concurrent.Executor

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import retrofit2.converter.gson.GsonConverterFactory

@Module
class DigitalSigningInboxApiModule {
    @Provides
    fun digitalSigningInboxApiService(@DigitalSigningInboxRetrofit retrofit: Retrofit): DigitalSigningInboxApiService =
        retrofit.create(DigitalSigningInboxApiService::class.java)

    @Provides
    @DigitalSigningInboxRetrofit
    fun retrofit(
        @BankingHost url: BankingUrl,
        @DigitalSigningInboxClient client: OkHttpClient,
        xmlConverterFactory: ErsteXmlConverterFactory,
        gsonConverterFactory: GsonConverterFactory,
        callbackExecutor: Executor
    ): Retrofit {
        // Both Retrofits share one base URL, so inbox and banking requests differ only in the
        // client they run on. Changing the qualifier on the client parameter would send inbox
        // calls without their access token.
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
