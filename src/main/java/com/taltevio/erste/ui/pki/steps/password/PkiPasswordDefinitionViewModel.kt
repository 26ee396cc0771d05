/*
 * Drives the screen where the user sets a six-character certificate password. On creation it loads
 * the client contract data and the encryption keys together, then tracks the disclaimer checkbox
 * and both password entries, recomputing after each change whether Continue is enabled. Continue
 * encrypts the password with the loaded keys and sends it, then hands navigation to the shared
 * contract view model, which also receives back and cancel. The keys and contract fields are
 * written only in the initial load's success callback, so onContinue and onShowCertificateDetails
 * rely on that load having succeeded.
 */
package com.taltevio.erste.ui.pki.steps.password

import com.taltevio.erste.data.interactors.pki.DefinePkiCertificatePasswordInteractor
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificatePasswordKeysInteractor
import com.taltevio.erste.data.interactors.pki.FetchPkiClientInitiateInteractor
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.pki.PkiCertificateInitiateInput
import com.taltevio.erste.data.models.pki.PkiClientContractRequest
import com.taltevio.erste.data.models.pki.PkiServiceType
import com.taltevio.erste.data.models.pki.certificate.passwordkeys.PkiCertificatePasswordKeysResponse
import com.taltevio.erste.data.models.pki.certificate.validinfo.PkiCertificateInfoDataMember
import com.taltevio.erste.data.models.pki.clientinitiate.PkiClientInitiateResponse
import com.taltevio.erste.data.rx.DsiUserNotWhitelistedException
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.pki.PkiCertificateDetailsMapper
import com.taltevio.erste.ui.pki.PkiContractViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.smartbanking.handlers.SessionHandler
import io.reactivex.Scheduler
import javax.inject.Inject

class PkiPasswordDefinitionViewModel @Inject constructor(
    @param:IO private val ioScheduler: Scheduler,
    @param:Callback private val callbackScheduler: Scheduler,
    @param:ViewModelInjection private val pkiContractViewModel: PkiContractViewModel,
    private val fetchPkiClientInitiateInteractor: FetchPkiClientInitiateInteractor,
    private val fetchPkiCertificatePasswordKeysInteractor: FetchPkiCertificatePasswordKeysInteractor,
    private val definePkiCertificatePasswordInteractor: DefinePkiCertificatePasswordInteractor,
    private val sessionHandler: SessionHandler
) : BaseViewModel<PkiPasswordDefinitionState, PkiPasswordDefinitionEvent>() {

    private var isDisclaimerChecked = false
    private var passwordRulesExpanded = false

    /**
     * These hold the latest accepted entries. An insecure password clears password, and a mismatch
     * clears both, so validate() stays false until they are typed again.
     */
    private var password: String? = null
    private var repeatedPassword: String? = null

    /**
     * Assigned only by the initial load. encryptPassword reads it, and Kotlin throws if a lateinit
     * property is read before it is assigned.
     */
    private lateinit var passwordKeysResponse: PkiCertificatePasswordKeysResponse

    private lateinit var contractDetailsList: List<PkiCertificateInfoDataMember>
    private var clientAlternativeEmail: String? = null
    private var certMoreInfoUrl: String? = null

    init {
        // The loader covers both requests, because they are zipped and finish as one result.
        showNonBlockingLoading()
        // Zip the client initiate response with the password encryption keys
        fetchPkiClientInitiateInteractor.execute(
            PkiClientContractRequest(PkiServiceType.INVESTMENT_FUNDS, PkiCertificateInitiateInput(true))
        ).zipWith(
            fetchPkiCertificatePasswordKeysInteractor.execute(Unit)
        ) { first, second -> Pair(first, second) }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<Pair<PkiClientInitiateResponse, PkiCertificatePasswordKeysResponse>>(errorHandler, compositeDisposable) {
                // Caches the keys and contract fields for later calls, then builds the first view
                // state. continueEnabled is not set here, so only the input handlers change it.
                override fun onSuccess(response: Pair<PkiClientInitiateResponse, PkiCertificatePasswordKeysResponse>) {
                    hideLoading()

                    val (initiateResponse, certificatePasswordKeysResponse) = response

                    passwordKeysResponse = certificatePasswordKeysResponse

                    contractDetailsList = initiateResponse.certificateDetailsList

                    clientAlternativeEmail = initiateResponse.subjectAlternativeNameEmail

                    certMoreInfoUrl = initiateResponse.moreCertificateInfoUrl

                    viewState =
                        PkiPasswordDefinitionState(
                            disclaimerText = initiateResponse.checkPasswordDisclaimer,
                            passwordInfoText = initiateResponse.passwordInfo,
                            clientInitialData = PkiCertificateDetailsMapper.prepareCertificateInfo(
                                initiateResponse.certificateInfo,
                                initiateResponse.subjectAlternativeNameEmail,
                                certificateDurationMonths = initiateResponse.certificateDurationMonths
                            ),
                            moreCertInfoUrl = initiateResponse.moreCertificateInfoUrl
                        )
                }

                // A non-whitelisted user gets the same try-again event as a server error. Every
                // other error goes to the base observer's handling.
                override fun onError(e: Throwable) {
                    if (e is DsiUserNotWhitelistedException) {
                        hideLoading()
                        emitEvent(PkiPasswordDefinitionEvent.ShowTryAgainLaterError)
                    } else {
                        super.onError(e)
                    }
                }

                // Server errors hide the loader and ask the user to retry rather than showing the
                // server message.
                override fun onInternalServerError(messageResponse: MessageResponse) {
                    hideLoading()
                    emitEvent(PkiPasswordDefinitionEvent.ShowTryAgainLaterError)
                }
            })
    }

    /**
     * All checks must pass. For example, a checked disclaimer with "a1b2c3" in both fields passes
     * only if the validator accepts it, while a five-character repeat fails at the length check.
     * The !! is reached only after the length check has proved password non-null.
     */
    private fun validate(): Boolean =
        isDisclaimerChecked &&
            password?.length == 6 &&
            repeatedPassword?.length == 6 &&
            PkiPasswordValidator.isPasswordValid(password!!) &&
            password == repeatedPassword

    /**
     * Compares only once both entries have six characters, so partial typing never triggers the
     * mismatch message. On a mismatch both entries are cleared to force re-entry.
     */
    private fun checkPasswordsAreEqual() {
        if (password?.length == 6 && repeatedPassword?.length == 6 && password != repeatedPassword) {
            emitEvent(PkiPasswordDefinitionEvent.ShowPasswordsAreNotTheSame)
            password = null
            repeatedPassword = null
        }
    }

    /**
     * Uses the keys from the initial load and sends the request with terms accepted. On success,
     * the contract view model advances the flow.
     */
    private fun encryptPassword(password: String) {
        showNonBlockingLoading()

        definePkiCertificatePasswordInteractor
            .execute(
                PkiClientContractRequest(
                    PkiServiceType.INVESTMENT_FUNDS,
                    PkiCertificateInitiateInput(
                        termsAccepted = true,
                        password = PkiPasswordEncryptor.encryptPassword(password, passwordKeysResponse)
                    )
                )
            )
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                onSuccess = {
                    hideLoading()
                    pkiContractViewModel.onContinue()
                },
                onInternalServerError = {
                    hideLoading()
                    emitEvent(PkiPasswordDefinitionEvent.ShowTryAgainLaterError)
                }
            )
    }

    /**
     * The input is stored first and then dropped if the validator rejects it, so only a secure
     * password is ever compared with the repeat.
     */
    fun onPasswordEntered(input: String) {
        password = input

        if (!PkiPasswordValidator.isPasswordValid(input)) {
            emitEvent(PkiPasswordDefinitionEvent.ShowPasswordNotSecure)
            password = null
        } else {
            checkPasswordsAreEqual()
        }

        // viewState is null until the initial load succeeds, so input made before then leaves the
        // state unchanged.
        viewState = viewState?.copy(continueEnabled = validate())
    }

    /**
     * The repeat is not checked for security itself. validate() covers it through the equality
     * check with password.
     */
    fun onRepeatedPasswordEntered(input: String) {
        repeatedPassword = input
        checkPasswordsAreEqual()

        viewState = viewState?.copy(continueEnabled = validate())
    }

    fun onDisclaimerChecked(isChecked: Boolean) {
        isDisclaimerChecked = isChecked
        viewState = viewState?.copy(continueEnabled = validate())
    }

    /**
     * Rechecks equality and security at submit time, even though validate() already gates the
     * Continue button.
     */
    fun onContinue() {
        if (password != repeatedPassword) {
            emitEvent(PkiPasswordDefinitionEvent.ShowPasswordsAreNotTheSame)
            return
        }

        if (!PkiPasswordValidator.isPasswordValid(password!!)) {
            emitEvent(PkiPasswordDefinitionEvent.ShowPasswordNotSecure)
            return
        }

        encryptPassword(password!!)
    }

    fun onBackNavigation() {
        pkiContractViewModel.onBackNavigation()
    }

    fun onCancelFlow() {
        pkiContractViewModel.onCancelFlow()
    }

    /**
     * Requires a live session, otherwise it shows the session-expired state. It returns silently
     * while the email or link is null, for example before the initial load.
     */
    fun onShowCertificateDetails() {
        if (!sessionHandler.isSessionInProgress) {
            showSessionExpired()
            return
        }

        val clientEmail = clientAlternativeEmail
        val certMoreInfoLink = certMoreInfoUrl

        if (clientEmail == null || certMoreInfoLink == null) return

        // Each member becomes "name=value". For example, name CN with value X gives "CN=X".
        val details = contractDetailsList.map {
            "${it.name}=${it.value}"
        }
        emitEvent(
            PkiPasswordDefinitionEvent.ShowCertificateDetails(
                details,
                clientEmail,
                certMoreInfoLink,
                sessionHandler.clientInfo.isCorporate
            )
        )
    }

    /**
     * Every call flips the flag and emits the event, whichever way it was.
     */
    fun togglePasswordRules() {
        passwordRulesExpanded = !passwordRulesExpanded
        emitEvent(PkiPasswordDefinitionEvent.ShowPasswordRules)
    }
}
