/*
 * Fetches the key-value detail rows of a PSD2 file transaction by passing the request's token
 * serial number, one-time password and transaction id to the PSD2 API service.
 */
package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.models.KeyValueDataMember
import com.taltevio.erste.data.models.psd2.requests.Psd2TransactionDetailsRequest
import com.taltevio.erste.data.network.psd2.Psd2ApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchPsd2FileTransactionDetailsImpl @Inject constructor(
    private val psd2ApiService: Psd2ApiService
) : FetchPsd2FileTransactionDetails {

    override fun execute(request: Psd2TransactionDetailsRequest): Single<List<KeyValueDataMember>> {
        // Nothing is mapped or caught here, so errors from the service reach the caller through
        // this Single unchanged.
        return psd2ApiService.fetchFileTransactionDetails(
            request.tokenSerialNumber,
            request.oneTimePassword,
            request.transactionId
        )
    }
}
