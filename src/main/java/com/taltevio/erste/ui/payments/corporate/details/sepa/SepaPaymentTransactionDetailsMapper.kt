/*
 * Converts between the data-layer SepaTransactionRequest and the UI-layer
 * SepaPaymentTransactionDetailsRequest. Both directions copy the same five fields: action, order
 * type, state and both transaction keys.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa

import com.taltevio.erste.data.models.sepa.request.SepaTransactionRequest
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaPaymentTransactionDetailsRequest

internal object SepaPaymentTransactionDetailsMapper {

    /**
     * Builds the UI-side copy without changing any value, so passing it back through
     * asTransactionDetailsRequest restores the same five fields.
     */
    fun asSepaPaymentTransactionDetails(sepaPaymentTransactionRequest: SepaTransactionRequest): SepaPaymentTransactionDetailsRequest {
        return SepaPaymentTransactionDetailsRequest(
            action = sepaPaymentTransactionRequest.action,
            orderType = sepaPaymentTransactionRequest.orderType,
            state = sepaPaymentTransactionRequest.state,
            transactionKey1 = sepaPaymentTransactionRequest.transactionKey1,
            transactionKey2 = sepaPaymentTransactionRequest.transactionKey2
        )
    }

    /**
     * Inverse of asSepaPaymentTransactionDetails, field for field.
     */
    fun asTransactionDetailsRequest(sepaPaymentTransactionDetailsRequest: SepaPaymentTransactionDetailsRequest): SepaTransactionRequest {
        return SepaTransactionRequest(
            action = sepaPaymentTransactionDetailsRequest.action,
            orderType = sepaPaymentTransactionDetailsRequest.orderType,
            state = sepaPaymentTransactionDetailsRequest.state,
            transactionKey1 = sepaPaymentTransactionDetailsRequest.transactionKey1,
            transactionKey2 = sepaPaymentTransactionDetailsRequest.transactionKey2
        )
    }
}
