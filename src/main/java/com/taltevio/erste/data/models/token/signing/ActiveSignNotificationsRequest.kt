/*
 * Pairs a token serial number with a one-time password, both declared as non-null strings.
 */
package com.taltevio.erste.data.models.token.signing

data class ActiveSignNotificationsRequest(
    val tokenSerialNumber: String,
    val oneTimePassword: String
)
