/*
 * Bundles a token serial number, one-time password and transaction id for a details request.
 */
package com.taltevio.erste.data.models.psd2.requests

data class Psd2TransactionDetailsRequest(
    val tokenSerialNumber: String,
    val oneTimePassword: String,
    val transactionId: String
)
