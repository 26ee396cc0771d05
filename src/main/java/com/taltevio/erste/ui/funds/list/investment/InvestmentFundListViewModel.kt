/*
 * Loads investment funds, contract info and legal representatives in parallel on the IO scheduler,
 * then picks a view state from them on the callback scheduler. The filtered raw funds are cached
 * in fundResources while loading, and fund selection later looks cards up there by account number.
 * A separate PKI certificate fetch stores its status in certStatus, and that status decides the
 * next navigation event. Navigation into protected flows goes through
 * emitWithDisplayCardRestriction, which swaps the event for a restriction message when the session
 * was opened with a display card.
 */
package com.taltevio.erste.ui.funds.list.investment

import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundListInteractor
import com.taltevio.erste.data.interactors.funds.investment.FetchLegalRepresentativesInteractor
import com.taltevio.erste.data.interactors.funds.investment.contract.FetchInvestmentFundsContractInfoInteractor
import com.taltevio.erste.data.interactors.pki.ActivatePkiCertificateInteractor
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificateValidInfoInteractor
import com.taltevio.erste.data.interactors.pki.RevokePkiCertificateInteractor
import com.taltevio.erste.data.models.Optional
import com.taltevio.erste.data.models.pki.certificate.validinfo.PkiCertificateStatus
import com.taltevio.erste.data.models.pki.certificate.validinfo.PkiCertificateValidInfoResponse
import com.taltevio.erste.data.rx.ConsentNotGivenException
import com.taltevio.erste.data.rx.DsiShouldRevokeCertificateException
import com.taltevio.erste.data.rx.DsiUserServiceDeniedException
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.funds.FundsViewModel
import com.taltevio.erste.ui.funds.list.FundListItem
import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.retrofit.model.InvestmentFund

import io.reactivex.Scheduler
import io.reactivex.Single

import timber.log.Timber
import javax.inject.Inject

class InvestmentFundListViewModel @Inject constructor(
    @ViewModelInjection private val fundsViewModel: FundsViewModel,
    private val sessionHandler: SessionHandler,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val fetchInvestmentFundListInteractor: FetchInvestmentFundListInteractor,
    private val fetchInvestmentFundsContractInfoInteractor: FetchInvestmentFundsContractInfoInteractor,
    private val fetchLegalRepresentativesInteractor: FetchLegalRepresentativesInteractor,
    private val fetchPkiCertificateValidInfoInteractor: FetchPkiCertificateValidInfoInteractor,
    private val revokePkiCertificateInteractor: RevokePkiCertificateInteractor,
    private val activatePkiCertificateInteractor: ActivatePkiCertificateInteractor
) : BaseViewModel<InvestmentFundListState, InvestmentFundListEvent>() {

    /**
     * Raw funds that passed the filter in getFundListObservable, replaced on each successful fetch
     * and read by onSuccess and onFundSelected; empty until the first load succeeds.
     */
    private var fundResources: List<InvestmentFund> = emptyList()
    /**
     * Set only in init, so it stays false when no session was in progress at construction.
     */
    private var isLoggedInWithDisplayCard = false
    /**
     * Null until onReturnFromInvestmentDataAndServices succeeds, and also null after that fetch
     * ends with a non-DSI error resumed as empty.
     */
    private var certStatus: PkiCertificateStatus? = null

    /**
     * Without a session the expired message is shown here, and loadData shows it again because it
     * repeats the same session check.
     */
    init {
        if (sessionHandler.isSessionInProgress()) {
            isLoggedInWithDisplayCard = sessionHandler.getLoginMethod() == LoginMethod.DISPLAY_CARD
        } else {
            showSessionExpired()
        }

        loadData()
    }

    /**
     * Display-card logins never receive the wrapped event: every event routed here becomes
     * ShowRestrictionMessage for them, while direct emitEvent calls bypass this check.
     */
    private fun emitWithDisplayCardRestriction(event: InvestmentFundListEvent) {
        emitEvent(
            if (isLoggedInWithDisplayCard) {
                InvestmentFundListEvent.ShowRestrictionMessage
            } else {
                event
            }
        )
    }

    /**
     * toList collects the whole filtered set before caching, so fundResources and the returned
     * cards match one to one; for example, three funds where one has an account number of only
     * spaces give two cached resources and two cards.
     */
    private fun getFundListObservable(): Single<List<FundListItem.Card.Investment>> {
        // Only funds with an account number and shares are kept; the raw resources are stored for later lookup
        return fetchInvestmentFundListInteractor.execute(Unit)
            .flattenAsObservable { it.investmentFunds.orEmpty() }
            .filter { it.accountNumber?.trim().isNotNullOrEmpty() && it.hasShares() }
            .toList().doOnSuccess { fundResources = it }
            .flattenAsObservable { it }
            .map { FundListItem.convertToUiModel(it) }.toList()
    }

    /**
     * zip emits only after all three sources succeed; if any one fails, the combined Single fails
     * and loadData's onError receives that error.
     */
    private fun getInitialDataObservable(): Single<Wrapper> {
        return Single.zip(
            getFundListObservable(),
            fetchInvestmentFundsContractInfoInteractor.execute(Unit),
            fetchLegalRepresentativesInteractor.execute(Unit),
            {
                    funds, contractInfo, legalRepresentatives -> Wrapper(funds, contractInfo, legalRepresentatives)
            })
    }

    /**
     * VALID leads to contract signing with true and SUSPENDED to PKI activation; any other status,
     * including null when no certificate info was found, leads to the PKI contract.
     */
    private fun handleCertificateStatus() {
        when (certStatus) {
            PkiCertificateStatus.VALID -> {
                emitWithDisplayCardRestriction(InvestmentFundListEvent.NavigateToContractSigning(true))
            }
            PkiCertificateStatus.SUSPENDED -> {
                emitWithDisplayCardRestriction(InvestmentFundListEvent.NavigateToPkiActivation)
            }
            else -> {
                emitWithDisplayCardRestriction(InvestmentFundListEvent.NavigateToPkiContract)
            }
        }
    }

    /**
     * The session is rechecked on every call, so reloads from onConsentChanged or
     * onReturnFromContract also end in the expired message once the session has lapsed.
     */
    private fun loadData() {
        if (!sessionHandler.isSessionInProgress()) {
            hideLoading()
            showSessionExpired()
        } else {
            showLoading()

            // doFinally hides loading after either onSuccess or onError has run, so no branch
            // below hides it itself.
            getInitialDataObservable()
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .doFinally { hideLoading() }
                .subscribe(
                    object : ErrorHandlingSingleObserver<Wrapper>(errorHandler, compositeDisposable) {
                        // Missing consent becomes a placeholder state instead of going through the
                        // superclass error handling.
                        override fun onError(e: Throwable) {
                            when (e) {
                                is ConsentNotGivenException -> viewState = InvestmentFundListState.ConsentPlaceholder
                                else -> super.onError(e)
                            }
                        }

                        override fun onSuccess(wrapper: Wrapper) {
                            // The parent receives the contract date only when the contract is
                            // signed, otherwise null.
                            fundsViewModel.onInvestmentFundsConsentGiven(if (wrapper.contractInfo.isSigned()) wrapper.contractInfo.dateOfContract else null)

                            // For corporate clients, contract download depends on the client's oib
                            // appearing among the legal representatives; a client not on that list
                            // whose contract is unsigned gets the empty placeholder, and the
                            // remaining state logic is skipped.
                            if (sessionHandler.getClientInfo().isCorporate) {
                                val isOnList = wrapper.legalRepresentatives.map { repr -> repr.oib }
                                    .contains(sessionHandler.getClientInfo().oib)
                                fundsViewModel.canDownloadContract = isOnList

                                if (!isOnList && !wrapper.contractInfo.isSigned()) {
                                    viewState = InvestmentFundListState.EmptyPlaceholder
                                    return
                                }
                            }

                            // An unsigned contract with no cached funds gives ContractPlaceholder;
                            // every other case gives Data. With a signed contract and zero funds,
                            // Data holds only a header flagged as empty. Because the filter
                            // already keeps only funds with shares, the second argument is true
                            // exactly when fundResources is not empty.
                            viewState = if (!wrapper.contractInfo.isSigned() && fundResources.isEmpty()) {
                                    InvestmentFundListState.ContractPlaceholder
                                } else {
                                    InvestmentFundListState.Data(
                                        prepareData(wrapper.funds, wrapper.contractInfo.isSigned()),
                                        fundResources.any { res -> res.hasShares() },
                                        wrapper.contractInfo.isSigned()
                                    )
                                }
                        }
                    }
                )
        }
    }

    /**
     * The header is added only for a signed contract and tells whether the card list is empty; the
     * cards follow in fetch order.
     */
    private fun prepareData(
        funds: List<FundListItem.Card.Investment>,
        didSignContract: Boolean
    ): List<FundListItem> {
        val list = mutableListOf<FundListItem>()

        if (didSignContract) {
            list.add(FundListItem.InvestmentHeader(funds.isEmpty()))
        }

        list.addAll(funds)
        return list
    }

    /**
     * Activation runs on the IO scheduler; when it completes, the success lambda on the callback
     * scheduler hides loading and emits the activation-successful event.
     */
    fun onActivatePkiCertificate() {
        showLoading()

        activatePkiCertificateInteractor.execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, {
                hideLoading()
                emitEvent(InvestmentFundListEvent.ShowPkiCertActivationSuccessful)
            })
    }

    /**
     * Reloads everything, since consent decides between the consent placeholder and real data.
     */
    fun onConsentChanged() {
        loadData()
    }

    fun onFundActionSelected(fundAction: FundTradeAction) {
        emitWithDisplayCardRestriction(InvestmentFundListEvent.NavigateToTradeFlow(fundAction))
    }

    /**
     * Matching is by account number against the cache, not the card itself; if nothing matches,
     * for example after a reload dropped that account, the failure is logged and the unknown-error
     * message shown.
     */
    fun onFundSelected(fund: FundListItem.Card.Investment) {
        fundResources.find { res -> res.accountNumber == fund.accountNumber }?.let {
            emitEvent(InvestmentFundListEvent.NavigateToFundDetails(it))
        } ?: run {
            Timber.e("Failed to find fund resource!")
            showUnknownError()
        }
    }

    /**
     * A full reload is needed because signing changes the contract state that decides the view
     * state.
     */
    fun onReturnFromContract() {
        loadData()
    }

    /**
     * Successes are wrapped in Optional so non-DSI failures can continue as an empty value and
     * still reach handleCertificateStatus.
     */
    fun onReturnFromInvestmentDataAndServices() {
        showLoading()

        fetchPkiCertificateValidInfoInteractor.execute(Unit)
            .map<Optional<PkiCertificateValidInfoResponse>> { Optional.of(it) }
            // Only DSI errors are propagated; any other failure is treated as having no certificate
            .onErrorResumeNext {
                when (it) {
                    is DsiShouldRevokeCertificateException -> Single.error(it)
                    is DsiUserServiceDeniedException -> Single.error(it)
                    else -> Single.just(Optional.empty())
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                object : ErrorHandlingSingleObserver<Optional<PkiCertificateValidInfoResponse>>(
                    errorHandler,
                    compositeDisposable
                ) {
                    // The revoke exception forwards its message inside the event; a denied service
                    // shows its own message when one exists and otherwise falls back to the
                    // superclass handler.
                    override fun onError(e: Throwable) {
                        when (e) {
                            is DsiShouldRevokeCertificateException -> {
                                hideLoading()
                                emitEvent(
                                    InvestmentFundListEvent.ShowRevokePkiCertificateMessage(
                                        e.message
                                    )
                                )
                            }
                            is DsiUserServiceDeniedException -> {
                                hideLoading()

                                e.message?.let { message ->
                                    showError(message)
                                } ?: super.onError(e)
                            }
                            else -> super.onError(e)
                        }
                    }

                    override fun onSuccess(response: Optional<PkiCertificateValidInfoResponse>) {
                        hideLoading()
                        // An empty Optional gives a null status, which handleCertificateStatus
                        // sends to the PKI contract.
                        certStatus = response.get()?.status
                        handleCertificateStatus()
                    }
                }
            )
    }

    /**
     * After revocation, contract signing is opened with false only when the caller asks for it;
     * otherwise the user just sees loading end.
     */
    fun onRevokePkiCertificate(navigateToPkiAfterRevoke: Boolean) {
        showLoading()

        revokePkiCertificateInteractor.execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, {
                hideLoading()

                if (navigateToPkiAfterRevoke) {
                    emitEvent(InvestmentFundListEvent.NavigateToContractSigning(false))
                }
            })
    }

    /**
     * The display-card restriction applies here, so those users get the restriction message
     * instead of navigation.
     */
    fun onSignContractSelected() {
        emitWithDisplayCardRestriction(InvestmentFundListEvent.NavigateToInvestmentDataAndServices)
    }
}
