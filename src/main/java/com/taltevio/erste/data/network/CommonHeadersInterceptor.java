/*
 * OkHttp interceptor for requests whose host matches the configured base URL. It adds an
 * Accept-Language header from the current language preference, and a User-Agent built from the
 * package name and Android release when the request has none. Requests to any other host pass
 * through unchanged.
 */
package com.taltevio.erste.data.network;

import android.os.Build;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.utils.StringUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonHeadersInterceptor implements Interceptor {

    private static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language";
    private static final String HEADER_USER_AGENT = "User-Agent";
    private static final String USER_AGENT_FORMAT = "%s, Android %s";

    private final Preferences preferences;
    private final HttpUrl targetBaseUrl;

    public CommonHeadersInterceptor(Preferences preferences, HttpUrl baseUrl) {
        this.preferences = preferences;
        this.targetBaseUrl = baseUrl;
    }

    /**
     * With release "13" this gives "com.taltevio.erste, Android 13".
     */
    private String userAgent() {
        return String.format(USER_AGENT_FORMAT, "com.taltevio.erste", Build.VERSION.RELEASE);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Only add headers to requests aimed at the target host
        if (targetBaseUrl.host().equals(request.url().host())) {
            // The language is read from preferences on every request, so a change applies from the
            // next call onward.
            Request.Builder requestBuilder = request.newBuilder()
                    .addHeader(HEADER_ACCEPT_LANGUAGE, preferences.getCurrentLanguage().getLanguageCode());

            // A User-Agent already set by the caller is kept; only a missing or empty one gets the
            // default.
            if (StringUtils.isEmpty(request.header(HEADER_USER_AGENT))) {
                requestBuilder.addHeader(HEADER_USER_AGENT, userAgent());
            }
            request = requestBuilder.build();
        }
        return chain.proceed(request);
    }
}
