/*
 * Application body sent for a chosen loan product. It carries contact details, with amount and
 * currency as strings and integer codes for preferred contact and application type.
 */
package com.taltevio.erste.data.models.predictiveanalytics.request

import com.google.gson.annotations.SerializedName

/**
 * Only note may be null. Only fullName differs from its JSON key, which is the lowercase fullname.
 */
data class PredictiveRequest (
    @SerializedName("clientName") val clientName: String,
    @SerializedName("fullname") val fullName: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("preferredContact") val preferredContact: Int,
    @SerializedName("email") val email: String,
    @SerializedName("clientOIB") val clientOIB: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("note") val note: String?,
    @SerializedName("applicationType") val applicationType: Int,
    @SerializedName("productCode") val productCode: String
)
