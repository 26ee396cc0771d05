/*
 * Holds every detail needed to create a new user as one Gson-mapped payload. Each property is
 * written under the JSON key named in its @SerializedName. Every key here matches its property
 * name, so renaming a Kotlin property leaves the wire format unchanged only while the annotation
 * stays.
 */
package com.taltevio.erste.data.models.dsi.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null, so Kotlin callers must supply every one. The document validity dates
 * and the postal number are plain strings, so no format or range is checked here. ecsId and kliId
 * are the only numeric fields.
 */
data class DsiCreateNewUserRequest(
    @SerializedName("addressAppendixNumber")
    val addressAppendixNumber: String,
    @SerializedName("addressStreetName")
    val addressStreetName: String,
    @SerializedName("addressStreetNumber")
    val addressStreetNumber: String,
    @SerializedName("ecsId")
    val ecsId: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("fiscalNumber")
    val fiscalNumber: String,
    @SerializedName("identificationDocumentCountryIssuer")
    val identificationDocumentCountryIssuer: String,
    @SerializedName("identificationDocumentInstitutionIssuer")
    val identificationDocumentInstitutionIssuer: String,
    @SerializedName("identificationDocumentNumber")
    val identificationDocumentNumber: String,
    @SerializedName("identificationDocumentTownIssuer")
    val identificationDocumentTownIssuer: String,
    @SerializedName("identificationDocumentType")
    val identificationDocumentType: String,
    @SerializedName("identificationDocumentValidFrom")
    val identificationDocumentValidFrom: String,
    @SerializedName("identificationDocumentValidTo")
    val identificationDocumentValidTo: String,
    @SerializedName("kliId")
    val kliId: Int,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("postalNumber")
    val postalNumber: String,
    @SerializedName("townName")
    val townName: String
)
