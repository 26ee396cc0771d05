package com.taltevio.erste.di.modules;

import com.taltevio.erste.di.qualifiers.PublicHost;

import okhttp3.HttpUrl;
import dagger.Provides;
import dagger.Module;

@Module
public class PublicHostModule {

    @PublicHost
    @Provides
    public HttpUrl provideHost() {
        // HttpUrl.parse returns null if the string is not a valid URL.
        return HttpUrl.parse("https://local.api.example");
    }
}
