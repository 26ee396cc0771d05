/*
 * Gson reads an accounts list of Psd2Account entries, a validUntil kept as plain text and a
 * multipleAccess flag.
 */
package com.taltevio.erste.data.models.psd2.responses

import com.google.gson.annotations.SerializedName

data class Psd2AccountsResponse(
    @SerializedName("accounts")
    val accounts: List<Psd2Account>,
    @SerializedName("validUntil")
    val validUntil: String,
    @SerializedName("multipleAccess")
    val multipleAccess: Boolean
)
