/*
 * Takes language first, then token, unlike the countries request.
 */
package com.taltevio.erste.data.models.accounts.contactdata

data class GetAccountContactDataPlacesRequest(
    val language: String,
    val token: String,
)
