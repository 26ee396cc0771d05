package com.taltevio.erste.di.modules;

import com.taltevio.erste.di.qualifiers.PublicHost;

import okhttp3.HttpUrl;
import dagger.Provides;
import dagger.Module;

@Module
public class PublicHostModule {

    /** The public API's host; a setting, read when the public client is built. */
    public static String url = "https://local.api.example";

    @PublicHost
    @Provides
    public HttpUrl provideHost() {
        // HttpUrl.parse returns null if the string is not a valid URL.
        return HttpUrl.parse(url);
    }
}
