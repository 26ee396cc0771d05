package com.taltevio.erste.data.interactors.token.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsRequest
import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsResource
import io.reactivex.Single

/**
 * See details [TransactionNotificationDetailsResource] for signing notification
 */
interface FetchTransactionNotificationDetailsInteractor :
    Interactor<TransactionNotificationDetailsRequest, Single<TransactionNotificationDetailsResource>>
