/*
 * Holds one account address record as Gson reads it from JSON, with each property bound to its
 * same-named key through @SerializedName. Every property is nullable, so a key missing from the
 * payload leaves that value null instead of failing the parse.
 */
package com.taltevio.erste.data.models.accounts.contactdata

import com.google.gson.annotations.SerializedName

/**
 * validFrom and validUntil stay raw strings, and nothing here parses them as dates.
 */
data class AccountAddress(
    @SerializedName("additionalHouseNumber")
    val additionalHouseNumber: String?,
    @SerializedName("addressType")
    val addressType: Int?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("cityId")
    val cityId: Int?,
    @SerializedName("clientId")
    val clientId: Int?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("countryId")
    val countryId: Int?,
    @SerializedName("giroAccountId")
    val giroAccountId: Int?,
    @SerializedName("houseNumber")
    val houseNumber: String?,
    @SerializedName("postalAddress")
    val postalAddress: String?,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("postalId")
    val postalId: Int?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("validFrom")
    val validFrom: String?,
    @SerializedName("validUntil")
    val validUntil: String?
)
