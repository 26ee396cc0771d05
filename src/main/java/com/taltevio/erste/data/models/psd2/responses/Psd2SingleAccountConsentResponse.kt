/*
 * Carries a consent response that Gson fills from JSON: three optional lists of account consent
 * entries, a validity string, a daily count and a recurring flag.
 */
package com.taltevio.erste.data.models.psd2.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key recurringIndicator fills multipleAccess.
 */
data class Psd2SingleAccountConsentResponse(
    @field:SerializedName("accounts")
    val accounts: List<Psd2AccountConsentData>?,
    @field:SerializedName("balances")
    val balances: List<Psd2AccountConsentData>?,
    @field:SerializedName("transactions")
    val transactions: List<Psd2AccountConsentData>?,
    @field:SerializedName("validUntil")
    val validUntil: String,
    @field:SerializedName("frequencyPerDay")
    val frequencyPerDay: Int,
    @field:SerializedName("recurringIndicator")
    val multipleAccess: Boolean?
)
