/*
 * Declares the interactor contract for loading one account's contact data, taking a request and
 * returning a Single of the contact-data response.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataResponse
import com.taltevio.erste.data.models.accounts.contactdata.GetAccountContactDataRequest
import io.reactivex.Single

interface GetAccountContactDataInteractor : Interactor<GetAccountContactDataRequest, Single<AccountContactDataResponse>>
