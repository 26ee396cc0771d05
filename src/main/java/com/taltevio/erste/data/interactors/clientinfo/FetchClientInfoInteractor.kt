package com.taltevio.erste.data.interactors.clientinfo

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.ClientInfoResponse
import com.taltevio.smartbanking.retrofit.model.requests.ClientInfoRequest
import ja.v_2

/**
 * Interactor for fetching client information
 */
interface FetchClientInfoInteractor : Interactor<ClientInfoRequest, v_2<ClientInfoResponse>>
