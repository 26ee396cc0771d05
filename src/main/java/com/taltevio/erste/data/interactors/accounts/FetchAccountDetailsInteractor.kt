package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.requests.AccountDetailsRequest
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse
import ja.v_2

/**
 * Input is a request the caller prepares; session fields are filled here.
 */
interface FetchAccountDetailsInteractor : Interactor<AccountDetailsRequest, v_2<AccountDetailsResponse>>
