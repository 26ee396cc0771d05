/*
 * Gson-mapped payload pairing a terms checkbox flag with a password defaulting to null.
 */
package com.taltevio.erste.data.models.pki

import com.google.gson.annotations.SerializedName

data class PkiCertificateInitiateInput(
    @SerializedName("termsCheckboxIndicator")
    val termsAccepted: Boolean,
    @SerializedName("password")
    val password: String? = null
)
