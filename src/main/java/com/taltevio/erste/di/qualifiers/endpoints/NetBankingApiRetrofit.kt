/*
 * Ties the Retrofit built by NatBankingApiModule.retrofit to the one that netBankingApiService
 * creates its service proxy from.
 */
package com.taltevio.erste.di.qualifiers.endpoints

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Qualifier
annotation class NetBankingApiRetrofit
