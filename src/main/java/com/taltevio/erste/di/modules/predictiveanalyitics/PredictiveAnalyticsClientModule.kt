/*
 * Configures the OkHttp client for predictive analytics and the interceptor that adds device and
 * app headers to it. The interceptor changes only requests whose host equals the banking host,
 * adding a demo flag when client info exists plus device, app and OS headers from UserContext. The
 * client uses the shared dispatcher and cookie jar and fixed timeouts, with proxying disabled. Its
 * interceptors run in order: common headers, then this interceptor, then Chucker.
 */
package com.taltevio.erste.di.modules.predictiveanalyitics

import android.content.Context

import com.taltevio.erste.data.models.UserContext
import com.taltevio.erste.data.network.CommonHeadersInterceptor
import com.taltevio.erste.data.network.cookies.ErsteCookieJar
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.data.utils.StringUtils
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl
import com.taltevio.erste.di.qualifiers.DeviceId
import com.taltevio.erste.di.qualifiers.PredictiveAnalyticsInterceptor
import com.taltevio.erste.di.qualifiers.endpoints.BankingHost
import com.taltevio.erste.di.qualifiers.endpoints.PredictiveAnalyticsClient
import com.taltevio.smartbanking.handlers.SessionHandler

import dagger.Module
import dagger.Provides

import com.chuckerteam.chucker.api.ChuckerInterceptor

import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

@Module
class PredictiveAnalyticsClientModule {
    @Provides
    @PredictiveAnalyticsInterceptor
    fun predictiveAnalyticsInterceptor(
        @DeviceId deviceId: String,
        @BankingHost apiUrl: BankingUrl,
        userContext: UserContext,
        sessionHandler: SessionHandler
    ): Interceptor {
        return Interceptor { chain ->
            var request: Request = chain.request()

            // Only the host is compared, not scheme, port or path; requests to any other host go
            // through unchanged.
            if (apiUrl.provideUrl().host == request.url.host) {
                val builder: Request.Builder = request.newBuilder()

                val clientInfo = sessionHandler.getClientInfo()
                // With no client info the demo header is omitted; otherwise a demo client sends
                // "1" and any other sends "0".
                if (clientInfo != null) {
                    builder.addHeader(
                        HEADER_DEMO,
                        (if (clientInfo.isDemo()) 1 else 0).toString()
                    )
                }

                // A device id already set on the request wins; the injected one is added only when
                // the header is empty.
                if (StringUtils.isEmpty(request.header(HEADER_DEVICE_ID))) {
                    builder.addHeader(HEADER_DEVICE_ID, deviceId)
                }
                // addHeader appends rather than replaces, so a value already present under one of
                // these names stays and a second value is added.
                builder.addHeader(HEADER_APP_VERSION, userContext.appVersion)
                builder.addHeader(HEADER_DEVICE_MODEL, userContext.deviceName)
                builder.addHeader(HEADER_OS, userContext.os)
                builder.addHeader(HEADER_OS_VERSION, userContext.osVersion)
                builder.addHeader(HEADER_SERVICE, "2")

                request = builder.build()
            }

            chain.proceed(request)
        }
    }

    @Provides
    @PredictiveAnalyticsClient
    fun provideClient(
        context: Context,
        preferences: Preferences,
        dispatcher: Dispatcher,
        cookieJar: ErsteCookieJar,
        @BankingHost apiUrl: BankingUrl,
        @PredictiveAnalyticsInterceptor predictiveAnalyticsInterceptor: Interceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): okhttp3.OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcher)
        builder.cookieJar(cookieJar)
        // The connect timeout is 10 s; read and write each allow 60 s.
        builder.connectTimeout(10000L, TimeUnit.MILLISECONDS)
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS)
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS)
        builder.addInterceptor(CommonHeadersInterceptor(preferences, apiUrl.provideUrl()))
        // Interceptors run in the order added, so Chucker sees the request after both header
        // interceptors have modified it.
        builder.addInterceptor(predictiveAnalyticsInterceptor)
        builder.addInterceptor(ChuckerInterceptor(context))
        // NO_PROXY makes every call connect directly, bypassing any system proxy.
        builder.proxy(Proxy.NO_PROXY)
        return builder.build()
    }

    /**
     * These header names are sent to the server.
     */
    companion object {
        private const val HEADER_DEVICE_ID: String = "deviceId"
        private const val HEADER_OS: String = "deviceOsType"
        private const val HEADER_OS_VERSION: String = "deviceOsVersion"
        private const val HEADER_DEVICE_MODEL: String = "deviceModel"
        private const val HEADER_APP_VERSION: String = "appVersion"
        private const val HEADER_DEMO: String = "demo"
        private const val HEADER_SERVICE: String = "service"
    }
}
