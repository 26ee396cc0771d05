/*
 * Groups the token limit, three profile names, and the key modulus and exponent that notification
 * parsing uses.
 */
package com.taltevio.erste.data.managers.token

data class TokenConfiguration(
    val maxNumberOfTokens: Int,
    val oneTimePasswordProfile: String,
    val challengeResponseProfile: String,
    val messageAuthenticationCodeProfile: String,
    val notificationPublicKeyModulus: String,
    val notificationPublicKeyExponent: String
)
