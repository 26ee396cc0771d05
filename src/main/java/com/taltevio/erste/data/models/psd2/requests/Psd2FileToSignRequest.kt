/*
 * Groups a token serial number and one-time password with a file name.
 */
package com.taltevio.erste.data.models.psd2.requests

data class Psd2FileToSignRequest(
    val tokenSerialNumber: String,
    val oneTimePassword: String,
    val fileName: String
)
