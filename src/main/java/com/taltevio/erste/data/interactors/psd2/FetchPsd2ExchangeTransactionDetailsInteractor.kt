package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.psd2.requests.Psd2TransactionDetailsRequest
import com.taltevio.erste.data.models.psd2.responses.Psd2ExchangeTransactionDetailsResponse
import io.reactivex.Single

/**
 * Fetches transaction details for exchange transactions.
 * [Psd2TransactionDetailsRequest] argument passed in.
 * Stream holding [Psd2ExchangeTransactionDetailsResponse].
 */
interface FetchPsd2ExchangeTransactionDetailsInteractor :
    Interactor<Psd2TransactionDetailsRequest, Single<Psd2ExchangeTransactionDetailsResponse>>
