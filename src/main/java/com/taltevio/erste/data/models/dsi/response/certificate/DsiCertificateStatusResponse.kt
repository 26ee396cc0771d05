/*
 * Reads a certificate status, mapping the JSON key status onto certificateStatus.
 */
package com.taltevio.erste.data.models.dsi.response.certificate

import com.google.gson.annotations.SerializedName

data class DsiCertificateStatusResponse(
     @SerializedName("status")
    val certificateStatus: String
)
