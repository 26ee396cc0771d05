/*
 * Carries a certificate response parsed by Gson. It has the same JSON keys and property types as
 * CloudUserCertificate, except that certificateInfo is nullable.
 */
package com.taltevio.erste.data.models.dsi.response.certificate

import com.google.gson.annotations.SerializedName
import com.taltevio.erste.data.models.dsi.response.DNameItem

/**
 * When the JSON omits certificateInfo or sets it to null, the property is null, so callers must
 * check it before reading certificate details.
 */
data class DsiCertificateResponse(
    @SerializedName("certificateInfo")
    val certificateInfo: com.taltevio.erste.data.models.dsi.response.CertificateInfo?,
    @SerializedName("contractSigned")
    val contractSigned: Boolean,
    @SerializedName("dName")
    val dName: String,
    @SerializedName("dNameItems")
    val dNameItems: List<DNameItem>,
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
