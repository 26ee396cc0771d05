/*
 * Turns country and place responses into picker label lists and lookup maps, trimming values and
 * dropping entries that lack the fields each result needs.
 */
package com.taltevio.erste.ui.accounts.contactdata

import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataCountriesResponse
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataPlacesResponse

/**
 * Маппирање: име земље -> ID (trim).
 */
fun AccountContactDataCountriesResponse.asNameToIdMap(): Map<String, String> =
    mapNotNull { item ->
        val id = item.id?.trim()
        val name = item.countryName?.trim()
        // An entry is kept only if both trimmed id and name are non-empty; if two countries share
        // a name, toMap keeps the later id.
        if (id.isNullOrEmpty() || name.isNullOrEmpty()) {
            null
        } else {
            name to id
        }
    }.toMap()

/**
 * Null names become empty strings instead of being dropped, so this list keeps the same size and
 * order as the response.
 */
fun AccountContactDataCountriesResponse.asCountryPickerNames(): List<String> =
    map { it.countryName ?: "" }

/** Листа со display имиња: [поштенски код - име]. */
fun AccountContactDataPlacesResponse.asPlacesPickerNames(): List<String> =
    mapNotNull {
        val code = it.postalCode?.toString()?.trim()
        val name = it.name?.trim()
        // For example, postal code 10000 with name " Zagreb " gives "10000 - Zagreb"; a blank code
        // or name drops the place.
        if (code.isNullOrEmpty() || name.isNullOrEmpty()) {
            null
        } else {
            "$code - $name"
        }
    }

/**
 * Маппирање: поштенски код -> име на град.
 */
fun AccountContactDataPlacesResponse.asPostalCodeToNameMap(): Map<String, String> =
    mapNotNull { place ->
        val name = place.name?.trim()
        val code = place.postalCode?.toString()?.trim()
        // Only a null name is rejected here, so a place with a blank name still maps its code to
        // an empty string; repeated codes keep the last name.
        if (name == null || code.isNullOrEmpty()) {
            null
        } else {
            code to name
        }
    }.toMap()
