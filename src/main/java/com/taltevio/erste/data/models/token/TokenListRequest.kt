/*
 * Holds a token serial number and a one-time password, with no renamed fields.
 */
package com.taltevio.erste.data.models.token

data class TokenListRequest(
    val tokenSerialNumber: String,
    val oneTimePassword: String
)
