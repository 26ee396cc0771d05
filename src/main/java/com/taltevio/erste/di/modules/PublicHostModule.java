package com.taltevio.erste.di.modules;

import com.taltevio.erste.di.qualifiers.PublicHost;

import okhttp3.HttpUrl;

public class PublicHostModule {

    @PublicHost
    public HttpUrl provideHost() {
        // HttpUrl.parse returns null if the string is not a valid URL.
        return HttpUrl.parse("https://local.api.example");
    }
}
