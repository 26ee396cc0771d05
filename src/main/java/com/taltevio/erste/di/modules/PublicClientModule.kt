/*
 * Builds the OkHttpClient bound under @PublicClient. It runs on the injected Dispatcher, so its
 * requests count against that dispatcher's concurrency limits alongside any other client sharing
 * it. It sets write and read timeouts and adds the common-headers and Chucker interceptors to
 * every call.
 */
package com.taltevio.erste.di.modules

import com.chuckerteam.chucker.api.ChuckerInterceptor
import android.content.Context
import com.taltevio.erste.data.network.CommonHeadersInterceptor
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.PublicClient
import com.taltevio.erste.di.qualifiers.PublicHost
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class PublicClientModule {

    /**
     * Unscoped, so each request for this binding builds a new client, though every one of them
     * shares the injected Dispatcher.
     */
    @Provides
    @PublicClient
    fun client(
        context: Context,
        preferences: Preferences,
        dispatcher: Dispatcher,
        @PublicHost apiUrl: HttpUrl,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
                .dispatcher(dispatcher)

        // The configured certificate pin is empty, so pinning is skipped.
        if ("".isNotEmpty()) {
            builder.certificatePinner(CertificatePinner.Builder().add(apiUrl.host, "").build())
        }

        builder.apply {
            // SOCKET_TIMEOUT is in milliseconds, so 60000 gives 60 seconds; the connect timeout
            // stays at OkHttp's default.
            writeTimeout(SOCKET_TIMEOUT, TimeUnit.MILLISECONDS)
            readTimeout(SOCKET_TIMEOUT, TimeUnit.MILLISECONDS)
        }

        // Interceptors run in the order added, so CommonHeadersInterceptor sets headers before ChuckerInterceptor
        // sees the request.
        builder.apply {
            // These are application interceptors, so each runs once per call before retries and
            // redirects, not once per network hop.
            addInterceptor(CommonHeadersInterceptor(preferences, apiUrl))
            addInterceptor(ChuckerInterceptor(context))
        }

        return builder.build()
    }

    companion object {
        private const val SOCKET_TIMEOUT = 60000L
    }
}
