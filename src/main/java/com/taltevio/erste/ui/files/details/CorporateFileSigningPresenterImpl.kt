/*
 * Signs a corporate file group. init stores the group. A PIN is turned into a signature by
 * tokenSigningHandler through a callback, while a display-card response is used as the signature
 * as it is. Both paths go to signFile, which checks the session and sends a VERIFICATION request
 * for the group's first file. The listener either shows a new challenge or stores the response and
 * asks the view to reload account data, after which signingCompleted hands the stored response to
 * the view.
 */
package com.taltevio.erste.ui.files.details

import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.mvp.views.CorporateFileSigningView
import com.taltevio.smartbanking.retrofit.model.CorporateFile
import com.taltevio.smartbanking.retrofit.model.CorporateSepaFileGroup
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileVerificationRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileVerificationResponse
import hr.taltevio.data.errors.Error
import javax.inject.Inject

class CorporateFileSigningPresenterImpl @Inject constructor(
    private val view: CorporateFileSigningView,
    private val sessionHandler: SessionHandler,
    private val tokenSigningHandler: TokenSigningHandler,
    private val corporateFilesInteractor: CorporateFilesInteractor
) : CorporateFileSigningPresenter {

    /**
     * Assigned only on the success path, so signingCompleted must not run before a successful
     * verification.
     */
    private lateinit var response: CorporateFileVerificationResponse
    private lateinit var fileGroup: CorporateSepaFileGroup

    private val listener: ResponseListener<CorporateFileVerificationResponse> =
        object : ResponseListener<CorporateFileVerificationResponse> {
            override fun success(response: CorporateFileVerificationResponse) {
                // Error code 1 means the signature was rejected and a new challenge is issued
                if (response.head.errorCode != null && response.head.errorCode.toInt() == 1) {
                    view.hideLoader()
                    view.showChallenge(response.challenge)
                    view.clearInput()
                    view.showMessage(response.head.message, DialogType.ERROR)
                } else {
                    this@CorporateFileSigningPresenterImpl.response = response
                    // The loader stays visible here and is hidden only in signingCompleted, after
                    // the account data has reloaded.
                    view.reloadAccountData()
                }
            }

            override fun fail(errors: ArrayList<Error>) {
                view.hideLoader()
                view.showError(errors)
            }
        }

    /**
     * Must run before onPinEntered or onDisplayCardResponseEntered, which read fileGroup.
     */
    override fun init(file: CorporateSepaFileGroup) {
        fileGroup = file
    }

    override fun onPinEntered(pin: String) {
        view.showLoader()
        // The signature is computed from the PIN and the whole group and reaches signFile through
        // the callback.
        tokenSigningHandler.calculateFileSignature(pin, fileGroup) { signature -> signFile(signature) }
    }

    override fun onDisplayCardResponseEntered(displayCardResponse: String) {
        view.showLoader()
        signFile(displayCardResponse)
    }

    private fun signFile(signature: String) {
        // The session is checked before the network call; if it has expired, the loader is hidden
        // and nothing is sent.
        if (!sessionHandler.isSessionInProgress) {
            view.hideLoader()
            view.showSessionExpired()
            return
        }
        // Only the group's first file is sent, together with the signature and the session's
        // client info.
        corporateFilesInteractor.processFile(
            listener, fileGroup.files[0] as CorporateFile, CorporateFileVerificationRequest.Action.VERIFICATION,
            signature, sessionHandler.clientInfo
        )
    }

    override fun signingCompleted() {
        view.hideLoader()
        view.onSignedFile(response)
    }
}
