/*
 * Runtime-retained, documented Dagger qualifier that separates the binding it marks from others of
 * the same type.
 */
package com.taltevio.erste.di.qualifiers.endpoints

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Qualifier
annotation class DigitalSigningInboxRetrofit
