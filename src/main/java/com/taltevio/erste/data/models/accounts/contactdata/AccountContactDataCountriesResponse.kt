/*
 * Lets Gson parse a top-level JSON array of country items directly.
 */
package com.taltevio.erste.data.models.accounts.contactdata

class AccountContactDataCountriesResponse : ArrayList<AccountContactDataCountriesResponseItem>()
