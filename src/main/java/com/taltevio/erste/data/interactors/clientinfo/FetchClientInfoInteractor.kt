package com.taltevio.erste.data.interactors.clientinfo

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.ClientInfoResponse
import com.taltevio.smartbanking.retrofit.model.requests.ClientInfoRequest
import io.reactivex.Single

/**
 * Interactor for fetching client information
 */
interface FetchClientInfoInteractor : Interactor<ClientInfoRequest, Single<ClientInfoResponse>>
