/*
 * Fetches the details of a group payment behind a signing notification by unpacking token serial
 * number, one-time password and transaction id from the request and returning the service's Single
 * unchanged.
 */
package com.taltevio.erste.data.interactors.token.signing

import com.taltevio.erste.data.models.token.signing.GroupPaymentNotificationDetailsResource
import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsRequest
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Default implementation of [FetchSignGroupPaymentDetailsInteractor]. Fetches group payment details
 * [GroupPaymentNotificationDetailsResource]
 */
class FetchSignGroupPaymentDetailsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FetchSignGroupPaymentDetailsInteractor {

    override fun execute(param: TransactionNotificationDetailsRequest): Single<GroupPaymentNotificationDetailsResource> {
        // Takes the same request type as the single-transaction details lookup but calls
        // fetchSignGroupPaymentDetails; the fields go positionally in this order.
        return bankingApiService.fetchSignGroupPaymentDetails(
            param.tokenSerialNumber,
            param.oneTimePassword,
            param.transactionId
        )
    }
}
