package com.taltevio.erste.data.interactors.token.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.token.signing.GroupPaymentNotificationDetailsResource
import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsRequest
import ja.v_2

/**
 * See group payment details [GroupPaymentNotificationDetailsResource] for signing notification
 */
interface FetchSignGroupPaymentDetailsInteractor :
    Interactor<TransactionNotificationDetailsRequest, v_2<GroupPaymentNotificationDetailsResource>>
