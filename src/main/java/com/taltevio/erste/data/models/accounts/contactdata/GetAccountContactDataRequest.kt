/*
 * Carries the language, the token and the IBAN of the account to query.
 */
package com.taltevio.erste.data.models.accounts.contactdata

data class GetAccountContactDataRequest(
    val language: String, val token: String, val iban: String
)
