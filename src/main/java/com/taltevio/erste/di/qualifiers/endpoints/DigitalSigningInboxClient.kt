package com.taltevio.erste.di.qualifiers.endpoints

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Marker annotation retained at runtime, so reflection can see it.
 */
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class DigitalSigningInboxClient
