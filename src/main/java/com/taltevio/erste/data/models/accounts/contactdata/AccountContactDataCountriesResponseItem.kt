/*
 * Describes one country entry from JSON whose keys differ from the Kotlin names, with
 * @SerializedName mapping each key. All fields are nullable; id is a String, while euMember and
 * crs arrive as integers.
 */
package com.taltevio.erste.data.models.accounts.contactdata

import com.google.gson.annotations.SerializedName

data class AccountContactDataCountriesResponseItem(
    @SerializedName("akronim")
    val acronym: String?,
    @SerializedName("clanica_eu")
    val euMember: Int?,
    @SerializedName("iban_kod")
    val iban: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("naziv")
    val countryName: String?,
    @SerializedName("originalni_naziv")
    val originalName: String?,
    @SerializedName("oznaka_crs")
    val crs: Int?,
    @SerializedName("pozivni_broj")
    val areaNumber: String?,
    @SerializedName("sifra")
    val countryCode: String?
)
