/*
 * Contract for fetching PSD2 transaction details: it takes the token, password and transaction
 * request and yields a Single details response.
 */
package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.psd2.requests.Psd2TransactionDetailsRequest
import com.taltevio.erste.data.models.psd2.responses.Psd2TransactionDetailsResponse
import io.reactivex.Single

interface FetchPsd2TransactionDetailsInteractor :
    Interactor<Psd2TransactionDetailsRequest, Single<Psd2TransactionDetailsResponse>>
