/*
 * Fetches the details of a single transaction behind a signing notification, sending token serial
 * number, one-time password and transaction id from the request and returning the service's Single
 * unchanged.
 */
package com.taltevio.erste.data.interactors.token.signing

import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsRequest
import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsResource
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Default implementation of [FetchTransactionNotificationDetailsInteractor]. Fetches transaction details
 * [TransactionNotificationDetailsResource]
 */
class FetchTransactionNotificationDetailsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FetchTransactionNotificationDetailsInteractor {

    override fun execute(param: TransactionNotificationDetailsRequest): Single<TransactionNotificationDetailsResource> {
        // The same TransactionNotificationDetailsRequest also drives the group payment lookup, so
        // choosing this interactor is what selects fetchSignTransactionDetails; the arguments are
        // positional.
        return bankingApiService.fetchSignTransactionDetails(
            param.tokenSerialNumber,
            param.oneTimePassword,
            param.transactionId
        )
    }
}
