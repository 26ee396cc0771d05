/*
 * Holds a numeric country id, a prefix and a number, all non-null.
 */
package com.taltevio.erste.data.models.accounts.contactdata

import com.google.gson.annotations.SerializedName

data class Mobile(
        @SerializedName("countryId") val countryId: Int,
        @SerializedName("prefix") val prefix: String,
        @SerializedName("value") val value: String
)
