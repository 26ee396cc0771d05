package com.taltevio.erste.data.network.psd2

import com.taltevio.erste.di.qualifiers.endpoints.BankingClient
import com.taltevio.erste.di.qualifiers.endpoints.BankingRetrofit
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class Psd2ApiModule {

    /**
     * The PSD2 service runs on the banking Retrofit with the banking client.
     */
    @Provides
    fun psd2ApiInterface(@BankingRetrofit retrofit: Retrofit, @BankingClient client: OkHttpClient): Psd2ApiService =
        retrofit.newBuilder().client(client).build().create(Psd2ApiService::class.java)
}
