/*
 * Supplies the OkHttpClient for banking calls and the interceptor that adds the banking request
 * headers. bankingInterceptor returns an OkHttp Interceptor that changes only requests whose host
 * matches the BankingHost URL. Those requests are copied and given a session Authorization header,
 * a demo flag, the device id, and app and device details from UserContext. provideClient places
 * that interceptor between CommonHeadersInterceptor and ChuckerInterceptor, on a client that uses
 * the injected dispatcher and cookie jar.
 */
package com.taltevio.erste.di.modules.bankingmodule

import com.chuckerteam.chucker.api.ChuckerInterceptor

import android.content.Context

import com.taltevio.erste.data.models.UserContext
import com.taltevio.erste.data.network.CommonHeadersInterceptor
import com.taltevio.erste.data.network.cookies.ErsteCookieJar
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.erste.di.qualifiers.BankingInterceptor
import com.taltevio.erste.di.qualifiers.DeviceId
import com.taltevio.erste.di.qualifiers.endpoints.BankingClient
import com.taltevio.erste.di.qualifiers.endpoints.BankingHost
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.smartbanking.handlers.SessionHandler

import dagger.Module
import dagger.Provides

import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

@Module
class BankingClientModule {

    @Provides
    @BankingInterceptor
    fun bankingInterceptor(
        @DeviceId deviceId: String,
        @BankingHost apiUrl: BankingUrl,
        userContext: UserContext,
        sessionHandler: SessionHandler
    ): Interceptor {
        // BankingUrl is queried inside the lambda, so the host comparison uses the URL current at
        // the time of each request, not the one at injection time.
        return Interceptor { chain ->
            var request: Request = chain.request()
            val requestUrl = request.url
            val bankingUrl = apiUrl.provideUrl()
            // Only the host is compared, so scheme, port and path play no part. Requests to any
            // other host are forwarded unchanged.
            if (bankingUrl.host == requestUrl.host) {
                val builder: Request.Builder = request.newBuilder()
                val sessionId = sessionHandler.getSessionId()
                // When there is no session id, or it is empty, no Authorization header is added
                // and the request goes out without one.
                if (sessionId != null && sessionId.isNotNullOrEmpty()) {
                    val authHeader = ApiUtils.getAuthorizationHeader(sessionId)
                    builder.addHeader(HEADER_AUTHORIZATION, authHeader)
                }
                // The demo header is sent only when client info exists: 1 if isDemo() is true,
                // otherwise 0.
                sessionHandler.getClientInfo()?.let {
                    builder.addHeader(HEADER_DEMO, (if (it.isDemo()) 1 else 0).toString())
                }
                // A deviceId header already set on the request is kept. The injected one is added
                // only when StringUtils.isEmpty reports the existing value as empty.
                if (com.taltevio.erste.data.utils.StringUtils.isEmpty(request.header(HEADER_DEVICE_ID))) {
                    builder.addHeader(HEADER_DEVICE_ID, deviceId)
                }
                // addHeader appends rather than replaces. If the caller or an earlier interceptor
                // already set one of these names, the request carries both values.
                builder.addHeader(HEADER_APP_VERSION, userContext.appVersion)
                builder.addHeader(HEADER_DEVICE_MODEL, userContext.deviceName)
                builder.addHeader(HEADER_OS, userContext.os)
                builder.addHeader(HEADER_OS_VERSION, userContext.osVersion)
                builder.addHeader(HEADER_SERVICE, "2")
                request = builder.build()
            }
            // The rebuilt request is forwarded only in the matching-host case; otherwise the
            // original request object goes down the chain.
            chain.proceed(request)
        }
    }

    @Provides
    @BankingClient
    fun provideClient(
        context: Context,
        preferences: Preferences,
        dispatcher: Dispatcher,
        cookieJar: ErsteCookieJar,
        @BankingHost apiUrl: BankingUrl,
        @BankingInterceptor bankingInterceptor: Interceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order added: common headers first, then the banking
        // headers, then ChuckerInterceptor. Connect times out after 10 s, read and write after
        // 60 s each. Proxy.NO_PROXY sends traffic directly, ignoring any system proxy setting.
        val builder = OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .cookieJar(cookieJar)
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .readTimeout(60000, TimeUnit.MILLISECONDS)
            .writeTimeout(60000, TimeUnit.MILLISECONDS)
            .addInterceptor(CommonHeadersInterceptor(preferences, apiUrl.provideUrl()))
            .addInterceptor(bankingInterceptor)
            .addInterceptor(ChuckerInterceptor(context))
            .proxy(Proxy.NO_PROXY)
        return builder.build()
    }

    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_DEVICE_ID = "deviceId"
        private const val HEADER_APP_VERSION = "appVersion"
        private const val HEADER_DEVICE_MODEL = "deviceModel"
        private const val HEADER_OS = "deviceOsType"
        private const val HEADER_OS_VERSION = "deviceOsVersion"
        private const val HEADER_DEMO = "demo"
        private const val HEADER_SERVICE = "service"
    }
}
