/*
 * Declares the interactor contract that turns a countries request into a Single of the countries
 * response.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataCountriesResponse
import com.taltevio.erste.data.models.accounts.contactdata.GetAccountContactDataCountriesRequest
import io.reactivex.Single

/**
 * Callers inject this type, and the Dagger module binds it.
 */
interface GetAccountContactDataCountriesInteractor : Interactor<GetAccountContactDataCountriesRequest, Single<AccountContactDataCountriesResponse>>
