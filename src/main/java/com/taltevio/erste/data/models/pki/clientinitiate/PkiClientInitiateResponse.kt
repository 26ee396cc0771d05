/*
 * Holds the Gson-parsed reply that starts client certificate issuance. It carries the certificate
 * text and detail list, the password and disclaimer texts, the alternative-name email, an info
 * link and the duration in months. Each property is read from the JSON key in its SerializedName.
 */
package com.taltevio.erste.data.models.pki.clientinitiate

import com.google.gson.annotations.SerializedName
import com.taltevio.erste.data.models.pki.certificate.validinfo.PkiCertificateInfoDataMember

data class PkiClientInitiateResponse(
    @SerializedName("certInfo")
    val certificateInfo: String,
    @SerializedName("certInfoExtended")
    val certificateDetailsList: List<PkiCertificateInfoDataMember>,
    @SerializedName("passwordInfoText")
    val passwordInfo: String,
    @SerializedName("disclamerCheckPasswordScreen")
    val checkPasswordDisclaimer: String,
    @SerializedName("subjectAlternativeNameEmail")
    val subjectAlternativeNameEmail: String,
    @SerializedName("moreCertInfoURL")
    val moreCertificateInfoUrl: String,
    @SerializedName("certDurationMonths")
    val certificateDurationMonths: Int
)
