/*
 * Bundles a token serial number, one-time password and transaction id into one immutable value.
 */
package com.taltevio.erste.data.models.psd2.requests

data class Psd2AccountsRequest(
    val tokenSerialNumber: String,
    val oneTimePassword: String,
    val transactionId: String
)
