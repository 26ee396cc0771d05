/*
 * Shows the details of a corporate foreign-exchange order and offers only the actions that the
 * order's status and the client's permissions allow. `init` stores the request, response and
 * payment item, renders the response and picks which options the view shows. Each user action
 * first passes a session and permission gate, then either navigates or calls the interactor with a
 * listener that hides the loader and shows a message or the errors. `init` must run before any
 * action handler, because every handler reads the lateinit fields.
 */
package com.taltevio.erste.ui.exchange.details

import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.exchange.CorporateExchangeDetailsDataRenderer
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.PaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse
import hr.taltevio.data.errors.Error
import javax.inject.Inject

class CorporateExchangeDetailsPresenter @Inject constructor(
    val view: CorporateExchangeDetailsMvp.View,
    private val dataRenderer: CorporateExchangeDetailsDataRenderer,
    private val sessionHandler: SessionHandler,
    private val interactor: ExchangeOfficeInteractor
) : CorporateExchangeDetailsMvp.Presenter {

    /**
     * These are set only in `init`; reading them earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var request: CorporateExchangeRequest
    private lateinit var response: CorporateExchangeResponse
    private lateinit var paymentItem: PaymentItem

    /**
     * The session check comes first, so an expired session shows the session-expired message even
     * for a client without foreign-exchange work permission.
     */
    private fun onPaymentAction(action: () -> Unit) {
        if (sessionHandler.isSessionInProgress) {
            if (sessionHandler.clientInfo.hasForeignExchangeWorkPermission()) {
                action()
            } else {
                view.showNoPermissionMessage()
            }
        } else {
            view.showSessionExpired()
        }
    }

    override fun cancel() {
        interactor.cancelCallbacks()
    }

    override fun init(
        request: CorporateExchangeRequest,
        response: CorporateExchangeResponse,
        paymentItem: PaymentItem
    ) {

        this.request = request
        this.response = response
        this.paymentItem = paymentItem

        dataRenderer.render(response, true)

        if (paymentItem.status == PaymentItem.Status.UNSIGNED) {
            // Trimming first means a whitespace-only message counts as empty: "  " trims to "" and
            // no tip is shown.
            if (paymentItem.message?.trim().isNotNullOrEmpty()) {
                view.showTipMessage(paymentItem.message)
            }
        }

        // Announced or unsigned items get cancel and edit, executed items get the mail receipt,
        // and any other status gets none of these options.
        if (paymentItem.isAnnounced() || paymentItem.isUnsigned()) {
            view.showCancelPaymentOption()
            // edit payment
            view.showEditPaymentOption(true)
        } else if (paymentItem.status == PaymentItem.Status.EXECUTED) {
            view.showSendMailReceiptOption()
        }

        // verify payment
        if (paymentItem.isUnsigned() && sessionHandler.clientInfo.hasSignExecutePermission() && paymentItem.orderFlag != PaymentItem.OrderFlag.ALREADY_SIGNED_CHECKED_CHECKBOX) {
            // This check is separate from the branch above, so an unsigned item can show signing
            // together with cancel and edit; the already-signed checkbox flag hides only signing.
            view.showSigningOption()
        }
    }

    override fun onCancelPayment() {
        onPaymentAction {
            view.showLoader()
            val responseListener = object : ResponseListener<CorporateExchangeResponse> {

                override fun success(response: CorporateExchangeResponse) {
                    view.hideLoader()
                    // A missing head or message becomes an empty string, so navigation home still
                    // happens.
                    view.showMessageAndNavigateHome(response.head?.message?.trim() ?: "")
                }

                override fun fail(errors: ArrayList<Error>) {
                    view.hideLoader()
                    view.showError(errors)
                }
            }
            interactor.deleteOrder(responseListener, request)
        }
    }

    override fun onCreateNewPayment() {
        onPaymentAction {
            view.navigateToNewPayment(request, response)
        }
    }

    override fun onEditPayment() {
        onPaymentAction {
            // This changes the shared request object itself, so a later delete or email call in
            // this presenter sends the request with this action.
            request.action = CorporateExchangeRequest.Action.CHANGE
            view.navigateToPaymentEdit(request, response)
        }
    }

    override fun onSendMailReceipt() {
        onPaymentAction {
            view.showLoader()
            val responseListener = object : ResponseListener<CorporateExchangeResponse> {

                override fun success(response: CorporateExchangeResponse) {
                    view.hideLoader()
                    view.showMessage(response.head?.message?.trim() ?: "", DialogType.INFO)
                }

                override fun fail(errors: ArrayList<Error>) {
                    view.hideLoader()
                    view.showError(errors)
                }
            }
            interactor.sendEmailConfirmation(responseListener, request)
        }
    }

    override fun onSignPayment() {
        onPaymentAction {
            request.action = CorporateExchangeRequest.Action.VERIFY_EXISTING_FROM_DETAILS
            // Signing takes the demand account and the challenge from the stored response, not
            // from the request.
            view.navigateToPaymentSigning(request, response.demandAccount, response.challenge)
        }
    }
}
