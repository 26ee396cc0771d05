/*
 * Runs a two-step server exchange that adds a recipient to the whitelist. Name and IBAN edits turn
 * the submit button on or off. Submitting sends an INSERT request in CHECK state. If the server
 * asks for signing, the presenter prompts for a PIN or fingerprint, then resends the same request
 * object in CONFIRM state with a signature. The stored request field links the two steps, and
 * executeRequest handles both by branching on the request's state when the response arrives.
 * cancel clears subscriptions and any pending signing.
 */
package com.taltevio.erste.ui.whitelist.add

import co.taltevio.presenters.model.Money

import com.taltevio.erste.data.interactors.whitelist.ManageWhitelistInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.whitelist.ManageWhitelistAction
import com.taltevio.erste.data.models.whitelist.ManageWhitelistRequest
import com.taltevio.erste.data.models.whitelist.ManageWhitelistResponse
import com.taltevio.erste.data.models.whitelist.ManageWhitelistState
import com.taltevio.erste.data.models.whitelist.WhitelistTransaction
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.utils.SigningUtil
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationMode
import com.taltevio.erste.ui.shared.utils.formatStaticNationalIban
import com.taltevio.smartbanking.mtoken.TokenInfo

import io.reactivex.Scheduler

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber
import javax.inject.Inject

class AddWhitelistedRecipientPresenter @Inject constructor(
    private val view: AddWhitelistedRecipientMvp.View,
    private val errorListener: BaseMvp.ErrorListener,
    private val tokenSigningHandler: TokenSigningHandler,
    private val tokenManager: TokenManager,
    private val fingerprintAuthenticationManager: FingerprintAuthenticationManager,
    private val interactor: ManageWhitelistInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val compositeDisposable: CompositeDisposable
) : AddWhitelistedRecipientMvp.Presenter, FingerprintAuthenticationManager.Callback {

    /**
     * Holds the CHECK request so the signing step can change and resend it; it stays null until
     * the first submit.
     */
    private var request: ManageWhitelistRequest? = null
    private var recipientName: String = ""
    private var recipientIban: String = ""

    private fun createEntry() {
        view.showLoader()
        // The IBAN is sent without spaces, so "AB12 3456" goes out as "AB123456", while the name
        // is sent as typed.
        val request = ManageWhitelistRequest(
            action = ManageWhitelistAction.INSERT,
            state = ManageWhitelistState.CHECK,
            recipientName = recipientName,
            recipientIban = recipientIban.replace(" ", "")
        )
        this@AddWhitelistedRecipientPresenter.request = request
        executeRequest(request)
    }

    private fun executeRequest(request: ManageWhitelistRequest) {
        interactor
            .execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<ManageWhitelistResponse>(errorListener, compositeDisposable) {
                // Shows the server message as a PIN error, or an empty string when there is no
                // message.
                override fun onUnauthorized(messageResponse: MessageResponse?) {
                    view.hideLoader()
                    view.showPinError(messageResponse?.message.orEmpty())
                }

                override fun onSuccess(response: ManageWhitelistResponse) {
                    view.hideLoader()
                    // The state is read when the response arrives, and onPinEntered switches the
                    // same object to CONFIRM before resending, so this tells which step answered.
                    when (request.state) {
                        ManageWhitelistState.CHECK -> onCheckSuccess(response)
                        ManageWhitelistState.CONFIRM -> {
                            // A CONFIRM response without a message is shown as an error, not as
                            // success.
                            if (response.message != null) {
                                view.showSuccessMessage(response.message)
                            } else {
                                view.showErrorMessage()
                            }
                        }
                        else -> {}
                    }
                }
            })
    }

    private fun onCheckSuccess(response: ManageWhitelistResponse) {
        if (response.shouldSign) {
            view.showPinEntry()
            // blockingGet waits for the current token on the calling thread. Fingerprint signing
            // is set up with this presenter as callback, so a successful scan reaches onPinEntered
            // through onFingerprintAuthenticated.
            fingerprintAuthenticationManager.init(tokenManager.currentToken.blockingGet() as TokenInfo, this, FingerprintAuthenticationMode.SIGN)
        } else {
            // If the server does not ask for signing, the flow cannot reach CONFIRM, so the case
            // is logged and the user is logged out.
            Timber.e("API does not want to sign a whitelist creation. Response: $response")
            view.showUnknownErrorAndLogout()
        }
    }

    private fun validate() {
        // Submit is enabled only when both fields are non-empty; the IBAN format is not checked
        // here.
        if (recipientName.isEmpty() || recipientIban.isEmpty()) {
            view.disableSubmit()
        } else {
            view.enableSubmit()
        }
    }

    override fun cancel() {
        compositeDisposable.clear()
        tokenSigningHandler.cancel()
    }

    override fun onFingerprintAuthenticated(pin: String) {
        onPinEntered(pin)
    }

    override fun onFingerprintCanceled() {
        // no-op
    }

    override fun onFingerprintNotAvailable() {
        // no-op
    }

    override fun onHistoryTransactionSelected(transaction: WhitelistTransaction?) {
        if (transaction != null) {
            view.showRecipientName(transaction.recipientName)
            view.showRecipientIban(formatStaticNationalIban(transaction.recipientIban))
        }
    }

    /**
     * Reached from the PIN screen or from a fingerprint scan. It needs a CHECK request stored by
     * an earlier submit.
     */
    override fun onPinEntered(pin: String) {
        val request = this@AddWhitelistedRecipientPresenter.request
        if (request == null) {
            Timber.e("Request is NULL.")
            view.showUnknownErrorAndLogout()
        } else {
            view.showLoader()
            // The signature covers a hash of the stored IBAN (an empty string if null) and a zero
            // amount. The callback then switches the request to CONFIRM, attaches the signature
            // and sends it again.
            tokenSigningHandler.calculateMds(
                pin,
                arrayOf(
                    SigningUtil.hash(request.recipientIban.orEmpty()),
                    SigningUtil.formatAmount(Money(0L))
                )
            ) { signature ->
                request.apply {
                    state = ManageWhitelistState.CONFIRM
                    this.signature = signature
                }
                executeRequest(request)
            }
        }
    }

    override fun onRecipientIbanChanged(iban: String) {
        this@AddWhitelistedRecipientPresenter.recipientIban = iban
        validate()
    }

    override fun onRecipientNameChanged(name: String) {
        this@AddWhitelistedRecipientPresenter.recipientName = name
        validate()
    }

    override fun onSubmit() {
        createEntry()
    }
}
