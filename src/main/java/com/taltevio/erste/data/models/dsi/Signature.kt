/*
 * Gson-mapped status of one signer: identity, whether and when they signed, and a bank-signer
 * flag.
 */
package com.taltevio.erste.data.models.dsi

import com.google.gson.annotations.SerializedName

/**
 * Only firstName is non-nullable; signingTime stays a raw string.
 */
data class Signature(
    @SerializedName("fiscalNumber")
    val fiscalNumber: String?,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("hasSigned")
    val hasSigned: Boolean,
    @SerializedName("signingTime")
    val signingTime: String?,
    @SerializedName("isBankSigner")
    val isBankSigner: Boolean
)
