package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.psd2.requests.Psd2AccountsRequest
import com.taltevio.erste.data.models.psd2.responses.Psd2AccountsResponse
import io.reactivex.Single

/**
 * Fetches client accounts.
 * [Psd2AccountsRequest] argument passed in.
 * Stream holding [Psd2AccountsResponse].
 */
interface FetchPsd2AccountsInteractor : Interactor<Psd2AccountsRequest, Single<Psd2AccountsResponse>>
