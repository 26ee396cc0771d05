/*
 * Contract for loading single-account PSD2 consents: an Interactor that takes the shared
 * transaction-details request and yields a Single consent response.
 */
package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.psd2.requests.Psd2TransactionDetailsRequest
import com.taltevio.erste.data.models.psd2.responses.Psd2SingleAccountConsentResponse
import io.reactivex.Single

interface FetchPsd2SingleAccountConsentsInteractor :
    Interactor<Psd2TransactionDetailsRequest, Single<Psd2SingleAccountConsentResponse>>
