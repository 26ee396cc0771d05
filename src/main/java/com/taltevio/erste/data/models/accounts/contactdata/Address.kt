/*
 * Holds a postal address that Gson fills from the matching JSON keys; every field is declared
 * non-null, and countryId is a number.
 */
package com.taltevio.erste.data.models.accounts.contactdata

import com.google.gson.annotations.SerializedName

data class Address(
        @SerializedName("additionalHouseNumber") val additionalHouseNumber: String,
        @SerializedName("city") val city: String,
        @SerializedName("countryId") val countryId: Int,
        @SerializedName("houseNumber") val houseNumber: String,
        @SerializedName("postalCode") val postalCode: String,
        @SerializedName("street") val street: String
)
