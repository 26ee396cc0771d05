/*
 * View callbacks that the SEPA signing presenter drives: signing completion, final success with
 * the order, a token blocked message and a rejected signature.
 */
package com.taltevio.erste.ui.payments.signing.payment.sepa

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse

interface SepaPaymentSigningView : BaseMvp.View {

    fun onSigningCompleted()

    fun onSigningSuccess(response: IntPaymentOrderTemplateResponse?)

    fun showTokenBlockedError(message: String?)

    fun showSignError()
}
