/*
 * Gson fills this from a certificate validity response. It holds a summary string and detail lists
 * for the certificate, its issuer and its extensions. It also holds the validity window as Joda
 * DateTime values and the certificate status.
 */
package com.taltevio.erste.data.models.pki.certificate.validinfo

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Fields typed nullable may be absent. The non-null fields are certificateInfo,
 * certificateDetailsList, both dates, status and subjectAlternativeNameEmail.
 */
data class PkiCertificateValidInfoResponse(
  @SerializedName("certInfo") val certificateInfo: String,
  @SerializedName("certInfoExtended") val certificateDetailsList: List<PkiCertificateInfoDataMember>,
  @SerializedName("certificateType") val certificateType: String?,
  @SerializedName("dtNotBefore") val dateNotBefore: DateTime,
  @SerializedName("dtNotAfter") val dateNotAfter: DateTime,
  @SerializedName("issuerName") val issuerName: String?,
  @SerializedName("issuerExtended") val issuerDetailsList: List<PkiCertificateInfoDataMember>?,
  @SerializedName("serialNumber") val serialNumber: String?,
  @SerializedName("status") val status: PkiCertificateStatus,
  @SerializedName("contractIsSigned") val isContractSigned: Boolean?,
  @SerializedName("certificateExtensions") val certificateExtensionsList: List<PkiCertificateInfoDataMember>?,
  @SerializedName("subjectAlternativeNameEmail") val subjectAlternativeNameEmail: String
)
