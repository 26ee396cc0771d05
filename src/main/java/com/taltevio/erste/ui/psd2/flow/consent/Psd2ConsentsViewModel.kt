/*
 * Drives a PSD2 consent screen for the host flow's notification. On creation it generates a
 * one-time password and fetches the accounts for the notification's transaction. It then builds
 * two lists that share the same order: per-account checkbox wrappers, and chosen-account entries
 * that start with no consents. A second one-time password call looks up the third-party provider
 * name. Checkbox toggles update both lists together and republish the state, and confirming sends
 * the chosen accounts before signing the notification and handing the outcome to the host.
 */
package com.taltevio.erste.ui.psd2.flow.consent

import android.annotation.SuppressLint
import com.taltevio.erste.data.interactors.psd2.ChoosePsd2AccountInteractor
import com.taltevio.erste.data.interactors.psd2.FetchPsd2AccountsInteractor
import com.taltevio.erste.data.interactors.token.signing.FetchActiveSignNotificationsInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.signing.NotificationSignHandler
import com.taltevio.erste.data.models.psd2.requests.Psd2AccountsRequest
import com.taltevio.erste.data.models.psd2.requests.Psd2ChooseAccountRequest
import com.taltevio.erste.data.models.psd2.requests.Psd2ChosenAccount
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationsRequest
import com.taltevio.erste.data.models.token.signing.NotificationSigningResult
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.psd2.flow.Psd2FlowViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.smartbanking.helpers.DateHelper
import io.reactivex.Scheduler
import org.joda.time.DateTime
import javax.inject.Inject

@SuppressLint("CheckResult")
@Suppress("LateinitUsage")
class Psd2ConsentsViewModel @Inject constructor(
    @param:IO private val ioScheduler: Scheduler,
    @param:Callback private val callbackScheduler: Scheduler,
    @param:ViewModelInjection private val hostViewModel: Psd2FlowViewModel,
    private val fetchPsd2AccountsInteractor: FetchPsd2AccountsInteractor,
    private val notificationSignHandler: NotificationSignHandler,
    private val tokenManager: TokenManager,
    private val choosePsd2AccountInteractor: ChoosePsd2AccountInteractor,
    private val fetchActiveSignNotificationsInteractor: FetchActiveSignNotificationsInteractor,
) : BaseViewModel<Psd2ConsentsState, Psd2ConsentsEvent>() {

    /**
     * Holds the checkbox flags for each account and is shown to the view as the account list; it
     * is assigned only in the fetch success callback, so reading it before that throws.
     */
    private lateinit var accountConsentWrappers: List<AccountConsentWrapper>
    /**
     * Holds the consent strings per account that onConfirm sends; each entry starts with an empty
     * consent list.
     */
    private lateinit var psd2ChosenAccounts: MutableList<Psd2ChosenAccount>

    init {
        showLoading()

        // Throws if the host has no notification or transaction id, so this view model needs both
        // when it is built.
        val transactionId = hostViewModel.notification?.transactionId!!
        // blockingGet waits on the calling thread for the current token.
        val tsn = tokenManager.currentToken.blockingGet().tokenId
        tokenManager.generateOtp()
            .flatMap { otp ->
                fetchPsd2AccountsInteractor.execute(
                    Psd2AccountsRequest(tsn!!, otp, transactionId)
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, {
                // The name lookup starts only after the accounts arrive, and it is the call that
                // hides the loading indicator on success or failure.
                getTppName(tsn!!, transactionId)
                psd2ChosenAccounts = it.accounts.map { account ->
                    Psd2ChosenAccount(account.accountId, emptyList())
                }.toMutableList()
                accountConsentWrappers = it.accounts.map { account ->
                    AccountConsentWrapper(account.accountId, account.displayText)
                }

                // The server's validUntil is parsed by Joda and reformatted with DateHelper for
                // display; tppName starts empty until the lookup fills it in.
                viewState = Psd2ConsentsState(
                    accounts = accountConsentWrappers,
                    multipleAccess = it.multipleAccess,
                    validUntilDate =
                        DateTime.parse(it.validUntil).let { date ->
                            DateHelper.toString(date)
                        },
                    tppName = ""
                )
            }, {
                // If the password or account fetch fails, the error goes to the host and loading
                // is not hidden here.
                hostViewModel.handleDetailsError(it)
            })
    }

    /**
     * Drops one trailing dot from the displayed date before sending; a value without one is
     * unchanged.
     */
    private fun getFormattedValidUntilDate(): String? = viewState?.validUntilDate?.removeSuffix(".")

    // Looks up the TPP name of the active sign notification belonging to this transaction.
    private fun getTppName(
        tsn: String,
        transactionId: String
    ) {
        tokenManager.generateOtp()
            .flatMap { otp ->
                fetchActiveSignNotificationsInteractor.execute(
                    ActiveSignNotificationsRequest(tsn, otp)
                )
            }
            .map { activeNotifications ->
                activeNotifications.firstOrNull { it.transactionId == transactionId }?.tppName.orEmpty()
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, { tppName ->
                hideLoading()
                tppName?.let {
                    viewState = viewState?.copy(
                        tppName = it
                    )
                }
            }, {
                hideLoading()
            })
    }

    fun cancelFlow() {
        hostViewModel.cancelFlow()
    }

    fun onConfirm() {
        // blockingGet reads the token synchronously before the request chain is built.
        val token = tokenManager.currentToken.blockingGet()
        val transactionId = hostViewModel.notification?.transactionId!!
        val consentId = hostViewModel.notification?.consentId
        showLoading()
        // multipleAccess and validUntil come from the current view state, so edits made through
        // the change handlers are what the server receives.
        tokenManager
            .generateOtp()
            .flatMapCompletable { otp ->
                choosePsd2AccountInteractor.execute(
                    Psd2ChooseAccountRequest(
                        tokenSerialNumber = token.tokenId!!,
                        oneTimePassword = otp,
                        accounts = psd2ChosenAccounts,
                        multipleAccess = viewState!!.multipleAccess,
                        validUntil = getFormattedValidUntilDate(),
                        transactionId = transactionId,
                        consentId = consentId
                    )
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, {
                // Signing starts only after the server accepts the chosen accounts; both signing
                // outcomes hide loading and report to the host.
                notificationSignHandler.sign(
                    hostViewModel.notification!!,
                    this,
                    {
                        hideLoading()
                        hostViewModel.showResult(it)
                    },
                    {
                        hideLoading()
                        // A signing failure is reported as a Failed result that wraps the host's
                        // notification.
                        hostViewModel.showResult(NotificationSigningResult.Failed(hostViewModel.notification!!))
                    }
                )
            })
    }

    fun onConsentChanged(
        accountName: String,
        consent: String,
        isChecked: Boolean
    ) {
        // accountName is matched against accountId, and first throws if no account matches; an
        // unknown consent string changes no flag but is still added to or removed from the chosen
        // list.
        accountConsentWrappers.first { it.accountId == accountName }.apply {
            when (consent) {
                CONSENT_BALANCES -> balancesConsent = isChecked
                CONSENT_TRANSACTIONS -> transactionsConsent = isChecked
                CONSENT_DETAILS -> detailsConsent = isChecked
            }
            // This finds the same account in the parallel chosen list, whose entry is replaced
            // through copy with a changed copy of its consents.
            val index = psd2ChosenAccounts.indexOfFirst {
                it.accountId == accountId
            }
            val consents = psd2ChosenAccounts[index].consents?.toMutableList()
            if (isChecked) {
                consents?.add(consent)
            } else {
                consents?.remove(consent)
            }
            psd2ChosenAccounts[index] = psd2ChosenAccounts[index].copy(
                consents = consents
            )
            // The wrappers were changed in place, so viewState is reassigned to republish the new
            // flags.
            viewState = viewState?.copy(
                accounts = accountConsentWrappers
            )
        }
    }

    /**
     * This is stored only in the view state, which onConfirm reads.
     */
    fun onMultipleAccessChanged(isChecked: Boolean) {
        viewState = viewState?.copy(
            multipleAccess = isChecked
        )
    }

    /**
     * The date is stored as entered, and onConfirm strips a trailing dot from it.
     */
    fun onValidUntilDateChanged(date: String) {
        viewState = viewState?.copy(
            validUntilDate = date
        )
    }

    companion object {
        /**
         * These strings are both the keys for toggling flags and the consent values sent in the
         * request.
         */
        const val CONSENT_BALANCES = "balances"
        const val CONSENT_TRANSACTIONS = "transactions"
        const val CONSENT_DETAILS = "details"
    }
}
