/*
 * Runtime-retained Dagger qualifier that separates the binding it marks from others of the same
 * type.
 */
package com.taltevio.erste.di.qualifiers

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class TokenSdkLicense
