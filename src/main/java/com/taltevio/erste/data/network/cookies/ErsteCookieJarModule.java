/*
 * Dagger module that supplies the cookie jar; the provider is unscoped here, so each call creates
 * a new ErsteCookieJar.
 */
package com.taltevio.erste.data.network.cookies;

import dagger.Module;
import dagger.Provides;

@Module
public class ErsteCookieJarModule {

    @Provides
    public ErsteCookieJar cookieJar() {
        return new ErsteCookieJar();
    }
}
