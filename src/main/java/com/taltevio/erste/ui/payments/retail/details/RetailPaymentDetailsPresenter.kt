/*
 * Drives the retail payment details screen: init stores the order, renders it and shows only the
 * actions its state allows. User actions then either navigate with data derived from that order or
 * send an email-receipt or cancel request. Requests go through the internal or the retail adapter
 * and interactor, chosen by the order's isInternal flag. Each path has its own listener that hides
 * the loader and reports success or errors to the view. Session-dependent actions check the
 * session first and show an expiry message instead of going on.
 */
package com.taltevio.erste.ui.payments.retail.details

import com.taltevio.erste.data.adapters.CreateInternalPaymentOrderAdapter
import com.taltevio.erste.data.adapters.CreateRetailPaymentOrderAdapter
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.extensions.toInternalPaymentTemplateParams
import com.taltevio.erste.extensions.toPaymentTemplateParams
import com.taltevio.erste.ui.payments.retail.PaymentDetailsDataRenderer
import com.taltevio.smartbanking.enums.PaymentOrderAction
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.interactors.CreateInternalPaymentInteractor
import com.taltevio.smartbanking.mvp.interactors.CreateRetailPaymentInteractor
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.response.RetailHub1Response
import com.taltevio.smartbanking.retrofit.model.response.RetailInternalOrderResponse
import hr.taltevio.data.errors.Error

import java.util.ArrayList
import javax.inject.Inject

class RetailPaymentDetailsPresenter @Inject constructor(

    private val view: RetailPaymentDetailsMvp.View,
    private val sessionHandler: SessionHandler,
    private val orderAdapter: CreateRetailPaymentOrderAdapter,
    private val internalOrderAdapter: CreateInternalPaymentOrderAdapter,
    private val createRetailPaymentInteractor: CreateRetailPaymentInteractor,
    private val createInternalPaymentInteractor: CreateInternalPaymentInteractor,
    private val paymentDetailsDataRenderer: PaymentDetailsDataRenderer

) : RetailPaymentDetailsMvp.Presenter {

    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentOrder: PaymentOrder

    /**
     * Handles responses for non-internal orders; both outcomes hide the loader shown by
     * processPaymentAction before reporting to the view.
     */
    private val listener: ResponseListener<RetailHub1Response> = object :
        ResponseListener<RetailHub1Response> {

        override fun success(response: RetailHub1Response) {

            view.hideLoader()
            view.showSuccessMessageAndExit(response.head.message)
        }

        override fun fail(
            errors: ArrayList<Error>
        ) {

            view.hideLoader()
            view.showError(errors)
        }
    }

    /**
     * Same handling as listener, kept separate because internal orders return a differently typed
     * response.
     */
    private val internalListener: ResponseListener<RetailInternalOrderResponse> = object :
        ResponseListener<RetailInternalOrderResponse> {

        override fun success(response: RetailInternalOrderResponse) {

            view.hideLoader()
            view.showSuccessMessageAndExit(response.head.message)
        }

        override fun fail(
            errors: ArrayList<Error>
        ) {

            view.hideLoader()
            view.showError(errors)
        }
    }

    private fun initPaymentOptions() {

        // Show Send mail receipt action option
        if (paymentOrder.hasSendEmail()) {

            view.showSendMailReceiptOption()
        }

        // Show payment edit action option
        if (paymentOrder.isAnnounced || paymentOrder.isUnsigned) {

            view.showEditPaymentOption(isVisible = true)
        }

        // Show cancel payment
        if (
            paymentOrder.isUnsigned ||
            paymentOrder.isAnnounced && paymentOrder.thirdPartyProviderName.isNullOrEmpty()
        ) {

            // Because && binds tighter than ||, an unsigned order always gets cancel, while an
            // announced one gets it only without a third-party provider name; e.g. an announced
            // order with a provider set shows edit but not cancel.
            view.showCancelPaymentOption()
        }
    }

    /**
     * Shared by email receipt and cancel: stops with a session-expired message when no session is
     * in progress, otherwise picks the internal or the retail request path.
     */
    private fun onPaymentAction(paymentOrderAction: PaymentOrderAction) {

        if (!sessionHandler.isSessionInProgress) {

            view.showSessionExpired()
            return
        }

        if (paymentOrder.isInternal) {

            processInternalPaymentAction(
                clientInfo = sessionHandler.clientInfo,
                paymentOrderAction = paymentOrderAction
            )

        } else {

            processPaymentAction(
                clientInfo = sessionHandler.clientInfo,
                paymentOrderAction = paymentOrderAction
            )
        }
    }

    private fun processInternalPaymentAction(
        clientInfo: Client,
        paymentOrderAction: PaymentOrderAction
    ) {

        // Shown before the request is built; internalListener hides it again on both success and
        // failure.
        view.showLoader()

        val upnRequest = internalOrderAdapter
            .createPaymentOrderRequest(
                clientInfo,
                paymentOrder
            ).apply {

                setAction(paymentOrderAction)

                // Of the two actions passed here, only REVERSED (cancel) also gets
                // setConfirmAction; the email receipt is sent with just its action set.
                if (paymentOrderAction != PaymentOrderAction.EMAIL_CONFIRMATION) {

                    setConfirmAction()
                }
            }

        createInternalPaymentInteractor.processPaymentOrder(
            request = upnRequest,
            listener = internalListener
        )
    }

    private fun processPaymentAction(
        clientInfo: Client,
        paymentOrderAction: PaymentOrderAction
    ) {

        // Hidden again by listener once the retail interactor reports success or failure.
        view.showLoader()

        val hub1Request = orderAdapter
            .createPaymentOrderRequest(
                clientInfo,
                paymentOrder
            ).apply {

                setAction(paymentOrderAction)

                if (paymentOrderAction != PaymentOrderAction.EMAIL_CONFIRMATION) {

                    setConfirmAction()
                }
            }

        createRetailPaymentInteractor.processPaymentOrder(
            request = hub1Request,
            listener = listener
        )
    }

    private fun showData() {

        initPaymentOptions()

        paymentDetailsDataRenderer.render(paymentOrder)

        if (paymentOrder.thirdPartyProviderName.isNotNullOrEmpty()) {

            // The !! relies on the check above having ruled out null; surrounding whitespace is
            // trimmed before display.
            view.showThirdPartyProvider(paymentOrder.thirdPartyProviderName!!.trim())
        }
    }

    /**
     * Cancels both interactors, since nothing records which one has a request running.
     */
    override fun cancel() {

        createRetailPaymentInteractor.cancel()
        createInternalPaymentInteractor.cancel()
    }

    override fun init(paymentOrder: PaymentOrder) {

        this.paymentOrder = paymentOrder

        showData()
    }

    override fun onCreateNewTemplate() {

        if (!sessionHandler.isSessionInProgress) {

            view.showSessionExpired()
            return
        }

        // Internal orders convert to TemplateDetailsParams and others to HubTemplateDetailsParams,
        // matching the two navigation targets.
        if (paymentOrder.isInternal) {

            view.navigateToInternalTemplateCreation(
                templateDetails = paymentOrder.toInternalPaymentTemplateParams(
                    client = sessionHandler.clientInfo
                )
            )

        } else {

            view.navigateToTemplateCreation(
                templateDetails = paymentOrder.toPaymentTemplateParams(
                    client = sessionHandler.clientInfo
                )
            )
        }
    }

    override fun onCreateNewPayment() {

        // Passes a new PaymentOrder built from the current one instead of the held instance.
        view.navigateToPaymentCreation(
            paymentOrder = PaymentOrder(paymentOrder)
        )
    }

    override fun onEditPayment() {

        view.navigateToPaymentEdit(
            paymentOrder = PaymentOrder(paymentOrder).apply {

                // The flag is set on the new instance only, so the order this presenter holds
                // keeps its own isEdit value.
                isEdit = true
            }
        )
    }

    override fun onSendMailReceipt() {

        onPaymentAction(
            paymentOrderAction = PaymentOrderAction.EMAIL_CONFIRMATION
        )
    }

    override fun onCancelPayment() {

        // Cancellation is sent as the REVERSED action through the same session check and routing
        // as the email receipt.
        onPaymentAction(
            paymentOrderAction = PaymentOrderAction.REVERSED
        )
    }
}
