/*
 * Holds one bank user's profile as Gson reads it from JSON: postal address, email, names, fiscal
 * number, identification document details and two integer ids. Every property is nullable, so a
 * key missing from the payload leaves that property null instead of failing the parse, and each
 * reader must check values before use.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, which fixes the JSON key, so renaming a Kotlin
 * property leaves the wire format unchanged. The document validity dates stay plain strings; no
 * date format is parsed or checked here.
 */
data class DsiBankUserInfoResponse(
    @SerializedName(value = "addressAppendixNumber")      val addressAppendixNumber: String?,
    @SerializedName(value = "addressStreetName")          val addressStreetName: String?,
    @SerializedName(value = "addressStreetNumber")        val addressStreetNumber: String?,
    @SerializedName(value = "ecsId")                      val ecsId: Int?,
    @SerializedName(value = "email")                      val email: String?,
    @SerializedName(value = "firstName")                  val firstName: String?,
    @SerializedName(value = "fiscalNumber")               val fiscalNumber: String?,
    @SerializedName(value = "identificationDocumentCountryIssuer")
                                                          val identificationDocumentCountryIssuer: String?,
    @SerializedName(value = "identificationDocumentInstitutionIssuer")
                                                          val identificationDocumentInstitutionIssuer: String?,
    @SerializedName(value = "identificationDocumentNumber") val identificationDocumentNumber: String?,
    @SerializedName(value = "identificationDocumentTownIssuer")
                                                          val identificationDocumentTownIssuer: String?,
    @SerializedName(value = "identificationDocumentType") val identificationDocumentType: String?,
    @SerializedName(value = "identificationDocumentValidFrom")
                                                          val identificationDocumentValidFrom: String?,
    @SerializedName(value = "identificationDocumentValidTo")
                                                          val identificationDocumentValidTo: String?,
    @SerializedName(value = "kliId")                      val kliId: Int?,
    @SerializedName(value = "lastName")                   val lastName: String?,
    @SerializedName(value = "postalNumber")               val postalNumber: String?,
    @SerializedName(value = "townName")                   val townName: String?
)
