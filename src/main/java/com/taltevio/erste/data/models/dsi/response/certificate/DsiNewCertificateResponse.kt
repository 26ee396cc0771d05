/*
 * Pairs a CloudUserCertificate record with the pkiContractDraftUrl string, both read by Gson from
 * one JSON object.
 */
package com.taltevio.erste.data.models.dsi.response.certificate

import com.google.gson.annotations.SerializedName

data class DsiNewCertificateResponse(
    @SerializedName("cloudUserCertificate")
    val cloudUserCertificate: com.taltevio.erste.data.models.dsi.response.certificate.CloudUserCertificate,
    @SerializedName("pkiContractDraftUrl")
    val pkiContractDraftUrl: String
)
