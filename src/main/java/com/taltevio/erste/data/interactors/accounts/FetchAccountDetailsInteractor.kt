/*
 * The contract takes a caller-built AccountDetailsRequest and returns a Single of
 * AccountDetailsResponse from the banking API.
 */
package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.requests.AccountDetailsRequest
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse
import io.reactivex.Single

interface FetchAccountDetailsInteractor : Interactor<AccountDetailsRequest, Single<AccountDetailsResponse>>
