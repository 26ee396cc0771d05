/*
 * Provides an HttpLoggingInterceptor that writes its output through HttpLogger.
 */
package com.taltevio.erste.data.network.log

import dagger.Module
import dagger.Provides
import okhttp3.logging.HttpLoggingInterceptor

@Module
class HttpLoggerModule {

    @Provides
    fun httpLogger(): HttpLoggingInterceptor.Logger = HttpLogger()

    /**
     * The level is not set here, so OkHttp's default of NONE stays in place until something sets
     * it.
     */
    @Provides
    fun interceptor(logger: HttpLoggingInterceptor.Logger): HttpLoggingInterceptor = HttpLoggingInterceptor(logger)
}
