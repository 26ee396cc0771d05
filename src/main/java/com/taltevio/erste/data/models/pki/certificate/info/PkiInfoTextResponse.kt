/*
 * Gson-mapped info texts: password and signing hints, three screen disclaimers and a certificate
 * info URL.
 */
package com.taltevio.erste.data.models.pki.certificate.info

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, so only the SerializedName values decide
 * which key each field reads.
 */
data class PkiInfoTextResponse(
    @SerializedName("passwordInfoText")
    val passwordInfoText: String,
    @SerializedName("signingInfoText")
    val signingInfoText: String,
    @SerializedName("disclamerCheckRequestScreen")
    val disclaimerRequestText: String,
    @SerializedName("disclamerCheckPasswordScreen")
    val disclaimerPasswordText: String,
    @SerializedName("disclamerCheckSignScreen")
    val disclaimerSignText: String,
    @SerializedName("moreCertInfoURL")
    val certificateInfoUrl: String
)
