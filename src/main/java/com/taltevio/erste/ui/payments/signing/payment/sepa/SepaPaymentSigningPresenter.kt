/*
 * Presenter contract for SEPA signing: init supplies the order and flags before a PIN or
 * display-card response is submitted, and signingCompleted ends the flow.
 */
package com.taltevio.erste.ui.payments.signing.payment.sepa

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse

interface SepaPaymentSigningPresenter : BaseMvp.Presenter {

    fun onPinEntered(pin: String?, accNumber: String)

    fun signingCompleted()

    fun onDisplayCardResponseEntered(displayCardResponse: String?)

    fun init(
        paymentOrder: IntPaymentOrderTemplateResponse?,
        isExistingOrder: Boolean,
        isFromDetails: Boolean
    )
}
