package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.psd2.requests.Psd2ClientsRequest
import com.taltevio.erste.data.models.psd2.responses.Psd2Client
import io.reactivex.Single

/**
 * Fetches clients.
 * [Psd2ClientsRequest] argument passed in.
 * Stream holding [List<Psd2Client>].
 */
interface FetchPsd2ClientsInteractor : Interactor<Psd2ClientsRequest, Single<List<Psd2Client>>>
