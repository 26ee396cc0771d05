/*
 * Holds only a token serial number and one-time password, with no other fields.
 */
package com.taltevio.erste.data.models.psd2.requests

data class Psd2ClientsRequest(
    val tokenSerialNumber: String,
    val oneTimePassword: String
)
