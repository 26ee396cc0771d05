/*
 * Runtime-retained Dagger qualifier that picks the net banking Interceptor out from other
 * Interceptor bindings.
 */
package com.taltevio.erste.di.qualifiers

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Qualifier
annotation class NetBankingApiInterceptor
