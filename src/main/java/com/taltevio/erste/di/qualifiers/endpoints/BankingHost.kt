/*
 * Qualifier on the BankingUrl whose host and base URL the net banking client and Retrofit both
 * use.
 */
package com.taltevio.erste.di.qualifiers.endpoints

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Qualifier
annotation class BankingHost
