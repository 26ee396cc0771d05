/*
 * Gson-mapped account choice whose consents list is written under the singular key consent and
 * defaults to null.
 */
package com.taltevio.erste.data.models.psd2.requests

import com.google.gson.annotations.SerializedName

data class Psd2ChosenAccount(
        @SerializedName("accountId") val accountId: String,
        @SerializedName("consent") val consents: List<String>? = null)
