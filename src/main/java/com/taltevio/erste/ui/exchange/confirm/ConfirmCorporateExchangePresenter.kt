/*
 * Drives the confirmation of a corporate exchange. init stores the request and response, renders
 * the details and decides from shouldSign whether confirming requires signing. onConfirm confirms
 * directly when no signature is needed. Otherwise, mobile-token users unlock with a fingerprint to
 * obtain the PIN, the token computes a response to the challenge, and that response is sent with
 * the confirmation. Other login methods, or a missing or cancelled fingerprint, open the signing
 * screen instead. onSignLater and both confirm paths report through one shared listener.
 */
package com.taltevio.erste.ui.exchange.confirm

import com.taltevio.erste.data.managers.config.RemoteConfigManager
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.exchange.CorporateExchangeDetailsDataRenderer
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.smartbanking.enums.Bool
import com.taltevio.smartbanking.enums.Sign
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse
import hr.taltevio.data.errors.Error
import javax.inject.Inject

class ConfirmCorporateExchangePresenter @Inject constructor(
    private val view: ConfirmCorporateExchangeMvp.View,
    private val dataRenderer: CorporateExchangeDetailsDataRenderer,
    private val interactor: ExchangeOfficeInteractor,
    private val sessionHandler: SessionHandler,
    private val tokenManager: TokenManager,
    private val tokenSigningHandler: TokenSigningHandler,
    private val fingerprintAuthenticationManager: FingerprintAuthenticationManager,
    private val remoteConfigManager: RemoteConfigManager
) : ConfirmCorporateExchangeMvp.Presenter {
    /**
     * Assigned only in init; calling onConfirm or onSignLater before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var request: CorporateExchangeRequest

    private lateinit var response: CorporateExchangeResponse

    /**
     * This flag is fixed once in init. Any shouldSign value other than Sign.YES, including null,
     * counts as not requiring a signature.
     */
    private var isSignRequired: Boolean = false

    override fun cancel() {
        // Stops any in-flight signing and then drops interactor callbacks, so no late result
        // reaches the view.
        tokenSigningHandler.cancel()

        interactor.cancelCallbacks()
    }

    override fun init(
        request: CorporateExchangeRequest,
        response: CorporateExchangeResponse
    ) {
        this.request = request
        this.response = response
        isSignRequired = response.shouldSign == Sign.YES

        dataRenderer.render(response = response, isPreview = false)

        if (isSignRequired) {
            val transactionSigningMessage = remoteConfigManager
                .cachedRemoteConfig.config.transactionSigningMessage

            // When signing is required, showConfirmationOption is never called. The view only gets
            // the remote-config message, and only when that text is non-empty.
            if (transactionSigningMessage.isNotNullOrEmpty()) {
                view.showTransactionSigningMessage(message = transactionSigningMessage!!)
            }
        } else {
            view.showConfirmationOption()
        }

        // The receipt option mirrors the request: it is shown only for Bool.YES.
        view.showSendEmailReceipt(sendEmailReceipt = request.emailConfirmation == Bool.YES)
    }

    override fun onSignLater() {
        view.showLoader()

        interactor.signLater(
            listener,
            request,
        )
    }

    override fun onConfirm() {
        if (isSignRequired) {
            onSignNow()
        } else {
            confirmExchange()
        }
    }

    private val listener = object : ResponseListener<CorporateExchangeResponse> {
        override fun fail(errors: ArrayList<Error>) {
            view.hideLoader()
            view.showError(errors)
        }

        override fun success(response: CorporateExchangeResponse) {
            // Trimmed message, or null when it is missing or blank
            val message = response.head.message?.trim { it <= ' ' }?.takeIf { it != "" }
            view.showSuccessAndNavigateHome(message)
        }
    }

    private fun confirmExchange() {
        view.showLoader()

        interactor.confirmExchange(
            listener,
            request,
            ""
        )
    }

    private fun onSignNow() {
        // Only mobile-token sessions can sign inside this screen; every other login method goes to
        // the signing screen.
        when (sessionHandler.loginMethod) {
            LoginMethod.MOBILE_TOKEN -> {
                signWithToken()
            }
            else -> {
                navigateToSigningScreen()
            }
        }
    }

    private fun navigateToSigningScreen() {
        with(response) {
            view.navigateToSigning(request, demandAccount, challenge)
        }
    }

    private fun signWithToken() {
        fingerprintAuthenticationManager.init(
            token = tokenManager.currentToken.blockingGet(),
            callback = object : FingerprintAuthenticationManager.Callback {
                override fun onFingerprintAuthenticated(pin: String) {
                    view.showLoader()

                    // The computed challenge response replaces the empty string used by
                    // confirmExchange, so both paths share the same interactor call and listener.
                    tokenSigningHandler.calculateCr(
                        pin = pin,
                        input = response.challenge
                    ) { calculatedResponse ->
                        interactor.confirmExchange(
                            listener,
                            request,
                            calculatedResponse,
                        )
                    }
                }

                // Without fingerprint hardware, or when the user cancels, signing falls back to
                // the separate signing screen.
                override fun onFingerprintNotAvailable() {
                    navigateToSigningScreen()
                }

                override fun onFingerprintCanceled() {
                    navigateToSigningScreen()
                }
            },
            mode = 3
        )
    }
}
