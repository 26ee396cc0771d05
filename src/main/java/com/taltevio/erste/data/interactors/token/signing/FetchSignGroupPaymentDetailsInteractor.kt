package com.taltevio.erste.data.interactors.token.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.token.signing.GroupPaymentNotificationDetailsResource
import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsRequest
import io.reactivex.Single

/**
 * See group payment details [GroupPaymentNotificationDetailsResource] for signing notification
 */
interface FetchSignGroupPaymentDetailsInteractor :
    Interactor<TransactionNotificationDetailsRequest, Single<GroupPaymentNotificationDetailsResource>>
