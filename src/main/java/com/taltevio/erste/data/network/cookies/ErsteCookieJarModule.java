package com.taltevio.erste.data.network.cookies;

/**
 * Each call builds a separate cookie jar instance.
 */
public class ErsteCookieJarModule {

    public ErsteCookieJar cookieJar() {
        return new ErsteCookieJar();
    }
}
