package com.taltevio.erste.data.interactors.accounts.contactdata

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataCountriesResponse
import com.taltevio.erste.data.models.accounts.contactdata.GetAccountContactDataCountriesRequest
import ja.v_2

/**
 * Loads the contact data country list; the request supplies the token and language.
 */
interface GetAccountContactDataCountriesInteractor : Interactor<GetAccountContactDataCountriesRequest, v_2<AccountContactDataCountriesResponse>>
