/*
 * Drives the single-account PSD2 consent screen. On creation it fetches the consent details for
 * the host's pending notification and shows them. On confirmation it sends the account choice back
 * and signs that notification. Every server call first gets a fresh one-time password from
 * tokenManager and is sent with the current token's id, running on ioScheduler with results
 * handled on callbackScheduler. The fetched response is kept in a field, so confirmation depends
 * on the initial fetch having succeeded, while the host view model supplies the notification and
 * receives errors, cancellation and the final signing result.
 */
package com.taltevio.erste.ui.psd2.flow.consent.single

import com.taltevio.erste.data.interactors.psd2.ChoosePsd2AccountInteractor
import com.taltevio.erste.data.interactors.psd2.FetchPsd2SingleAccountConsentsInteractor
import com.taltevio.erste.data.interactors.token.signing.FetchActiveSignNotificationsInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.signing.NotificationSignHandler
import com.taltevio.erste.data.models.psd2.requests.Psd2ChooseAccountRequest
import com.taltevio.erste.data.models.psd2.requests.Psd2ChosenAccount
import com.taltevio.erste.data.models.psd2.requests.Psd2TransactionDetailsRequest
import com.taltevio.erste.data.models.psd2.responses.Psd2AccountConsentData
import com.taltevio.erste.data.models.psd2.responses.Psd2SingleAccountConsentResponse
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationsRequest
import com.taltevio.erste.data.models.token.signing.NotificationSigningResult
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.psd2.flow.Psd2FlowViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

import io.reactivex.Scheduler
import javax.inject.Inject

class Psd2SingleConsentViewModel @Inject constructor(
    @param:IO private val ioScheduler: Scheduler,
    @param:Callback private val callbackScheduler: Scheduler,
    @param:ViewModelInjection private val hostViewModel: Psd2FlowViewModel,
    private val tokenManager: TokenManager,
    private val choosePsd2AccountInteractor: ChoosePsd2AccountInteractor,
    private val notificationSignHandler: NotificationSignHandler,
    private val fetchPsd2SingleAccountConsentsInteractor: FetchPsd2SingleAccountConsentsInteractor,
    private val fetchActiveSignNotificationsInteractor: FetchActiveSignNotificationsInteractor,
) : BaseViewModel<Psd2SingleConsentState, Psd2SingleConsentEvent>() {

    /**
     * Assigned only in the initial fetch's success callback. getChosenAccounts and onConfirm read
     * it, so confirming before that fetch succeeds throws UninitializedPropertyAccessException.
     */
    private lateinit var response: Psd2SingleAccountConsentResponse

    init {
        // The loader is hidden only in getTppName's callbacks, which are started after the consent
        // fetch succeeds.
        showLoading()
        // blockingGet waits on the calling thread for the current token before the chain is built.
        val tokenId = tokenManager.getCurrentToken().blockingGet().tokenId
        // The !! throws if the host has no notification or its transaction id is null, so the host
        // must hold one before this view model is created.
        val transactionId = hostViewModel.notification?.transactionId!!
        // The OTP is generated first and passed into the details request. A failure in either step
        // goes to hostViewModel.handleDetailsError.
        tokenManager
            .generateOtp()
            .flatMap { otp ->
                fetchPsd2SingleAccountConsentsInteractor.execute(
                    Psd2TransactionDetailsRequest(
                        transactionId = transactionId,
                        oneTimePassword = otp,
                        tokenSerialNumber = tokenId,
                    ),
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                onSuccess = {
                    getTppName(tokenId, transactionId)
                    response = it
                    mapToUi(it)
                },
                onError = hostViewModel::handleDetailsError,
            )
    }

    private fun getAccountNumberCurrencyFormatted(account: Psd2AccountConsentData): String {
        // With iban "AB12" and currency "EUR" this yields "AB12 : EUR".
        return "${account.iban} : ${account.currency}"
    }

    // Each account is tagged with every consent type it appears in
    private fun getChosenAccounts(): List<Psd2ChosenAccount> {
        return response.run {
            val success = mutableListOf<Psd2ChosenAccount>()
            // toSet uses the accounts' equals to collapse an account listed in several of the
            // three lists into one entry. For example, an account present in accounts and
            // transactions yields a single Psd2ChosenAccount with consents ["details",
            // "transactions"].
            this.accounts.orEmpty()
                .plus(this.balances.orEmpty())
                .plus(this.transactions.orEmpty())
                .toSet()
                .forEach { account ->
                    val usages = mutableListOf<String>()
                    // Usages always gets at least one entry, because every account in the set came
                    // from one of these three lists.
                    if (response.accounts?.contains(account) == true) {
                        // The accounts list is reported under the label "details", while the other
                        // two lists use their own names.
                        usages.add("details")
                    }
                    if (response.balances?.contains(account) == true) {
                        usages.add("balances")
                    }
                    if (response.transactions?.contains(account) == true) {
                        usages.add("transactions")
                    }
                    success.add(
                        Psd2ChosenAccount(
                            accountId = account.iban,
                            consents = usages,
                        ),
                    )
                }
            success
        }
    }

    private fun getTppName(tokenId: String, transactionId: String) {
        tokenManager.generateOtp()
            .flatMap {
                // Active sign notifications are fetched with a second fresh OTP, and the TPP name
                // is taken from the entry whose transaction id matches this flow's.
                fetchActiveSignNotificationsInteractor.execute(
                    ActiveSignNotificationsRequest(tokenId, it),
                )
            }
            .map { list ->
                list.find { it.transactionId == transactionId }
                    ?.tppName.orEmpty()
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                onSuccess = {
                    hideLoading()
                    it?.let {
                        // The mapped value is never null, because orEmpty turns a missing match or
                        // name into an empty string. This line therefore runs on every success and
                        // may store an empty name. If no state has been set yet, the safe call
                        // leaves viewState unchanged.
                        viewState = viewState?.copy(tppName = it)
                    }
                },
                onError = {
                    hideLoading()
                },
            )
    }

    private fun mapToUi(response: Psd2SingleAccountConsentResponse) {
        // Each list becomes one formatted account per line, and a null list becomes an empty
        // string. tppName starts empty and getTppName fills it in later. A null multipleAccess is
        // shown as false.
        viewState = Psd2SingleConsentState(
            accounts = response.accounts?.joinToString("\n") { account ->
                getAccountNumberCurrencyFormatted(account)
            }.orEmpty(),
            balances = response.balances?.joinToString("\n") { account ->
                getAccountNumberCurrencyFormatted(account)
            }.orEmpty(),
            transactions = response.transactions?.joinToString("\n") { account ->
                getAccountNumberCurrencyFormatted(account)
            }.orEmpty(),
            validUntilDate = response.validUntil,
            hasMultipleAccess = response.multipleAccess ?: false,
            tppName = "",
        )
    }

    fun cancelFlow() {
        // Cancellation is handled entirely by the host flow.
        hostViewModel.cancelFlow()
    }

    fun onConfirm() {
        val tokenId = tokenManager.getCurrentToken().blockingGet().tokenId
        // The token and transaction id are read again at confirm time, with the same non-null
        // requirement as in init.
        val transactionId = hostViewModel.notification?.transactionId!!
        showLoading()
        // getChosenAccounts is called inside flatMapCompletable, so the account list is built from
        // the stored response only after the OTP has been generated. The same response also
        // supplies multipleAccess, defaulting to false, and validUntil.
        tokenManager
            .generateOtp()
            .flatMapCompletable { otpData ->
                choosePsd2AccountInteractor.execute(
                    Psd2ChooseAccountRequest(
                        tokenSerialNumber = tokenId,
                        oneTimePassword = otpData,
                        accounts = getChosenAccounts(),
                        multipleAccess = response.multipleAccess ?: false,
                        validUntil = response.validUntil,
                        transactionId = transactionId,
                        null,
                    ),
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                onComplete = {
                    notificationSignHandler.sign(
                        hostViewModel.notification!!,
                        this,
                        {
                            // Both signing callbacks hide the loader before handing the outcome to
                            // the host.
                            hideLoading()
                            hostViewModel.showResult(it)
                        },
                        {
                            hideLoading()
                            // On failure, the host's current notification is wrapped in a Failed
                            // result and passed to the host, with nothing else forwarded.
                            hostViewModel.showResult(
                                NotificationSigningResult.Failed(
                                    hostViewModel.notification!!,
                                ),
                            )
                        },
                    )
                },
            )
    }
}
