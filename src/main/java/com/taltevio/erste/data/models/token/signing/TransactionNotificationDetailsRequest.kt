/*
 * Request for transaction notification details, identified by token serial number, one-time
 * password and transaction id.
 */
package com.taltevio.erste.data.models.token.signing

data class TransactionNotificationDetailsRequest(
    val tokenSerialNumber: String,
    val oneTimePassword: String,
    val transactionId: String
)
