/*
 * Presents a confirmation screen for a national corporate payment order and drives its submission.
 * init must be called first: it stores the request and the server's response item, copies the
 * transaction date and time onto the response, and renders the details, the options and the payee
 * name check status. The user then either signs later, which submits through
 * signLaterCorporatePaymentOrder, or signs now. Signing now either submits directly, signs with a
 * fingerprint-unlocked mobile token, or hands both objects to the signing screen, depending on the
 * response and the login method. Both submission paths report to one shared listener.
 */
package com.taltevio.erste.ui.payments.corporate.confirm.national

import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.erste.ui.payments.corporate.NationalPaymentDetailsDataRenderer
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.smartbanking.enums.Sign
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest
import hr.taltevio.data.errors.Error

import java.util.ArrayList
import javax.inject.Inject

class NationalConfirmPaymentPresenter @Inject constructor(private val view: NationalConfirmPaymentMvp.View,
                                      private val paymentOrderInteractor: PaymentOrderInteractor,
                                      private val paymentDetailsDataRenderer: NationalPaymentDetailsDataRenderer,
                                      private val sessionHandler: SessionHandler,
                                      private val tokenManager: TokenManager,
                                      private val tokenSigningHandler: TokenSigningHandler,
                                      private val fingerprintAuthenticationManager: FingerprintAuthenticationManager) : NationalConfirmPaymentMvp.Presenter {

    /**
     * Both are assigned only in init, so any member that reads them before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var request: PaymentOrderDetailsRequest
    private lateinit var response: CorporatePaymentItem

    /**
     * Shared by signLater and processOrder. Both signing entry points disable confirmation first,
     * so on failure it is re-enabled to let the user retry after seeing the errors.
     */
    private val signCorporatePaymentOrderListener = object : ResponseListener<CorporatePaymentItem> {
        override fun fail(errors: ArrayList<Error>) {
            view.enableConfirmation()
            view.hideLoader()
            view.showError(errors)
        }

        override fun success(response: CorporatePaymentItem) {
            view.hideLoader()
            view.showSuccessMessageAndExit(response.head.message)
        }
    }

    private fun initData() {
        // The numeric payer currency becomes a string key for the symbol lookup. The amount's
        // currency is replaced only when the lookup returns non-null; otherwise it keeps its
        // existing value.
        val currency = "${response.payerCurrencyNumber}"
        if (CurrencyUtils.getCurrencySymbol(currency) != null) {
            response.amount.setCurrency(CurrencyUtils.getCurrencySymbol(currency))
        }
        // Runs after the currency adjustment, so the request carries the same amount object that
        // the renderer shows from the response.
        request.setAmount(response.amount)

        paymentDetailsDataRenderer.render(request, response)

        view.showEmailReceipt(request.shouldSendEmailConfirmation)
        if (response.showSigning == Sign.YES) view.showSigningOption(true)
        if (response.canAddToWhitelist()) view.showWhitelistOption()

        // Nothing is shown when the value is null or empty, and any unrecognised key falls to
        // ERROR. Only CLOSE_MATCH passes the matched name; every other status passes no name.
        val partyNameMatch = response.partyNameMatch
        if (partyNameMatch.isNotNullOrEmpty()) {
            when (partyNameMatch) {
                VopStatus.MATCH.key -> view.showVopStatus(VopStatus.MATCH, "")
                VopStatus.NO_MATCH.key -> view.showVopStatus(VopStatus.NO_MATCH, "")
                VopStatus.CLOSE_MATCH.key -> view.showVopStatus(VopStatus.CLOSE_MATCH, response.vopMatchedName)
                VopStatus.UNAVAILABLE.key -> view.showVopStatus(VopStatus.UNAVAILABLE, "")
                else -> view.showVopStatus(VopStatus.ERROR, "")
            }
        }
    }

    private fun navigateToSigningScreen() {
        view.navigateToSigning(request, response)
    }

    private fun onSignNow() {
        // Only mobile-token logins attempt in-app signing; every other login method goes straight
        // to the signing screen.
        when (sessionHandler.loginMethod) {
            LoginMethod.MOBILE_TOKEN -> {
                signWithToken()
            }

            else -> navigateToSigningScreen()
        }
    }

    private fun processOrder() {
        paymentOrderInteractor.signCorporatePaymentOrder(signCorporatePaymentOrderListener, request)
    }

    private fun signWithToken() {
        // blockingGet waits on the calling thread until the current token is emitted. If the
        // fingerprint is unavailable or the prompt is cancelled, the user is sent to the signing
        // screen instead.
        fingerprintAuthenticationManager.init(tokenManager.currentToken.blockingGet(), object : FingerprintAuthenticationManager.Callback {
            override fun onFingerprintAuthenticated(pin: String) {
                view.showLoader()
                // The signature result is stored on the request before processOrder, so the
                // submitted request carries the signature.
                tokenSigningHandler.calculateCorporatePaymentSignature(pin, request) { response ->
                    request.setDisplayCardResponse(response)
                    processOrder()
                }
            }

            override fun onFingerprintNotAvailable() {
                navigateToSigningScreen()
            }

            override fun onFingerprintCanceled() {
                navigateToSigningScreen()
            }
        }, 3)
    }

    override fun init(request: PaymentOrderDetailsRequest, response: CorporatePaymentItem) {
        this.request = request
        this.response = response
        // The response gets the request's date and time before rendering, so initData displays the
        // values from the request.
        this.response.transactionDate = request.transactionDate
        this.response.transactionTime = request.transactionTime
        initData()
    }

    override fun signLater() {
        view.showLoader()
        view.disableConfirmation()
        paymentOrderInteractor.signLaterCorporatePaymentOrder(signCorporatePaymentOrderListener, request)
    }

    /**
     * When signing is not offered, the order is submitted at once and the whitelist choice is
     * ignored. The whitelist flag is set only when signing is shown and the box is checked.
     */
    override fun signNow(addToWhitelistChecked: Boolean) {
        view.disableConfirmation()
        if (response.showSigning == Sign.YES) {
            if (addToWhitelistChecked) request.setAddToWhitelistFlag()
            onSignNow()
        } else {
            view.showLoader()
            processOrder()
        }
    }
}
