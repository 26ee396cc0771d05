/*
 * Loads the user's loan accounts together with a pre-approved loan banner and publishes them as
 * one list state for the loans screen. initFetch first refreshes accounts through the data
 * handler, then zips three interactor calls run on the IO scheduler, and the zipper caches the raw
 * accounts and loan info and builds the localized banner. Results are observed on the callback
 * scheduler: success emits a LoanListState with the banner first, and failure emits an empty list.
 * selectAccount and selectBanner read the cached fields, so they emit events only after a fetch
 * has succeeded.
 */
package com.taltevio.erste.ui.loans

import com.taltevio.erste.EbcApplication
import com.taltevio.erste.data.interactors.preapprovedloans.FetchLoanAccountsInteractor
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoanBannerInteractor
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoansInfoInteractor
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.crm.Banner
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoRequest
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoResponse
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.utils.DataHandlerUtil
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.accounts.list.AccountListItem
import com.taltevio.erste.ui.accounts.list.AccountModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class LoansViewModel @Inject constructor(
    private val fetchLoanAccountsInteractor: FetchLoanAccountsInteractor,
    private val fetchPreApprovedLoanBannerInteractor: FetchPreApprovedLoanBannerInteractor,
    private val fetchPreApprovedLoansInfoInteractor: FetchPreApprovedLoansInfoInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val sessionHandler: SessionHandler
) : BaseViewModel<LoanListState, LoanListEvent>() {
    /**
     * An expired session is reported as soon as the view model is created, before any fetch.
     */
    init {
        if(!sessionHandler.isSessionInProgress()) {
            showSessionExpired()
        }
    }

    /**
     * Holds the raw accounts cached by the zipper. A non-null value means a fetch already
     * succeeded, so initFetch skips reloading, and selectAccount resolves ids against it.
     */
    private var accounts: List<Account>? = null
    private var loanInfo: PreApprovedLoansInfoResponse? = null
    private data class LoanAccountBannerComposite(val accounts: List<AccountModel>, val banner: Banner? = null)

    private fun fillPreApprovedLoanAmount(label: String, loansInfoResponse: PreApprovedLoansInfoResponse): String {
        val amountText = loansInfoResponse.maximalAmountAsMoney
            .toString()
        /**
         * Drops the last DECIMAL_PART characters, e.g. the text "5000.00" of length 7 keeps its
         * first 4 characters, "5000".
         */
        val amount = amountText.substring(0, amountText.length - DECIMAL_PART)
        return label.replace(PRE_APPROVED_LOAN_AMOUNT_PLACEHOLDER, amount)
    }

    private fun getAccountsAndBannerSingle(): Single<LoanAccountBannerComposite> {
        // All three requests run concurrently on the IO scheduler, and the zip emits only when
        // each succeeds and fails if any one fails.
        return Single.zip(
            fetchLoanAccountsInteractor.execute(sessionHandler.getClientInfo()?.isCorporate)
                .subscribeOn(ioScheduler),
            fetchPreApprovedLoanBannerInteractor.execute(null)
                .subscribeOn(ioScheduler),
            fetchPreApprovedLoansInfoInteractor.execute(PreApprovedLoansInfoRequest())
                .subscribeOn(ioScheduler)
        ) { loans, bannerResponse, loansInfoResponse ->
            loanInfo = loansInfoResponse
            accounts = loans
            val croatian = EbcApplication.preferences().currentLanguage == Language.CROATIAN
            // The banner exists only when shouldShowBanner is true, and its title and subtitle
            // follow the current language and get the amount inserted.
            val banner = if (loansInfoResponse.shouldShowBanner()) Banner.createForLoan(bannerResponse.imageUrl,
                fillPreApprovedLoanAmount(if (croatian) bannerResponse.titleCroatian else bannerResponse.titleEnglish, loansInfoResponse),
                fillPreApprovedLoanAmount(if (croatian) bannerResponse.subtitleCroatian else bannerResponse.subtitleEnglish, loansInfoResponse)) else null
            LoanAccountBannerComposite(loans.map { AccountModel.fromAccount(it) }, banner)
        }
    }

    private fun processCompositeData(loanBannerComposite: LoanAccountBannerComposite): LoanListState {
        //get the banner and add it to the top of the list

        val accountListItemList = ArrayList<AccountListItem>()
        // Adding the banner before the accounts places it at the top of the list.
        loanBannerComposite.banner?.let {
            accountListItemList.add(it)
        }
        accountListItemList.addAll(loanBannerComposite.accounts)
        return LoanListState(accountListItemList)
    }

    fun initFetch(dataHandler: DataHandlerUtil) {
        // Guards against refetching when onServiceConnected fires again for the same view model.
        if (accounts == null) {
            showLoading()
            val completable = dataHandler.refreshAccounts()
                .andThen(getAccountsAndBannerSingle())
                .observeOn(callbackScheduler)
                .doOnError {
                    hideLoading()
                    // An empty state still reaches the activity, so the list fragment is shown on
                    // failure.
                    viewState = LoanListState(emptyList())
                }

            val errorSubscriber =
                object : ErrorHandlingSingleObserver<LoanAccountBannerComposite>(errorHandler, compositeDisposable) {
                    override fun onSuccess(loanBannerComposite: LoanAccountBannerComposite) {
                        hideLoading()
                        viewState = processCompositeData(loanBannerComposite)
                    }
                }

            completable.subscribe(errorSubscriber)
        }
    }

    fun selectAccount(item: AccountModel) {
        // Matches the selected model's id to the cached account's artificialId.
        val account = accounts?.first { it.artificialId == item.id }
        if(account != null) {
            emitEvent(LoanListEvent.ShowAccountDetails(account))
        }
    }

    fun selectBanner() {
        // Checks the session again because it can expire after the list was loaded.
        if(!sessionHandler.isSessionInProgress()) {
            //Session timeout detected
            showSessionExpired()
        } else {
            loanInfo?.let {
                emitEvent(LoanListEvent.ShowBannerDetails(it))
            }
        }
    }

    companion object {
        private const val PRE_APPROVED_LOAN_AMOUNT_PLACEHOLDER = "{{iznos}}"
        /**
         * Count of trailing characters cut from the amount text.
         */
        private const val DECIMAL_PART = 3
    }
}
