/*
 * Declares the interactor contract for fetching the contact-data places list, taking a places
 * request and returning a Single of the places response.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataPlacesResponse
import com.taltevio.erste.data.models.accounts.contactdata.GetAccountContactDataPlacesRequest
import io.reactivex.Single

interface GetAccountContactDataPlacesInteractor : Interactor<GetAccountContactDataPlacesRequest, Single<AccountContactDataPlacesResponse>>
