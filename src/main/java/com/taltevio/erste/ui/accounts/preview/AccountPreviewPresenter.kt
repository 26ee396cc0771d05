/*
 * Drives an account preview screen: it shows the account header, loads its transactions page by
 * page, and switches between the current view and an HRK archive view. init checks the session,
 * resolves per-account settings and asks for the regular account list to learn whether an HRK
 * archive exists, then initData draws the header and fetches the first page. Every fetch goes
 * through fetchTransactions, which appends mapped items to the shared transactions list, regroups
 * the whole list and hands it to the view on the callback scheduler. Currency mode, last response
 * and filter are kept in mutable fields that later calls read.
 */
package com.taltevio.erste.ui.accounts.preview

import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.interactors.transactions.FetchAccountTransactionsInteractor
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.settings.AccountSettings
import com.taltevio.erste.data.settings.UserSettingsManager
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.accounts.transactions.TransactionModel
import com.taltevio.erste.ui.accounts.transactions.filter.data.TransactionsFilterData
import com.taltevio.erste.ui.shared.utils.AccountUtils
import com.taltevio.erste.ui.shared.utils.filterOutEmptyTransactions
import com.taltevio.erste.ui.shared.utils.formatStaticNationalIban
import com.taltevio.erste.ui.shared.utils.mapToTransactionItems
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.erste.ui.shared.viewholders.TransactionItemHelper
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.mvp.interactors.AccountsInteractor
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.requests.AccountTransactionsRequest
import com.taltevio.smartbanking.retrofit.model.response.AccountTransactionsResponse
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

/**
 * Presenter for the [AccountPreviewMvp.View].
 */
class AccountPreviewPresenter @Inject constructor(
    private val view: AccountPreviewMvp.View,
    private val errorListener: BaseMvp.ErrorListener,
    private val preferences: Preferences,
    private val sessionHandler: SessionHandler,
    private val userSettingsManager: UserSettingsManager,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val compositeDisposable: CompositeDisposable,
    private val fetchAccountTransactionsInteractor: FetchAccountTransactionsInteractor,
    private val accountsInteractor: AccountsInteractor
) : AccountPreviewMvp.Presenter {
    /**
     * Settings resolved from the current account number and currency symbol; reassigned whenever
     * the account or currency mode changes.
     */
    private var accountSettings: AccountSettings? = null
    /**
     * Set by showBasicData from account.archiveHRK == 1; mapTransactionsResponse and showBasicData
     * read it to rewrite the currency symbol.
     */
    private var hasHrkArchive = false
    /**
     * Computed by checkHrkArchive from the regular account list; onCurrencyToggleVisible reads it
     * only for REGULAR accounts.
     */
    private var hasHrkArchiveForRegularAcc = false
    /**
     * Currency-mode flags; onEurTransactions and onHrkTransactions each set one true and the other
     * false. With both false the default loader and showTransactions are used, otherwise the
     * currency loader and showSelectedTransactionsCurrency.
     */
    private var isEurTransactionSelected = false
    private var isHrkTransactionSelected = false
    /**
     * Stored by mapTransactionsResponse; onLoadMoreTransactions builds the next page from it and
     * does nothing while it is null.
     */
    private var lastTransactionsResponse: AccountTransactionsResponse? = null
    private var selectedTransactionsFilterData: TransactionsFilterData? = null
    /**
     * Holds an empty Account until init, onEurTransactions or onHrkTransactions supplies one.
     */
    private var account: Account = Account()
    /**
     * Ungrouped items gathered across pages; cleared on each initial load, appended to per page,
     * then regrouped as a whole.
     */
    private val transactions: MutableList<TransactionItem> = mutableListOf()
    /**
     * Used for the REGULAR HRK switch: swaps in the account with the same number whose currency
     * symbol is "HRK", re-resolves settings and redraws through initData. Kotlin's first throws
     * NoSuchElementException when nothing matches.
     */
    private val accountResponseListener = object : ResponseListener<List<Account>> {

        override fun success(response: List<Account>) {
            view.hideLoader()
            account = response.first {
                it.accountNumber == this@AccountPreviewPresenter.account.accountNumber && it.currency.currencySymbol == "HRK"
            }
            accountSettings =
                userSettingsManager.forAccount(account.accountNumber, account.currencySymbol)
            initData()
        }

        override fun fail(errors: ArrayList<hr.taltevio.data.errors.Error>) {
            view.hideLoader()
            view.showError(errors)
        }
    }

    /**
     * Used by init; it only updates hasHrkArchiveForRegularAcc and does not reload transactions.
     */
    private val accountListResponseListener = object : ResponseListener<List<Account>> {

        override fun success(response: List<Account>) {
            view.hideLoader()
            checkHrkArchive(response)
        }

        override fun fail(errors: ArrayList<hr.taltevio.data.errors.Error>) {
            view.hideLoader()
            view.showError(errors)
        }
    }

    /**
     * A disposed CompositeDisposable also disposes anything added to it later, so fetches started
     * after this are dropped at once.
     */
    override fun cancel() {
        compositeDisposable.dispose()
    }

    /**
     * The account-list request is asynchronous, so initData starts the first fetch before
     * hasHrkArchiveForRegularAcc is known.
     */
    override fun init(account: Account, type: AccountType) {
        if (!sessionHandler.isSessionInProgress) {
            view.showSessionExpired()
            return
        }
        this.account = account
        accountSettings = userSettingsManager.forAccount(account.accountNumber,
            account.currencySymbol)
        accountsInteractor.getAccounts(accountListResponseListener, sessionHandler.clientInfo, AccountType.REGULAR)
        initData()
    }

    override fun onCurrencyToggleVisible(account: Account) {
        // For example a LOANS account with archiveHRK == 1 shows the toggle; a REGULAR account
        // ignores archiveHRK and relies on the list lookup.
        view.showCurrencyToggle(
            account.accountType == AccountType.REGULAR && hasHrkArchiveForRegularAcc ||
                account.accountType == AccountType.LOANS && account.archiveHRK == 1 ||
                account.accountType == AccountType.DEPOSITS && account.archiveHRK == 1 ||
                account.accountType == AccountType.GUARANTEES && account.archiveHRK == 1
        )
    }

    override fun onEurTransactions(account: Account) {
        // The account and flags are stored before the session check, so they change even when the
        // session has expired.
        this.account = account
        isEurTransactionSelected = true
        isHrkTransactionSelected = false
        if (!sessionHandler.isSessionInProgress) {
            view.showSessionExpired()
            return
        }
        accountSettings =
            userSettingsManager.forAccount(this@AccountPreviewPresenter.account.accountNumber, account.currencySymbol)
        initData()
    }


    override fun onFilterTransactions() {
        view.navigateToTransactionsFilter(selectedTransactionsFilterData)
    }

    override fun onHrkTransactions(account: Account, type: AccountType) {
        this.account = account
        isHrkTransactionSelected = true
        isEurTransactionSelected = false
        if (!sessionHandler.isSessionInProgress) {
            view.showSessionExpired()
            return
        }
        // REGULAR reloads through accountResponseListener; LOANS, GUARANTEES and DEPOSITS fetch
        // directly because isHrkTransactionSelected was just set true; other types do nothing
        // beyond the flags.
        if (AccountType.REGULAR == type) {
            accountsInteractor.getAccounts(accountResponseListener, sessionHandler.clientInfo, type)
        }
        if (AccountType.LOANS == type || AccountType.GUARANTEES == type || AccountType.DEPOSITS == type) {
            if (isHrkTransactionSelected) {
                fetchHrkTransactions()
            } else {
                accountsInteractor.getAccounts(
                    accountResponseListener,
                    sessionHandler.clientInfo,
                    type
                )
            }
        }

    }

    override fun onLoadMoreTransactions() {
        // Called without initialLoad, so the new page is appended to the existing list rather than
        // replacing it.
        lastTransactionsResponse?.let { response ->
            fetchTransactions(fetchAccountTransactionsInteractor.fetchNextPage(response))
        }
    }

    override fun onNavigateToAccountDetails() {
        if (account.accountType == AccountType.REGULAR) {
            view.navigateToAccountDetails(account)
        } else {
            // The "HRK" to "EUR" change is made on the shared account object, so later header
            // rendering also sees "EUR".
            if (isHrkTransactionSelected) {
                if(account.currencySymbol == "HRK") account.currencySymbol = "EUR"
                view.navigateToOtherAccountDetails(account)
            } else {
                view.navigateToOtherAccountDetails(account)
            }
        }

    }

    override fun onNavigateToAccountInfo() {
        view.navigateToAccountInfo(account)
    }

    override fun onNavigateToTransactionDetails(transaction: TransactionModel) {
        view.navigateToTransactionDetails(account, transaction)
    }

    override fun onReturnFromAccountDetails() {
        // Looks the account up again by IBAN or number and currency number to pick up changes; on
        // a miss it only logs and keeps the old account.
        AccountUtils.getAccountByIbanOrNumberAndCurrency(
            account.accountNumberOrIbanWithPrefix, account.currencyNumber
        )?.let { newAccount ->
            account = newAccount
            showBasicData()
        } ?: Timber.e("Failed to find account after returning from account details.")
    }

    override fun onTransactionsFilterSelected(filterData: TransactionsFilterData?) {
        selectedTransactionsFilterData = filterData
        // A null filter clears the filter state; in both cases a fresh first page replaces the
        // list.
        view.isTransactionsFilterActive = filterData != null

        fetchInitialTransactions(selectedTransactionsFilterData)
    }

    override fun setAccountColor(account: Account) {
        val accountTypeColor = account.accountTypeColor(account.accountType)
        view.setAccountColor(accountTypeColor)
    }

    private fun checkHrkArchive(response: List<Account>) {

        // Only for HRK or EUR accounts: the flag becomes true when any list entry with the same
        // account number has symbol "HRK", and keeps its previous value otherwise.
        if (account.currency.isHRK || account.currency.isEUR) {
            val accountList = mutableListOf<Account>()

            response.forEach { acc ->
                if (acc.accountNumber == account.accountNumber) {
                    accountList.add(acc)
                }
            }
            accountList.forEach {
                hasHrkArchiveForRegularAcc = accountList.any { it.currencySymbol == "HRK" }
            }
        }
    }

    /**
     * Like fetchInitialTransactions but with the fixed currency code "191" in place of the
     * account's currency number and no filter fields.
     */
    private fun fetchHrkTransactions() {
        val request = AccountTransactionsRequest().apply {
            setAccountNumber(account.transactionAccountNumber)
            setCurrencyCode("191")
        }
        if (sessionHandler.clientInfo != null) {
            fetchTransactions(fetchAccountTransactionsInteractor.execute(request), true)
        } else {
            view.showSessionExpired()
        }
    }

    private fun fetchInitialTransactions(filterData: TransactionsFilterData? = null) {
        val request = AccountTransactionsRequest().apply {
            setAccountNumber(account.transactionAccountNumber)
            setCurrencyCode(account.currency.currencyNumber)
            // Filter fields are copied only when filterData is non-null; without clientInfo the
            // view shows session expiry and nothing is fetched.
            filterData?.let { data ->
                setDateFrom(data.dateFrom)
                setDateUntil(data.dateUntil)
                setAmountFrom(data.amountFrom)
                setAmountTo(data.amountTo)
                setPaymentDirection(data.paymentDirection)
                setKeyword(data.keyword)
            }
        }

        if (sessionHandler.clientInfo != null) {
            fetchTransactions(fetchAccountTransactionsInteractor.execute(request), true)
        } else {
            view.showSessionExpired()
        }
    }

    private fun fetchTransactions(
        transactionsSingle: Single<AccountTransactionsResponse>,
        initialLoad: Boolean = false
    ) {
        // The loader choice and list clearing happen before subscribing, so the view resets before
        // any network result arrives.
        if (initialLoad) {
            if (!isEurTransactionSelected && !isHrkTransactionSelected) {
                view.showTransactionsLoader()
            } else {
                view.showTransactionsCurrencyLoader()
            }
            transactions.clear()
        }
        // The tutorial opens once, on the first fetch after install, because the flag is stored
        // before navigating.
        if (!preferences.isTransactionsTutorialSeen) {
            preferences.setTransactionsTutorialSeen()
            view.navigateToTutorial()
        }

        // Empty responses are filtered out first; mapping and grouping run on the IO scheduler and
        // only onSuccess runs on the callback scheduler.
        transactionsSingle.filterOutEmptyTransactions()
            .flatMap(::mapTransactionsResponse)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                object : ErrorHandlingSingleObserver<TransactionsWrapper>(
                    errorListener,
                    compositeDisposable
                ) {
                    override fun onSuccess(response: TransactionsWrapper) {

                        // True only when the last response has transactions and reports a next
                        // page; a null response gives false.
                        val hidePaging =
                            lastTransactionsResponse?.let {
                                it.accountTransactions.isNotEmpty() && it.hasNext()
                            } ?: false

                        if(!isEurTransactionSelected && !isHrkTransactionSelected) {
                            // Inside with(response), transactions means the wrapper's grouped
                            // list, not the presenter's raw field.
                            with(response) {
                                view.showTransactions(transactions, hidePaging)
                            }
                        } else {
                            with(response) {
                                view.showSelectedTransactionsCurrency(transactions, hidePaging)
                            }
                        }
                    }
                })
    }

    /**
     * New items are mapped with the prior list size as offset, appended to the field, and then the
     * whole accumulated list is grouped, not just this page.
     */
    private fun getGroupedTransactions(initialListSize: Int, response: AccountTransactionsResponse): Single<TransactionsWrapper> {
        return response.accountTransactions
            .mapToTransactionItems(account, initialListSize)
            .also { transactions.addAll(it) }
            .let { mappedTransactions ->
                mapAndGroupTransactions(response, transactions)
            }
    }

    /**
     * Grouping is synchronous; it is wrapped in a Single only to fit the chain, and uses the
     * current app language.
     */
    private fun groupTransactions(transactions: List<TransactionItem>): Single<List<TransactionItem>> {
        return Single.just(
            TransactionItemHelper.group(transactions, preferences.currentLanguage)
        )
    }

    /**
     * Fetches the first page with no filter argument; selectedTransactionsFilterData is left as it
     * was.
     */
    private fun initData() {
        view.initUi()
        showBasicData()

        if (account.accountType == AccountType.LOANS ||
            account.accountType == AccountType.GUARANTEES ||
            account.accountType == AccountType.DEPOSITS
        ) {
            view.showFilterForOtherAccounts()
        }

        fetchInitialTransactions()
    }

    /**
     * Combines the grouped list with totals and counts taken from the latest response only.
     */
    private fun mapAndGroupTransactions(
        response: AccountTransactionsResponse,
        transactions: List<TransactionItem>
    ): Single<TransactionsWrapper> {

        return with(groupTransactions(transactions)) {
            map { groupedTransactions ->
                TransactionsWrapper(
                    groupedTransactions,
                    response.incomingTransactionsAmount,
                    response.outgoingTransactionsAmount,
                    response.incomingTransactionsCount,
                    response.outgoingTransactionsCount
                )
            }
        }
    }

    /**
     * initialListSize is the item count before this page is added, e.g. 20 loaded items give
     * offset 20 for the next 20. The apply block only has a side effect: in HRK mode with an
     * archive, an "EUR" symbol becomes "HRK".
     */
    private fun mapTransactionsResponse(response: AccountTransactionsResponse): Single<TransactionsWrapper> {
        lastTransactionsResponse = response
        return transactions.size
            .apply {
                if(hasHrkArchive && isHrkTransactionSelected && account.currencySymbol == "EUR") {
                    account.currencySymbol = "HRK"
                }
            }
            .let { initialListSize ->
                getGroupedTransactions(initialListSize, response)
            }
    }

    /**
     * With an archive and either currency mode active, the symbol is forced to "EUR" before
     * showBalance, so the balance renders in EUR.
     */
    private fun showBasicData() {
        hasHrkArchive = account.archiveHRK == 1
        with(view) {
            showAccountName(account)
            if (hasHrkArchive && (isEurTransactionSelected || isHrkTransactionSelected)) account.currencySymbol = "EUR"
            showBalance(account)
            showAvailableAmount(account.amountAvailable.toString())
            showAccountNumber(formatStaticNationalIban(account.ibanOrAccountNumber))
            showAccountColor(account.accountTypeColor(account.accountType))
        }
    }

    /**
     * Carries grouped items and the response's incoming and outgoing totals and counts, any of
     * which may be null.
     */
    data class TransactionsWrapper(
        val transactions: List<TransactionItem>,
        val incomingAmount: Money?,
        val outgoingAmount: Money?,
        val incomingCount: Int?,
        val outgoingCount: Int?
    )

}
