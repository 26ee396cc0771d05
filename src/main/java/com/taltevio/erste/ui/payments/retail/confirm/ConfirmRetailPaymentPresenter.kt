/*
 * Drives the screen that confirms a retail payment order, and picks one of two backend calls
 * depending on whether the order is internal. init must run first, because it stores the order and
 * renders it. The user then signs now, confirms, or signs later; each of these checks the session,
 * disables confirmation and ends in one of two response listeners. On success a listener keeps the
 * server message and asks the view to refresh accounts, and onAccountsRefreshed then shows that
 * message. On failure confirmation is turned back on so the user can retry.
 */
package com.taltevio.erste.ui.payments.retail.confirm

import com.taltevio.erste.data.adapters.CreateInternalPaymentOrderAdapter
import com.taltevio.erste.data.adapters.CreateRetailPaymentOrderAdapter
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.erste.ui.payments.retail.PaymentDetailsDataRenderer
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.smartbanking.enums.SignIndicator
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.mtoken.TokenInfo
import com.taltevio.smartbanking.mvp.interactors.CreateInternalPaymentInteractor
import com.taltevio.smartbanking.mvp.interactors.CreateRetailPaymentInteractor
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.requests.RetailHub1Request
import com.taltevio.smartbanking.retrofit.model.requests.RetailInternalOrderRequest
import com.taltevio.smartbanking.retrofit.model.response.RetailHub1Response
import com.taltevio.smartbanking.retrofit.model.response.RetailInternalOrderResponse
import hr.taltevio.data.errors.Error
import java.util.ArrayList
import javax.inject.Inject

class ConfirmRetailPaymentPresenter @Inject constructor(
    private val view: ConfirmRetailPaymentMvp.View,
    private val createRetailPaymentInteractor: CreateRetailPaymentInteractor,
    private val createInternalPaymentInteractor: CreateInternalPaymentInteractor,
    private val orderAdapter: CreateRetailPaymentOrderAdapter,
    private val internalOrderAdapter: CreateInternalPaymentOrderAdapter,
    private val paymentDetailsDataRenderer: PaymentDetailsDataRenderer,
    private val sessionHandler: SessionHandler,
    private val tokenManager: TokenManager,
    private val tokenSigningHandler: TokenSigningHandler,
    private val fingerprintAuthenticationManager: FingerprintAuthenticationManager
) : ConfirmRetailPaymentMvp.Presenter {

    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentOrder: PaymentOrder
    /**
     * Message from the last successful response; onAccountsRefreshed shows it, with null becoming
     * an empty string.
     */
    private var successMessage: String? = null
    /**
     * Set to true by confirmOrder and to false by signLater, so only a confirmed payment, not a
     * deferred one, plays the success sound after the accounts refresh.
     */
    private var playSound: Boolean = false

    /**
     * Cancels the token signing work and both interactors, whichever one the current order used.
     */
    override fun cancel() {
        tokenSigningHandler.cancel()
        createRetailPaymentInteractor.cancel()
        createInternalPaymentInteractor.cancel()
    }

    private val paymentListener = object : ResponseListener<RetailHub1Response> {

        // Confirmation is turned back on so the user can retry the same order.
        override fun fail(errors: ArrayList<Error>) {
            view.hideLoader()
            view.enableConfirmation()
            view.showError(errors)
        }

        override fun success(response: RetailHub1Response) {
            // A missing or non-zero error code means the order was rejected
            if (response.head.errorCode != 0) {
                view.hideLoader()
                view.enableConfirmation()
                view.showMessage(response.head.message, DialogType.ERROR)
            } else {
                // The loader stays visible here; on this path it is hidden only in
                // onAccountsRefreshed.
                successMessage = response.head.getMessage()
                view.refreshAccounts()
            }
        }
    }

    private val internalPaymentListener = object : ResponseListener<RetailInternalOrderResponse> {

        override fun fail(errors: ArrayList<Error>) {
            view.enableConfirmation()
            view.hideLoader()
            view.showError(errors)
        }

        override fun success(response: RetailInternalOrderResponse) {
            successMessage = response.head.getMessage()
            view.refreshAccounts()
        }
    }

    /**
     * Also reached after fingerprint signing, so the session is checked again at that point, and
     * the order already holds its signature.
     */
    override fun confirmOrder() {
        if (!sessionHandler.isSessionInProgress) {
            view.showSessionExpired()
            return
        }
        view.disableConfirmation()
        view.showLoader()
        playSound = true
        // The getter builds a fresh request from the current order, including any signature or
        // whitelist flag set earlier.
        if (paymentOrder.isInternal) {
            processInternalOrder(internalRequest)
        } else {
            processOrder(request)
        }
    }

    override fun init(paymentOrder: PaymentOrder) {
        this.paymentOrder = paymentOrder
        showData()
        if(paymentOrder.canAddToWhitelist()) {
            view.showWhitelistCheck()
        }
    }

    /**
     * Ends the success path that a listener started with refreshAccounts: hides the loader shown
     * since confirmOrder or signLater, then exits with the saved message.
     */
    override fun onAccountsRefreshed() {
        view.hideLoader()
        if (playSound) {
            view.playSuccessSound()
        }
        view.showSuccessMessageAndExit(successMessage.orEmpty())
    }

    /**
     * Plays the sound without consulting playSound, unlike onAccountsRefreshed.
     */
    override fun onPaymentSigned(message: String?) {
        view.playSuccessSound()
        view.showSuccessMessageAndExit(message.orEmpty())
    }

    override fun onSignNow(addToWhitelistChecked: Boolean) {
        if (!sessionHandler.isSessionInProgress) {
            view.showSessionExpired()
            return
        }
        // Confirmation stays disabled through signing; in this class only a listener's fail path
        // turns it back on.
        view.disableConfirmation()
        // Stored on the order, from which the request getters build each request.
        paymentOrder.setAddToWhitelist(addToWhitelistChecked)
        signNow()
    }

    override fun signLater() {
        if (!sessionHandler.isSessionInProgress) {
            view.showSessionExpired()
            return
        }
        view.disableConfirmation()
        view.showLoader()
        playSound = false
        if (paymentOrder.isInternal) {
            // One instance is kept so SIGN_LATER is set on the very request that is sent; reading
            // the getter again would build a new request without it.
            val internalRequest = internalRequest
            internalRequest.setSignIndicator(SignIndicator.SIGN_LATER)
            processInternalOrder(internalRequest)
        } else {
            val request = request
            request.setSignIndicator(SignIndicator.SIGN_LATER)
            processOrder(request)
        }
    }

    private fun navigateToSigningScreen() {
        view.navigateToSigningScreen(paymentOrder)
    }

    private fun processInternalOrder(request: RetailInternalOrderRequest) {
        createInternalPaymentInteractor.processPaymentOrder(request, internalPaymentListener)
    }

    private fun processOrder(request: RetailHub1Request) {
        createRetailPaymentInteractor.processPaymentOrder(request, paymentListener)
    }

    private fun showData() {
        paymentDetailsDataRenderer.render(paymentOrder)
        if (paymentOrder.isInternal) {
            view.showInternalPayerNameLabel()
        }

        view.showEmailReceipt(paymentOrder.isSendEmail)

        if (paymentOrder.shouldSign()) {
            view.showSigningOption()
        }
    }

    private fun signNow() {
        // Only a mobile-token login signs in place through the fingerprint; every other login
        // method goes to the separate signing screen.
        if (sessionHandler.loginMethod === LoginMethod.MOBILE_TOKEN) {
            signWithToken()
        } else {
            navigateToSigningScreen()
        }
    }

    private fun signWithToken() {
        // The current token is fetched synchronously with blockingGet and cast to TokenInfo before
        // the fingerprint prompt is set up.
        fingerprintAuthenticationManager.init(tokenManager.currentToken.blockingGet() as TokenInfo, object: FingerprintAuthenticationManager.Callback {
            override fun onFingerprintAuthenticated(pin: String) {
                view.showLoader()
                // The PIN from fingerprint authentication feeds the signature calculation. The
                // callback stores the signature on the order and sends the order through
                // confirmOrder, which sets playSound to true.
                tokenSigningHandler.calculateRetailPaymentSignature(pin,
                    paymentOrder) { signature ->
                    paymentOrder.setSignature(signature)
                    confirmOrder()
                }
            }
            // A canceled or unavailable fingerprint falls back to the signing screen with the same
            // order.
            override fun onFingerprintCanceled() {
                navigateToSigningScreen()
            }

            override fun onFingerprintNotAvailable() {
                navigateToSigningScreen()
            }
        }, 3)
    }

    /**
     * Built anew on each read from the session's client info and the order, then marked as a
     * confirm action. Any caller that changes the request must keep that instance, as signLater
     * does.
     */
    private val request: RetailHub1Request
        get() {
            val request = orderAdapter.createPaymentOrderRequest(
                    sessionHandler.clientInfo, paymentOrder)
            request.setConfirmAction()
            return request
        }

    private val internalRequest: RetailInternalOrderRequest
        get() {
            val request = internalOrderAdapter.createPaymentOrderRequest(
                    sessionHandler.clientInfo, paymentOrder)
            request.setConfirmAction()
            return request
        }
}
