/*
 * Marks the OkHttpClient from NetBankingClientModule so that NatBankingApiModule's Retrofit is
 * injected with exactly that client.
 */
package com.taltevio.erste.di.qualifiers.endpoints

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Qualifier
annotation class NetBankingApiClient
