/*
 * Dagger qualifier selecting the Retrofit instance behind the predictive analytics API service.
 */
package com.taltevio.erste.di.qualifiers.endpoints

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention()
annotation class PredictiveAnalyticsRetrofit
