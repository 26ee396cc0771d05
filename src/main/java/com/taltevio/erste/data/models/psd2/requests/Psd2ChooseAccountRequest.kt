/*
 * Holds the chosen accounts, the multiple-access flag and ids, with field names mapped to JSON
 * keys through Gson.
 */
package com.taltevio.erste.data.models.psd2.requests

import com.google.gson.annotations.SerializedName

data class Psd2ChooseAccountRequest(
        @Transient
        val tokenSerialNumber: String,
        @Transient
        val oneTimePassword: String,
        @SerializedName("accounts")
        val accounts: List<Psd2ChosenAccount>,
        @SerializedName("multipleAccess")
        val multipleAccess: Boolean,
        @SerializedName("validUntil")
        val validUntil: String?,
        @SerializedName("transactionId")
        val transactionId: String,
        @SerializedName("consentId")
        val consentId: String?
)
