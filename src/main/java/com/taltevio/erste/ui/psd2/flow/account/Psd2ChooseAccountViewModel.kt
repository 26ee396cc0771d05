/*
 * Loads the PSD2 accounts for the host flow's current notification and sends the user's chosen
 * account back to the server. Creation starts the fetch: the current token id and a freshly
 * generated one-time password are sent with the notification's transaction id, and the returned
 * accounts become the view state. The response's multipleAccess and validUntil values are kept in
 * fields so that onAccountChosen can echo them in the choose request, together with a new
 * password, the account id, the transaction id and the consent id. Both requests run on the IO
 * scheduler and report back on the callback scheduler.
 */
package com.taltevio.erste.ui.psd2.flow.account

import com.taltevio.erste.data.interactors.psd2.ChoosePsd2AccountInteractor
import com.taltevio.erste.data.interactors.psd2.FetchPsd2AccountsInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.psd2.requests.Psd2AccountsRequest
import com.taltevio.erste.data.models.psd2.requests.Psd2ChooseAccountRequest
import com.taltevio.erste.data.models.psd2.requests.Psd2ChosenAccount
import com.taltevio.erste.data.models.psd2.responses.Psd2Account
import com.taltevio.erste.data.models.psd2.responses.Psd2AccountsResponse
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.psd2.flow.Psd2FlowViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import io.reactivex.Scheduler
import javax.inject.Inject

class Psd2ChooseAccountViewModel @Inject constructor(
    private val tokenManager: TokenManager,
    private val fetchPsd2AccountsInteractor: FetchPsd2AccountsInteractor,
    private val choosePsd2AccountInteractor: ChoosePsd2AccountInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    @ViewModelInjection private val hostViewModel: Psd2FlowViewModel
) : BaseViewModel<Psd2ChooseAccountState, Psd2ChooseAccountEvent>() {

    /**
     * Copied from the accounts response and echoed in the choose request; it keeps its initial
     * default until the fetch succeeds.
     */
    private var multipleAccess: Boolean = false

    /**
     * Set from the same response as multipleAccess and sent back unchanged when an account is
     * chosen.
     */
    private var validUntil: String = ""

    init {
        // blockingGet waits on the calling thread until the current token is available, because
        // its id is needed before any request is built.
        val tokenId = tokenManager.currentToken.blockingGet().tokenId
        val flowNotification: SignNotification.Core? = hostViewModel.notification
        // The transaction id and tokenId are force-unwrapped when the fetch request is built.
        val transactionId = flowNotification?.transactionId

        showLoading()
        // The fetch starts only after the password Single emits, so each request carries its own
        // newly generated password.
        val request = tokenManager.generateOtp()
            .flatMap { otp ->
                fetchPsd2AccountsInteractor.execute(Psd2AccountsRequest(tokenId!!, otp, transactionId!!))
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)

        request.subscribe(
            this,
            { response: Psd2AccountsResponse ->
                hideLoading()
                // Stored before publishing state, so any account chosen from the shown list is
                // sent with these values.
                multipleAccess = response.multipleAccess
                validUntil = response.validUntil

                viewState = Psd2ChooseAccountState(response.accounts)
            },
            {
                // On failure the host cancels the whole flow with the error's message, which can
                // be null.
                hostViewModel.cancelFlowWithMessage(it.message)
            }
        )
    }

    fun cancelFlow() {
        hostViewModel.cancelFlow()
    }

    fun onAccountChosen(account: Psd2Account) {
        showLoading()

        val tokenId = tokenManager.currentToken.blockingGet().tokenId
        val chosenAccount = Psd2ChosenAccount(account.accountId)
        // The transaction id is read from the host's notification again at choice time, not cached
        // from the fetch.
        val transactionId = hostViewModel.notification?.transactionId!!

        // The consent id may be null and is passed on as it is.
        val consentId = hostViewModel.notification?.consentId

        val request = tokenManager.generateOtp()
            .flatMapCompletable { otp ->
                choosePsd2AccountInteractor.execute(
                    Psd2ChooseAccountRequest(
                        tokenId!!,
                        otp,
                        listOf(chosenAccount),
                        multipleAccess,
                        validUntil,
                        transactionId,
                        consentId
                    )
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)

        request.subscribe(
            this,
            {
                hideLoading()
                // After a successful choice, the host flow moves on to its next step.
                hostViewModel.showNextStep()
            }
        )
    }
}
