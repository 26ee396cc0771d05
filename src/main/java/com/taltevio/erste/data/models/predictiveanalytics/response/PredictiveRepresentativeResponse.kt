/*
 * Holds a representative's full name, email and phone, each read from the same-named JSON key.
 */
package com.taltevio.erste.data.models.predictiveanalytics.response

import com.google.gson.annotations.SerializedName

data class PredictiveRepresentativeResponse(
    @SerializedName("fullName") val fullName: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String
)
