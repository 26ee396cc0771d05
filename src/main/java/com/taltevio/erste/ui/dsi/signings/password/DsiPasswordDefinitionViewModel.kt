/*
 * Drives the screen where the user defines a password for a signing certificate. On creation it
 * loads the server's password encryption keys. Each input callback then updates the held password,
 * repeated password or disclaimer flag, runs the checks and recomputes continueEnabled. onContinue
 * checks the pair again, encrypts the password with the loaded keys and requests a new
 * certificate, which is mapped and sent as a navigation event. A failure in either network step
 * surfaces as ShowTryAgainLaterError.
 */
package com.taltevio.erste.ui.dsi.signings.password

import com.taltevio.erste.data.interactors.dsi.DsiNewCertificateInteractor
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificatePasswordKeysInteractor
import com.taltevio.erste.data.models.dsi.request.DsiSigningDocumentRequest
import com.taltevio.erste.data.models.dsi.response.passwordkeys.DsiCertificatePasswordKeysResponse
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.dsi.mapper.CertificateMapper.asNewCertificateUI
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel

import io.reactivex.Scheduler
import javax.inject.Inject

class DsiPasswordDefinitionViewModel @Inject constructor(
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val certificatePasswordInteractor: DsiCertificatePasswordKeysInteractor,
    private val fetchNewCertificateInteractor: DsiNewCertificateInteractor
) : BaseViewModel<DsiPasswordDefinitionState, DsiPasswordDefinitionEvent>() {

    private var passwordRulesExpanded: Boolean = false
    private var isDisclaimerChecked: Boolean = false
    /**
     * Null means there is no accepted entry yet, or the entry was discarded because it was
     * insecure or did not match.
     */
    private var password: String? = null
    private var repeatedPassword: String? = null
    /**
     * Assigned only when the key fetch started in init succeeds; encryptPassword checks it before
     * use.
     */
    private lateinit var passwordKeysResponse: DsiCertificatePasswordKeysResponse

    /**
     * For example, "123456" and "123457" raise the error and clear both fields, while "123456" and
     * "12345" wait for more input.
     */
    private fun checkPasswordsAreEqual() {
        // Check only if password length == 6
        if (password?.length == 6 && repeatedPassword?.length == 6) {
            if (password != repeatedPassword) {
                // Passwords differ, so both have to be entered again
                emitEvent(DsiPasswordDefinitionEvent.ShowPasswordsAreNotTheSame)
                password = null
                repeatedPassword = null
            }
        }
    }

    private fun encryptPassword(password: String) {
        // The keys are missing if the initial fetch failed or has not finished, and reading the
        // lateinit property then would throw.
        if (!::passwordKeysResponse.isInitialized) {
            emitEvent(DsiPasswordDefinitionEvent.ShowTryAgainLaterError)
            return
        }
        showLoading()
        val encryptedPassword = DsiPasswordEncryptor.encryptPassword(password, passwordKeysResponse)
        // Fetch new certificate
        val request = DsiSigningDocumentRequest(encryptedPassword.trim().replace("\n", ""))
        fetchNewCertificateInteractor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                { response ->
                    hideLoading()
                    emitEvent(DsiPasswordDefinitionEvent.ContinueToSigningDocument(response.asNewCertificateUI()))
                },
                {
                    hideLoading()
                    emitEvent(DsiPasswordDefinitionEvent.ShowTryAgainLaterError)
                },
                onUnknownError = {
                    hideLoading()
                    emitEvent(DsiPasswordDefinitionEvent.ShowTryAgainLaterError)
                }
            )
    }

    init {
        // Key loading starts as soon as the view model is created, so the keys are normally ready
        // before the user continues.
        getInitialData()
    }

    private fun getInitialData() {
        showLoading()
        certificatePasswordInteractor.execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    hideLoading()
                    passwordKeysResponse = it
                },
                {
                    hideLoading()
                    emitEvent(DsiPasswordDefinitionEvent.ShowTryAgainLaterError)
                },
                onUnknownError = {
                    hideLoading()
                    emitEvent(DsiPasswordDefinitionEvent.ShowTryAgainLaterError)
                }
            )
    }

    /**
     * Password are ready (both - must be 6 characters long, valid and the same).
     * Terms and conditions are checked.
     */
    private fun validate() =
        isDisclaimerChecked && password?.length == 6 && repeatedPassword?.length == 6
            && password?.let {
                // The let guards against a null password and the elvis turns null into false, so
                // every condition must hold for Continue to be enabled.
                DsiPasswordValidator.isPasswordValid(it)
            } ?: false
            && password == repeatedPassword

    fun togglePasswordRules() {
        passwordRulesExpanded = !passwordRulesExpanded
        emitEvent(DsiPasswordDefinitionEvent.ShowPasswordRules)
    }

    fun onPasswordEntered(input: String) {
        password = input
        // An insecure first entry is dropped while any repeated entry is kept, so validate stays
        // false until a valid password is entered again.
        if (!DsiPasswordValidator.isPasswordValid(input)) {
            emitEvent(DsiPasswordDefinitionEvent.ShowPasswordNotSecure)
            password = null
        } else {
            checkPasswordsAreEqual()
        }
        viewState = DsiPasswordDefinitionState(continueEnabled = validate())
    }

    fun onRepeatedPasswordEntered(input: String) {
        repeatedPassword = input
        checkPasswordsAreEqual()
        // copy keeps the other fields of the current state; if no state has been set yet,
        // viewState stays null.
        viewState = viewState?.copy(continueEnabled = validate())
    }

    fun onDisclaimerChecked(isChecked: Boolean) {
        isDisclaimerChecked = isChecked
        viewState = DsiPasswordDefinitionState(continueEnabled = validate())
    }

    fun onContinue() {
        // Repeats the match and security checks, independently of continueEnabled, before any
        // network call is made.
        if (password != repeatedPassword) {
            emitEvent(DsiPasswordDefinitionEvent.ShowPasswordsAreNotTheSame)
            return
        }
        if (!DsiPasswordValidator.isPasswordValid(password!!)) {
            emitEvent(DsiPasswordDefinitionEvent.ShowPasswordNotSecure)
            return
        }
        encryptPassword(password!!)
    }
}
