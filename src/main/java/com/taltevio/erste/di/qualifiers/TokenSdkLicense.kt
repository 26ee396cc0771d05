package com.taltevio.erste.di.qualifiers

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Retained at runtime so it can be read by reflection; it has no members.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class TokenSdkLicense
