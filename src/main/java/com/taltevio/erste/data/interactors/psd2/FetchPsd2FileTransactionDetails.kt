package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.KeyValueDataMember
import com.taltevio.erste.data.models.psd2.requests.Psd2TransactionDetailsRequest
import io.reactivex.Single

/**
 * Fetches file transaction details.
 * [Psd2TransactionDetailsRequest] argument passed in.
 * Stream holding [List<KeyValueDataMember>].
 */
interface FetchPsd2FileTransactionDetails :
    Interactor<Psd2TransactionDetailsRequest, Single<List<KeyValueDataMember>>>
