/*
 * Builds the Retrofit service for public endpoints from the public host and client, converting
 * bodies and adapting calls to RxJava 2 types.
 */
package com.taltevio.erste.di.modules

import com.taltevio.erste.data.network.converters.xml.ErsteXmlConverterFactory
import com.taltevio.erste.di.qualifiers.PublicClient
import com.taltevio.erste.di.qualifiers.PublicHost
import com.taltevio.smartbanking.retrofit.PublicApiService
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class PublicApiModule {

    /**
     * Unscoped, so each injection request builds a new Retrofit instance and service.
     */
    @Provides
    fun apiInterface(
        @PublicHost host: HttpUrl,
        @PublicClient client: OkHttpClient,
        xmlConverterFactory: ErsteXmlConverterFactory,
        gsonConverterFactory: GsonConverterFactory,
        callbackExecutor: Executor
    ): PublicApiService {

        return Retrofit.Builder()
            .baseUrl(host)
            .client(client)
            .addConverterFactory(xmlConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .callbackExecutor(callbackExecutor)
            .build()
            .create(PublicApiService::class.java)
    }
}
