/*
 * Gson fills these two strings from the JSON keys iban and currency.
 */
package com.taltevio.erste.data.models.psd2.responses

import com.google.gson.annotations.SerializedName

data class Psd2AccountConsentData(
    @SerializedName("iban")
    val iban: String,
    @SerializedName("currency")
    val currency: String
)
