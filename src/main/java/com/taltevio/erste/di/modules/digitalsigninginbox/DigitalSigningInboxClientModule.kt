/*
 * Assembles the OkHttpClient for digital signing inbox calls. An interceptor stamps each request
 * to the banking host with a bearer Authorization header built from the stored DSI access token,
 * plus device and app headers. When a response is challenged, a DsiTokenAuthenticator obtains a
 * new token. The token passes through Preferences: the authenticator writes
 * dsiSsoActiveAccessToken, and the interceptor reads it on every request, so later calls pick up
 * the refreshed value.
 */
package com.taltevio.erste.di.modules.digitalsigninginbox

import com.chuckerteam.chucker.api.ChuckerInterceptor

import android.content.Context

import com.taltevio.erste.data.interactors.dsi.DsiSsoInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.UserContext
import com.taltevio.erste.data.network.CommonHeadersInterceptor
import com.taltevio.erste.data.network.cookies.ErsteCookieJar
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.erste.data.utils.StringUtils
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl
import com.taltevio.erste.di.qualifiers.DeviceId
import com.taltevio.erste.di.qualifiers.DsiInterceptor
import com.taltevio.erste.di.qualifiers.endpoints.BankingHost
import com.taltevio.erste.di.qualifiers.endpoints.DigitalSigningInboxClient

import dagger.Module
import dagger.Provides

import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

@Module
class DigitalSigningInboxClientModule {

    @Provides
    fun digitalSigningInboxAuthenticator(
        ssoInteractor: DsiSsoInteractor,
        tokenManager: TokenManager,
        preferences: Preferences
    ): Authenticator = DsiTokenAuthenticator(ssoInteractor, tokenManager, preferences)

    @Provides
    @DsiInterceptor
    fun digitalSigningInboxInterceptor(
        @DeviceId deviceId: String,
        @BankingHost apiUrl: BankingUrl,
        preferences: Preferences,
        userContext: UserContext
    ): Interceptor {
        return Interceptor { chain ->
            var request: Request = chain.request()
            val requestUrl = request.url
            val bankingUrl = apiUrl.provideUrl()
            // Only the host is compared; requests to any other host keep no DSI token and pass
            // through unchanged.
            if (bankingUrl.host == requestUrl.host) {
                val builder: Request.Builder = request.newBuilder()
                // With no stored token, an empty string goes to getBearerHeader, so the header is
                // still sent. If the server rejects it, the authenticator gets the chance to fetch
                // a token.
                val accessToken: String = preferences.dsiSsoActiveAccessToken ?: ""
                val authHeader = ApiUtils.getBearerHeader(accessToken)
                // OkHttp does not run application interceptors again for the retry that
                // DsiTokenAuthenticator returns. That retry therefore carries only the header that
                // authenticator sets with header(), not a second value from here.
                builder.addHeader(HEADER_AUTHORIZATION, authHeader)
                // A caller-supplied deviceId is kept; the injected id is added only when
                // StringUtils.isEmpty reports the existing value as empty.
                if (StringUtils.isEmpty(request.header(HEADER_DEVICE_ID))) {
                    builder.addHeader(HEADER_DEVICE_ID, deviceId)
                }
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
    @DigitalSigningInboxClient
    fun provideClient(
        context: Context,
        preferences: Preferences,
        dispatcher: Dispatcher,
        cookieJar: ErsteCookieJar,
        @BankingHost apiUrl: BankingUrl,
        @DsiInterceptor digitalSigningInboxInterceptor: Interceptor,
        digitalSigningInboxAuthenticator: DsiTokenAuthenticator,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Interceptors run in the order added: CommonHeadersInterceptor, then the DSI interceptor,
        // then ChuckerInterceptor. Timeouts are 10 s for connect and 60 s each for read and write,
        // and Proxy.NO_PROXY bypasses any system proxy. The authenticator runs on the thread
        // executing the call, so its blocking token refresh holds that thread until it finishes.
        val builder = OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .cookieJar(cookieJar)
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .readTimeout(60000, TimeUnit.MILLISECONDS)
            .writeTimeout(60000, TimeUnit.MILLISECONDS)
            .addInterceptor(CommonHeadersInterceptor(preferences, apiUrl.provideUrl()))
            .addInterceptor(digitalSigningInboxInterceptor)
            .addInterceptor(ChuckerInterceptor(context))
            .authenticator(digitalSigningInboxAuthenticator)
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
        private const val HEADER_SERVICE = "service"
    }
}
