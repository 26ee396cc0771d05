/*
 * Signs a SEPA payment order. Either the token signing handler turns a PIN into a signature, or a
 * display-card response is used directly, and the value is written into the order and sent through
 * the interactor. The request runs on the IO scheduler and reports on the callback scheduler, and
 * a success replaces the held order with the server's reply. The held order and the 401 counter
 * persist across calls, so init must run first.
 */
package com.taltevio.erste.ui.payments.signing.payment.sepa

import co.taltevio.presenters.model.Money

import com.taltevio.erste.data.interactors.sepa.SepaPaymentSigningInteractor
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.payments.ActionOrder
import com.taltevio.erste.ui.payments.ErrorResponse
import com.taltevio.erste.ui.payments.PaymentState
import com.taltevio.erste.ui.payments.mapper.IntPaymentOrderTemplateMapper
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse

import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SepaPaymentSigningPresenterImpl @Inject constructor(
    private val view: SepaPaymentSigningView,
    private val paymentOrderInteractor: SepaPaymentSigningInteractor,
    private val tokenSigningHandler: TokenSigningHandler,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : SepaPaymentSigningPresenter {

    private var isExistingOrder = false
    private var isFromDetails = false
    /**
     * This field is lateinit, so a signing call before init has received a non-null order throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentOrder: IntPaymentOrderTemplateResponse
    /**
     * Counts 401 replies, which onError compares with PIN_BLOCK_ATTEMPT, and any other error
     * resets it to zero.
     */
    private var unauthorizedErrorCounter = 0

    companion object {
        private const val PIN_BLOCK_ATTEMPT = 5
    }

    override fun init(
        paymentOrder: IntPaymentOrderTemplateResponse?,
        isExistingOrder: Boolean,
        isFromDetails: Boolean
    ) {
        this.isFromDetails = isFromDetails
        // A null order is ignored, leaving any previously held order in place.
        paymentOrder?.let { this.paymentOrder = it }
        this.isExistingOrder = isExistingOrder
    }

    override fun cancel() {
        tokenSigningHandler.cancel()
    }

    override fun onPinEntered(pin: String?, accNumber: String) {
        view.showLoader()
        // These are set on the held order before the signature is calculated, so the request built
        // in processSigning carries them.
        paymentOrder.outPaymentValutation = 1
        paymentOrder.outSignShowSigning = true
        tokenSigningHandler.calculateSepaPaymentSignature(
            pin,
            Money(paymentOrder.currencyAmount),
            accNumber
        ) { signature ->
            signOrder(signature)
        }
    }

    override fun signingCompleted() {
        view.hideLoader()
        view.onSigningSuccess(paymentOrder)
    }

    override fun onDisplayCardResponseEntered(displayCardResponse: String?) {
        view.showLoader()
        displayCardResponse?.let { signature ->
            signOrder(signature)
        }
    }

    private fun signOrder(signature: String) {
        // The signature has to be numeric text because it is stored as an Int, and toInt throws
        // NumberFormatException otherwise.
        paymentOrder.signRespon = signature.toInt()
        // An existing order takes precedence and gets VERIFY_SINGLE even when isFromDetails is
        // also true. Orders from details also get state CONFIRM, and all others keep their current
        // action.
        if (isExistingOrder) {
            paymentOrder.action = ActionOrder.VERIFY_SINGLE.key
            processSigning()
        } else if (isFromDetails) {
            paymentOrder.apply {
                action = ActionOrder.VERIFY_SINGLE.key
                state = PaymentState.CONFIRM.key
            }
            processSigning()
        } else {
            paymentOrder.action = paymentOrder.action
            processSigning()
        }
    }

    private fun processSigning() {
        // The presentation order is mapped to an Int request and then to the payment order
        // template request that the interactor takes.
        val axSepa = with(IntPaymentOrderTemplateMapper) { paymentOrder.asIntPaymentOrderTemplateRequest() }
        paymentOrderInteractor.execute(
            IntPaymentOrderTemplateMapper.asPaymentOrderTemplateRequest(axSepa)
        )
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : SingleObserver<SepaPaymentOrderTemplateResponse> {

                override fun onSubscribe(disposable: Disposable) = Unit

                override fun onSuccess(response: SepaPaymentOrderTemplateResponse) {
                    view.hideLoader()
                    // The server reply replaces the held order, so signingCompleted later passes
                    // that version to the view.
                    paymentOrder = IntPaymentOrderTemplateMapper.asPaymentOrderTemplateResponse(
                        response
                    )
                    view.onSigningCompleted()
                }

                override fun onError(error: Throwable) {
                    view.hideLoader()
                    // With PIN_BLOCK_ATTEMPT 5, the first to fourth 401 show the sign error, the
                    // fifth shows the token blocked dialog with the parsed message, and the sixth
                    // and later fall back to the generic error.
                    if (ErrorResponse.parseErrorCode(error) == 401) {
                        unauthorizedErrorCounter++
                        if (unauthorizedErrorCounter < PIN_BLOCK_ATTEMPT) {
                            view.showSignError()
                        } else if (unauthorizedErrorCounter == PIN_BLOCK_ATTEMPT) {
                            view.showTokenBlockedError(ErrorResponse.parseError(error))
                        } else {
                            view.showError(ErrorResponse.parseError(error))
                        }
                    } else {
                        unauthorizedErrorCounter = 0
                        view.showError(ErrorResponse.parseError(error))
                    }
                }
            })
    }
}
