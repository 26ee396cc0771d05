/*
 * Builds the OkHttpClient used by the net banking Retrofit, and the interceptor that adds device
 * and app headers to its requests. provideClient plugs in an injected dispatcher and cookie jar,
 * sets fixed timeouts, and adds three application interceptors: common headers first, then the one
 * from netBankingApiInterceptor (matched by qualifier), then Chucker. Interceptors run in the
 * order they are added, so each later one sees the headers that earlier ones set.
 */
package com.taltevio.erste.di.modules.netbankingapi

import com.chuckerteam.chucker.api.ChuckerInterceptor
import android.content.Context
import com.taltevio.erste.data.models.UserContext
import com.taltevio.erste.data.network.CommonHeadersInterceptor
import com.taltevio.erste.data.network.cookies.ErsteCookieJar
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.data.utils.StringUtils
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl
import com.taltevio.erste.di.qualifiers.DeviceId
import com.taltevio.erste.di.qualifiers.NetBankingApiInterceptor
import com.taltevio.erste.di.qualifiers.endpoints.BankingHost
import com.taltevio.erste.di.qualifiers.endpoints.NetBankingApiClient
import com.taltevio.smartbanking.handlers.SessionHandler
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import dagger.Provides
import dagger.Module

@Module
class NetBankingClientModule {

    @NetBankingApiClient
    @Provides
    fun provideClient(
        context: Context,
        preferences: Preferences,
        dispatcher: Dispatcher,
        cookieJar: ErsteCookieJar,
        @BankingHost apiUrl: BankingUrl,
        @NetBankingApiInterceptor netBankingApiInterceptor: Interceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcher)
        builder.cookieJar(cookieJar)
        with(builder) {
            // A connection attempt fails after 10 seconds, while a single read or write may stall
            // for up to 60 seconds before timing out.
            connectTimeout(10000, TimeUnit.MILLISECONDS)
            readTimeout(60000, TimeUnit.MILLISECONDS)
            writeTimeout(60000, TimeUnit.MILLISECONDS)
        }

        with(builder) {
            // This interceptor runs first, so the request it produces is what
            // netBankingApiInterceptor receives.
            addInterceptor(
                CommonHeadersInterceptor(
                    preferences,
                    apiUrl.provideUrl()
                )
            )
            addInterceptor(netBankingApiInterceptor)
            // Because it is added last, Chucker records each request with the headers from both
            // earlier interceptors already applied.
            addInterceptor(ChuckerInterceptor(context))
            // With NO_PROXY, connections go directly to the server and ignore any system proxy
            // settings.
            proxy(Proxy.NO_PROXY)
        }

        return builder.build()
    }

    @NetBankingApiInterceptor
    @Provides
    fun netBankingApiInterceptor(
        @DeviceId deviceId: String,
        @BankingHost apiUrl: BankingUrl,
        userContext: UserContext,
        sessionHandler: SessionHandler
    ): Interceptor {

        // Only the host is compared, not the scheme or port, so a request to the banking host on
        // another port still gets the headers.
        return Interceptor { chain ->
            var request: Request = chain.request()

            // Extra headers are added only for requests going to the banking host
            if (apiUrl.provideUrl().host == request.url.host) {
                val requestBuilder = request.newBuilder()

                val clientInfo = sessionHandler.getClientInfo()
                // When getClientInfo returns null, the demo header is left out entirely rather
                // than being sent as 0.
                if (clientInfo != null) {
                    requestBuilder.addHeader(HEADER_DEMO, if (clientInfo.isDemo) "1" else "0")
                }

                // A non-empty deviceId that the caller already set takes priority over the
                // injected one.
                if (StringUtils.isEmpty(request.header(HEADER_DEVICE_ID))) {
                    requestBuilder.addHeader(HEADER_DEVICE_ID, deviceId)
                }

                // addHeader appends rather than replaces, so a request that already carries one of
                // these names ends up with two values for it.
                requestBuilder.addHeader(HEADER_APP_VERSION, userContext.appVersion)
                requestBuilder.addHeader(HEADER_DEVICE_MODEL, userContext.deviceName)
                requestBuilder.addHeader(HEADER_OS, userContext.os)
                requestBuilder.addHeader(HEADER_OS_VERSION, userContext.osVersion)

                // Every request to the banking host gets this header with the fixed value shown.
                requestBuilder.addHeader(HEADER_SERVICE, "2")
                request = requestBuilder.build()
            }
            // Requests to any other host pass through unchanged.
            chain.proceed(request)
        }
    }


    /**
     * Header names used only by the interceptor above.
     */
    companion object {

        private const val HEADER_APP_VERSION = "appVersion"
        private const val HEADER_DEMO = "demo"
        private const val HEADER_DEVICE_ID = "deviceId"
        private const val HEADER_DEVICE_MODEL = "deviceModel"
        private const val HEADER_OS = "deviceOsType"
        private const val HEADER_OS_VERSION = "deviceOsVersion"
        private const val HEADER_SERVICE = "service"
    }
}
