/*
 * Gson parses two server texts into this: the signing information and the disclaimer for the
 * signing screen.
 */
package com.taltevio.erste.data.models.pki.certificate.request

import com.google.gson.annotations.SerializedName

data class PkiCertificateResponse(
  @SerializedName("signingInfoText") val signingInfoText: String,
  @SerializedName("dislamerCheckSigningScreen") val disclaimerText: String
)
