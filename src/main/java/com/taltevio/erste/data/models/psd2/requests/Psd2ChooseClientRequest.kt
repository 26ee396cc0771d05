/*
 * Couples a token serial and one-time password with one client transaction pair.
 */
package com.taltevio.erste.data.models.psd2.requests

data class Psd2ChooseClientRequest(
    val tokenSerialNumber: String,
    val oneTimePassword: String,
    val clientTransaction: Psd2ClientTransaction
)
