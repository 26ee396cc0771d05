/*
 * Request that identifies a transaction by token serial number, one-time password and transaction
 * id.
 */
package com.taltevio.erste.data.models.token.signing

data class SigningNotificationStatusRequest(
    val tokenSerialNumber: String,
    val oneTimePassword: String,
    val transactionId: String
)
