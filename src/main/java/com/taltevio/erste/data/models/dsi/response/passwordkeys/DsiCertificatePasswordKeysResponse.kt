/*
 * Holds public-key parameters that Gson reads from JSON: algorithm, padding and string encoding
 * names, modulus and exponent, and a PEM text key read from publicKeyPem.
 */
package com.taltevio.erste.data.models.dsi.response.passwordkeys

import com.google.gson.annotations.SerializedName

data class DsiCertificatePasswordKeysResponse(
    @SerializedName("algorithm")
    val algorithm: String,
    @SerializedName("stringEncoding")
    val encoding: String,
    @SerializedName("padding")
    val padding: String,
    @SerializedName("modulus")
    val modulus: String,
    @SerializedName("exponent")
    val exponent: String,
    @SerializedName("publicKeyPem")
    val publicKey: String
)
