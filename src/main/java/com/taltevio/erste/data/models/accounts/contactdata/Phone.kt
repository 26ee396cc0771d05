/*
 * Has the same fields and Gson keys as Mobile: country id, prefix, value.
 */
package com.taltevio.erste.data.models.accounts.contactdata

import com.google.gson.annotations.SerializedName

data class Phone(
        @SerializedName("countryId") val countryId: Int,
        @SerializedName("prefix") val prefix: String,
        @SerializedName("value") val value: String
)
