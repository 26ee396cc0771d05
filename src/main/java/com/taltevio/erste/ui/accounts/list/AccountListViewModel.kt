/*
 * Drives an accounts list screen: it chooses one of several list states from its arguments or from
 * a fetch, then layers async extras onto that state. The init block starts the work: deposit
 * screens load saving options, the account list is set from arguments or fetched through a
 * response listener, and clients who can view loans get a predictive token and then a marketplace
 * product. Banners are checked on each resume through the session's banner service state. Every Rx
 * result is observed on the callback scheduler and written back by copying the current state when
 * its type fits, otherwise leaving it unchanged.
 */
package com.taltevio.erste.ui.accounts.list

import com.taltevio.erste.data.interactors.deposits.FetchSavingOptionsInteractor
import com.taltevio.erste.data.interactors.marketplace.MarketplaceWidgetInteractor
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveAnalyticsTokenInteractor
import com.taltevio.erste.data.interactors.products.FetchBankingProductsInteractor
import com.taltevio.erste.data.managers.crm.banners.BannersManager
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.Screen
import com.taltevio.erste.data.models.crm.Banner
import com.taltevio.erste.data.models.crm.CrmBannerType
import com.taltevio.erste.data.models.marketplace.MarketplaceWidgetRequest
import com.taltevio.erste.data.models.products.OffersBanner
import com.taltevio.erste.data.rx.ErrorHandlingMaybeObserver
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.marketplace.HeaderLanguageProvider
import com.taltevio.erste.ui.marketplace.widget.MarketplaceResponseItemUI
import com.taltevio.erste.ui.marketplace.widget.OnlineFinancingMapper
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.services.ServiceState
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.interactors.AccountsInteractor
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.SavingOption
import com.taltevio.smartbanking.retrofit.model.requests.SavingOptionsRequest

import hr.taltevio.data.errors.Error

import io.reactivex.Scheduler

import io.reactivex.rxkotlin.addTo

import timber.log.Timber
import javax.inject.Inject

/**
 * The injected accountType decides the fetched account type, whether deposit options are shown and
 * whether banners may load.
 */
class AccountListViewModel @Inject constructor(
    private val args: Args,
    private val sessionHandler: SessionHandler,
    private val accountsInteractor: AccountsInteractor,
    private val marketplaceWidgetInteractor: MarketplaceWidgetInteractor,
    private val tokenInteractor: PredictiveAnalyticsTokenInteractor,
    private val accountType: AccountType,
    private val bannersManager: BannersManager,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val preferences: Preferences,
    private val fetchProductsInteractor: FetchBankingProductsInteractor,
    private val fetchSavingOptionsInteractor: FetchSavingOptionsInteractor
) : BaseViewModel<AccountListState, AccountListEvent>() {

    /**
     * accountsListItems win over accounts when both are non-empty; isSelection then picks a
     * selection state instead of a plain list, and isInMenu overrides both by fetching.
     */
    data class Args(
        val accountType: AccountType,
        val accountsListItems: List<AccountListItem>?,
        val isInMenu: Boolean,
        val isSelection: Boolean,
        val accounts: List<Account>?
    )

    /**
     * Starts true and is set false only by initForMenu, so a plain list built from arguments still
     * counts as selection and loadBanners returns early for it.
     */
    private var isSelection = true
    /**
     * Read once at construction; initialFetch reads the client again, so this copy serves only the
     * loans and corporate checks and the predictive-loans flag.
     */
    private var client: Client? = sessionHandler.getClientInfo()
    private val savingOptions = mutableListOf<SavingOption>()
    /**
     * Captured at construction and passed to every token and placement call, including retries.
     */
    private var sessionID: String = sessionHandler.getSessionId()
    /**
     * Empty until a token fetch succeeds; the init check compares the stored token against it.
     */
    private var predictiveToken = ""

    /**
     * Receives results of accountsInteractor.getAccounts started by initialFetch; both paths end
     * the loading shown there.
     */
    private val accountListResponseListener = object : ResponseListener<List<Account>> {

        override fun fail(errors: ArrayList<Error>) {
            hideLoading()
            showError(errors)
        }

        override fun success(response: List<Account>) {
            // Accounts with currency number 191 are left out of the list
            val designElAccount = response.toMutableList()
            // Works on a mutable copy, so the response list itself is not changed.
            designElAccount.removeAll { it.currency.currencyNumber == "191" }
            hideLoading()

            // An existing menu or plain list keeps its other fields and only swaps in the
            // accounts; any other existing state, such as a selection, stays as it was and the
            // fetched accounts are dropped.
            viewState = when (viewState) {
                is AccountListState.MenuAccountList -> {
                    (viewState as? AccountListState.MenuAccountList)?.copy(
                        accounts = designElAccount
                    )
                }
                is AccountListState.AccountList -> {
                    (viewState as? AccountListState.AccountList)?.copy(
                        accounts = designElAccount
                    )
                }
                else -> {
                    // Only when no state exists yet is a new plain list made; hasOptions is true
                    // just for deposits, e.g. DEPOSITS gives true and REGULAR gives false.
                    viewState ?: AccountListState.AccountList(
                        accountType = accountType,
                        accounts = designElAccount,
                        hasOptions = accountType == AccountType.DEPOSITS
                    )
                }
            }
            // Emitted after every success, whether or not the state changed.
            emitEvent(AccountListEvent.AccountsLoaded)
        }
    }

    /**
     * Saving options load in parallel with the accounts; nothing here waits for them.
     */
    init {
        if (accountType == AccountType.DEPOSITS) {
            loadSavingsInfo()
        }
        initAccounts()
        if (client?.canViewLoans == true) {
            // With no stored token, a fresh one is fetched first, and its success leads on to
            // loadPlacementLead.
            if (preferences.getPredictiveLoansAccessToken() == null) {
                fetchPredictiveLoansToken(sessionID)
            } else {
                // predictiveToken is still empty during init, so a stored token always passes this
                // check and the placement lead loads straight away with it.
                if (!preferences.getPredictiveLoansAccessToken().contains(predictiveToken)) {
                    fetchPredictiveLoansToken(sessionID)
                } else loadPlacementLead(sessionID)
            }
        }
    }

    /**
     * Runs from onResume, so the banner service is checked each time the screen comes back;
     * NOT_STARTED asks the view to start the service before registering a listener, and states
     * other than the three listed do nothing.
     */
    private fun checkBannersState() {
        when (sessionHandler.getBannersServiceState()) {
            ServiceState.NOT_STARTED -> {
                emitEvent(AccountListEvent.StartBannersService)
                emitEvent(AccountListEvent.RegisterBannersListener)
            }
            ServiceState.STARTED -> {
                emitEvent(AccountListEvent.RegisterBannersListener)
            }
            ServiceState.FINISHED_WITH_SUCCESS -> {
                loadBanners()
            }
            else -> {
                // no action needed
            }
        }
    }

    /**
     * On success the token is kept both here and in preferences, then the placement lead is
     * loaded; failures are only logged, so no product appears.
     */
    private fun fetchPredictiveLoansToken(sessionID: String) {
        tokenInteractor.execute(sessionID)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, {
                predictiveToken = it.token
                preferences.setPredictiveLoansAccessToken(predictiveToken)
                loadPlacementLead(sessionID)
            }, {
                Timber.e("Predictive token error $it")
            })
    }

    /**
     * Menu mode always fetches; otherwise the arguments decide the state.
     */
    private fun initAccounts() {
        if (args.isInMenu) {
            return initForMenu()
        }
        initWithAccountsAsArguments()
    }

    /**
     * Checks run in order: list items, then raw accounts, then a fetch; e.g. empty items with two
     * accounts and isSelection false gives initAccountList with those two accounts.
     */
    private fun initWithAccountsAsArguments() {
        val accountsListItems = args.accountsListItems
        when {
            !accountsListItems.isNullOrEmpty() -> {
                if (args.isSelection) {
                    initAccountModelSelection(accountsListItems)
                } else {
                    initAccountListItems(accountsListItems)
                }
            }
            !args.accounts.isNullOrEmpty() -> {
                if (args.isSelection) {
                    initAccountSelection(args.accounts)
                } else {
                    initAccountList(args.accounts)
                }
            }
            else -> {
                initWithNoAccounts()
            }
        }
    }

    /**
     * A missing client stops here with a session-expired message and no loading indicator;
     * otherwise loading stays shown until the listener's success or fail hides it.
     */
    private fun initialFetch() {
        val client = sessionHandler.getClientInfo()
        if (client == null) {
            showSessionExpired()
            return
        }
        showLoading()
        accountsInteractor.getAccounts(
            accountListResponseListener,
            client,
            accountType
        )
    }

    /**
     * The request carries the current language code and a user agent with the language header
     * value appended.
     */
    private fun loadPlacementLead(sessionID: String) {
        val request = MarketplaceWidgetRequest(
            language = preferences.getCurrentLanguage().languageCode,
            userAgent = "mbanking-android-5.1.0${HeaderLanguageProvider.getLanguageHeaderValue(preferences)}"
        )
        // The stored token is sent rather than predictiveToken, falling back to an empty string
        // when none is stored.
        marketplaceWidgetInteractor.execute(
            shPID = preferences.getPredictiveLoansAccessToken() ?: "",
            request = request
        )
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, { response ->
                hideLoading()
                // An empty response marks the client as having no predictive loans and leaves the
                // state unchanged.
                if (response.isEmpty()) {
                    client?.setHasPredictiveLoans(false)
                    return@subscribe
                }
                client?.setHasPredictiveLoans(true)
                viewState = when (viewState) {
                    is AccountListState.MenuAccountList -> {
                        // the last item of the product list is shown
                        var marketplaceItem: MarketplaceResponseItemUI? = null
                        // map is used only for its side effect: each pass overwrites
                        // marketplaceItem, so with three mapped products the third remains, and
                        // with none it stays null.
                        OnlineFinancingMapper.run { response.asMarketplaceProductList() }
                            .map {
                                marketplaceItem = it
                            }
                        (viewState as? AccountListState.MenuAccountList)?.copy(
                            marketplaceProduct = marketplaceItem
                        )
                    }
                    is AccountListState.AccountModelList -> {
                        // the last item of the product list is shown
                        var marketplaceItem: MarketplaceResponseItemUI? = null
                        OnlineFinancingMapper.run { response.asMarketplaceProductList() }
                            .map {
                                marketplaceItem = it
                            }
                        (viewState as? AccountListState.AccountModelList)?.copy(
                            marketplaceProduct = marketplaceItem
                        )
                    }
                    else -> {
                        // Other states, including plain lists and selections, never show a
                        // marketplace product.
                        viewState
                    }
                }
            }, {
                // Any failure first clears the client's predictive-loans flag.
                hideLoading()
                client?.setHasPredictiveLoans(false)
                // Matching is by exact message text; a 401 fetches a new token, whose success
                // calls this method again with the same session ID.
                if (it.message == "HTTP 401 Unauthorized") {
                    fetchPredictiveLoansToken(sessionID)
                } else {
                    client?.setHasPredictiveLoans(false)
                    Timber.e("Predictive Loans $it")
                }
            })
    }

    private fun loadProductsBanner() {
        // Corporate clients get no product banner; a null client goes on to fetch.
        if (client?.isCorporate == true) return
        fetchProductsInteractor
            .execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, { response ->
                val banner: OffersBanner = if (preferences.getCurrentLanguage() == Language.CROATIAN) {
                    // Croatian picks the Croatian offer; every other language gets the English
                    // one.
                    response.banners.offerCroatian
                } else {
                    response.banners.offerEnglish
                }
                // A null enabledOnDashboard counts as disabled, and only the menu state takes the
                // banner.
                if (banner.enabledOnDashboard == true) {
                    viewState = when (viewState) {
                        is AccountListState.MenuAccountList -> {
                            (viewState as? AccountListState.MenuAccountList)?.copy(
                                productBanner = banner
                            )
                        }
                        else -> {
                            viewState
                        }
                    }
                }
            }, {
                Timber.e(it)
            })
    }

    private fun loadSavingsInfo() {
        // Errors go to the shared errorHandler through the observer, and the subscription is
        // tracked in compositeDisposable.
        fetchSavingOptionsInteractor.execute(SavingOptionsRequest())
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .toMaybe()
            .subscribe(object : ErrorHandlingMaybeObserver<List<SavingOption>>(
                errorHandler,
                compositeDisposable
            ) {
                override fun onSuccess(response: List<SavingOption>) {
                    // Results are appended, so each successful load adds to what is already held.
                    savingOptions.addAll(response)
                }
            })
    }

    /**
     * Public entry points replace the whole state, so callers outside init can switch the screen's
     * mode with them.
     */
    fun initAccountList(accounts: List<Account>) {
        viewState = AccountListState.AccountList(
            accountType = accountType,
            accounts = accounts,
            hasOptions = accountType == AccountType.DEPOSITS
        )
    }

    /**
     * The mixed items are split by type: AccountModel entries become accounts, Banner entries
     * become banners, and any other type is dropped.
     */
    fun initAccountListItems(items: List<AccountListItem>) {
        viewState = AccountListState.AccountModelList(
            accountType = accountType,
            items.filterIsInstance<AccountModel>(),
            items.filterIsInstance<Banner>()
        )
    }

    fun initAccountModelSelection(accounts: List<AccountListItem>) {
        isSelection = true
        viewState = AccountListState.AccountModelSelection(accountType, accounts)
    }

    fun initAccountSelection(accounts: List<Account>) {
        isSelection = true
        viewState = AccountListState.AccountSelection(accountType, accounts)
    }

    /**
     * The empty menu state is set before the fetch so the listener's success copies accounts into
     * it.
     */
    fun initForMenu() {
        isSelection = false
        viewState = AccountListState.MenuAccountList()
        initialFetch()
    }

    fun initWithNoAccounts() {
        initialFetch()
    }

    fun loadBanners() {
        // Banners load only for REGULAR lists outside selection, which in practice means menu
        // mode, and only after the banner service finished successfully.
        if (accountType != AccountType.REGULAR || isSelection) return
        if (sessionHandler.getBannersServiceState() != ServiceState.FINISHED_WITH_SUCCESS) {
            return
        }
        // The product banner is requested alongside the CRM banners, independent of their outcome.
        loadProductsBanner()
        bannersManager
            .fetchBanners(
                CrmBannerType.REGULAR,
                Screen.ACCOUNT_LIST
            )
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : ErrorHandlingMaybeObserver<List<Banner>>(errorHandler, compositeDisposable) {
                // A Maybe that completes without a value clears banners on menu and model lists.
                override fun onComplete() {
                    viewState = when (viewState) {
                        is AccountListState.MenuAccountList -> {
                            (viewState as? AccountListState.MenuAccountList)?.copy(
                                banners = emptyList()
                            )
                        }
                        is AccountListState.AccountModelList -> {
                            (viewState as? AccountListState.AccountModelList)?.copy(
                                banners = emptyList()
                            )
                        }
                        else -> {
                            viewState
                        }
                    }
                }

                // Banners replace the list in menu and model list states; other states ignore
                // them.
                override fun onSuccess(banners: List<Banner>) {
                    viewState = when (viewState) {
                        is AccountListState.MenuAccountList -> {
                            (viewState as? AccountListState.MenuAccountList)?.copy(
                                banners = banners
                            )
                        }
                        is AccountListState.AccountModelList -> {
                            (viewState as? AccountListState.AccountModelList)?.copy(
                                banners = banners
                            )
                        }
                        else -> {
                            viewState
                        }
                    }
                }
            })
    }

    /**
     * Success is ignored and errors are logged; the subscription is kept in compositeDisposable.
     */
    fun onBannerDismissed(banner: Banner) {
        bannersManager
            .dismissBanner(
                Screen.ACCOUNT_LIST,
                banner
            )
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe({}, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun onBannerSelected(banner: Banner) {
        // Selection is handed on only while a session is in progress.
        if (!sessionHandler.isSessionInProgress()) {
            showSessionExpired()
            return
        }
        bannersManager.onBannerSelected(banner)
    }

    /**
     * Refetches accounts regardless of mode; results land as the listener's success describes.
     */
    fun onRefresh() {
        initialFetch()
    }

    fun onResume() {
        checkBannersState()
    }
}
