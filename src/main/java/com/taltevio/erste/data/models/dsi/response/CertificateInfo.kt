/*
 * Gson-mapped description of one certificate from a JSON response, with subject and issuer names
 * given both as whole strings and as item lists.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class CertificateInfo(
    @SerializedName("certificateType")
    val certificateType: String,
    @SerializedName("extensions")
    val extensions: List<Extension>,
    @SerializedName("issuerName")
    val issuerName: String?,
    @SerializedName("issuerNameItems")
    val issuerNameItems: List<IssuerNameItem>,
    @SerializedName("notAfter")
    val notAfter: String,
    @SerializedName("notBefore")
    val notBefore: String,
    @SerializedName("serialNumber")
    val serialNumber: String,
    @SerializedName("signatureAlgorithm")
    val signatureAlgorithm: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("subjectName")
    val subjectName: String,
    @SerializedName("subjectNameItems")
    val subjectNameItems: List<SubjectNameItem>,
    @SerializedName("thumbprint")
    val thumbprint: String
)
