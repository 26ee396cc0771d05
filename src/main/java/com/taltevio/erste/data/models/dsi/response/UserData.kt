/*
 * Holds one user's personal, contact, address and identity-document details as Gson reads them
 * from a JSON response, each property filled from the key named in its SerializedName annotation.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

/**
 * Every property, including dates such as dateOfBirth and documentValidTo, keeps the raw string
 * from the response, and no parsing or format checking happens here. A Kotlin property can be
 * renamed without affecting deserialization, because the annotation, not the property name, picks
 * the JSON key.
 */
data class UserData(
    @SerializedName("addressAppendixNumber") val addressAppendixNumber: String,
    @SerializedName("addressStreetName") val addressStreetName: String,
    @SerializedName("addressStreetNumber") val addressStreetNumber: String,
    @SerializedName("birthCountry") val birthCountry: String,
    @SerializedName("birthTown") val birthTown: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("dateOfBirth") val dateOfBirth: String,
    @SerializedName("documentCountryIssuer") val documentCountryIssuer: String,
    @SerializedName("documentInstitutionIssuer") val documentInstitutionIssuer: String,
    @SerializedName("documentNumber") val documentNumber: String,
    @SerializedName("documentTownIssuer") val documentTownIssuer: String,
    @SerializedName("documentType") val documentType: String,
    @SerializedName("documentValidTo") val documentValidTo: String,
    @SerializedName("email") val email: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("fiscalNumber") val fiscalNumber: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("postalNumber") val postalNumber: String,
    @SerializedName("telefax") val telefax: String,
    @SerializedName("telephone") val telephone: String,
    @SerializedName("townName") val townName: String
)
