/*
 * Public key parameters sent by the server, parsed from JSON by Gson.
 */
package com.taltevio.erste.data.models.pki.certificate.passwordkeys

import com.google.gson.annotations.SerializedName

/**
 * The properties encoding and publicKey are read from the JSON keys stringEncoding and
 * publicKeyPem, so renaming them changes nothing, but changing the annotation values does.
 */
data class PkiCertificatePasswordKeysResponse(
  @SerializedName("algorithm") val algorithm: String,
  @SerializedName("stringEncoding") val encoding: String,
  @SerializedName("padding") val padding: String,
  @SerializedName("modulus") val modulus: String,
  @SerializedName("exponent") val exponent: String,
  @SerializedName("publicKeyPem") val publicKey: String
)
