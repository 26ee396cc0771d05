/*
 * Holds one cloud user certificate record that Gson reads from JSON, with each property bound to
 * the key named in its SerializedName annotation. DsiNewCertificateResponse nests this record
 * under the cloudUserCertificate key.
 */
package com.taltevio.erste.data.models.dsi.response.certificate

import com.google.gson.annotations.SerializedName
import com.taltevio.erste.data.models.dsi.response.CertificateInfo

/**
 * Every property here is non-null, including certificateInfo, unlike DsiCertificateResponse, where
 * certificateInfo may be null.
 */
data class CloudUserCertificate(
    @SerializedName("certificateInfo")
    val certificateInfo: CertificateInfo,
    @SerializedName("contractSigned")
    val contractSigned: Boolean,
    @SerializedName("dName")
    val dName: String,
    @SerializedName("dNameItems")
    val dNameItems: List<com.taltevio.erste.data.models.dsi.response.DNameItem>,
    @SerializedName("kliId")
    val kliId: Int,
    @SerializedName("orderDate")
    val orderDate: String,
    @SerializedName("orderIdNumber")
    val orderIdNumber: String,
    @SerializedName("registrationDate")
    val registrationDate: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("userData")
    val userData: com.taltevio.erste.data.models.dsi.response.UserData
)
