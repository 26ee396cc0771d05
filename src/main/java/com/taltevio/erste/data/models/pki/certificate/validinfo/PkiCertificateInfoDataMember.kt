/*
 * One named value of PKI certificate information, both read as text by Gson.
 */
package com.taltevio.erste.data.models.pki.certificate.validinfo

import com.google.gson.annotations.SerializedName

data class PkiCertificateInfoDataMember(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
)
