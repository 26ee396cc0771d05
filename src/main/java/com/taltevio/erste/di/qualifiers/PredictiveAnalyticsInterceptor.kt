/*
 * Dagger qualifier marking the Interceptor that adds predictive analytics headers.
 */
package com.taltevio.erste.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PredictiveAnalyticsInterceptor
