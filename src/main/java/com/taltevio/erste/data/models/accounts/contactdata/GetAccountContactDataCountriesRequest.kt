/*
 * Carries the token and language for a countries lookup request.
 */
package com.taltevio.erste.data.models.accounts.contactdata

data class GetAccountContactDataCountriesRequest(
    val token: String,
    val language: String,
)
