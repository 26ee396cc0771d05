/*
 * Builds the Retrofit instance and API service used for predictive analytics calls. The retrofit
 * provider combines the banking host URL, the qualified OkHttp client, XML and Gson converters, an
 * RxJava2 call adapter and a callback executor. The service provider asks Dagger for that same
 * qualified Retrofit and creates the interface implementation from it.
 */
package com.taltevio.erste.di.modules.predictiveanalyitics

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

import com.taltevio.erste.data.network.converters.xml.ErsteXmlConverterFactory
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl
import com.taltevio.erste.di.qualifiers.endpoints.BankingHost
import com.taltevio.erste.di.qualifiers.endpoints.PredictiveAnalyticsClient
import com.taltevio.erste.di.qualifiers.endpoints.PredictiveAnalyticsRetrofit
import com.taltevio.smartbanking.retrofit.PredictiveAnalyticsApiService

import dagger.Module
import dagger.Provides

import java.util.concurrent.Executor

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
class PredictiveAnalyticsApiModule {
    @PredictiveAnalyticsRetrofit
    @Provides
    fun retrofit(
        @BankingHost url: BankingUrl,
        @PredictiveAnalyticsClient client: OkHttpClient,
        xmlConverterFactory: ErsteXmlConverterFactory,
        gsonConverterFactory: GsonConverterFactory,
        callbackExecutor: Executor
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(url.provideUrl())
            .client(client)
            .addConverterFactory(xmlConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .callbackExecutor(callbackExecutor)
            .build()
    }

    @Provides
    fun predictiveAnalyticsApiService(@PredictiveAnalyticsRetrofit retrofit: Retrofit): PredictiveAnalyticsApiService {
        return retrofit.create(PredictiveAnalyticsApiService::class.java)
    }
}
