/*
 * The first load starts in init, so creating the ViewModel fetches right away, and
 * onConsentChanged fetches again. Without a running session it shows session expiry and makes no
 * request. The raw funds are kept in fundResources while the view gets mapped cards, and a
 * selected card is matched back to its fund by account number. A ConsentNotGivenException becomes
 * the consent placeholder, and any other error goes to the base observer.
 */
package com.taltevio.erste.ui.funds.list.pension

import com.taltevio.erste.data.interactors.funds.pension.FetchPensionFundListInteractor
import com.taltevio.erste.data.rx.ConsentNotGivenException
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.funds.list.FundListItem
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.utils.Formatter
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.model.PensionFund
import com.taltevio.smartbanking.retrofit.model.response.PensionFundsResponse
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

/**
 * Loads the client's pension funds; a missing consent shows the consent placeholder.
 */
class PensionFundListViewModel @Inject constructor(
    private val sessionHandler: SessionHandler,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val fetchPensionFundListInteractor: FetchPensionFundListInteractor
) : BaseViewModel<PensionFundListState, PensionFundListEvent>() {

    /**
     * Kept for onFundSelected, which needs the full PensionFund rather than the card.
     */
    private var fundResources: List<PensionFund> = emptyList()

    init {
        loadData()
    }

    private fun loadData() {
        if (!sessionHandler.isSessionInProgress()) {
            showSessionExpired()
            return
        }
        showLoading()

        // doFinally hides the loading indicator after success, after error, and on disposal.
        fetchPensionFundListInteractor.execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .doFinally { hideLoading() }
            .subscribe(object : ErrorHandlingSingleObserver<PensionFundsResponse>(errorHandler, compositeDisposable) {
                override fun onError(e: Throwable) {
                    when (e) {
                        is ConsentNotGivenException -> viewState = PensionFundListState.ConsentPlaceholder
                        else -> super.onError(e)
                    }
                }

                override fun onSuccess(response: PensionFundsResponse) {
                    // A null list counts as empty and leads to EmptyPlaceholder.
                    fundResources = response.pensionFunds.orEmpty()
                    viewState = if (fundResources.isEmpty()) {
                        PensionFundListState.EmptyPlaceholder
                    } else {
                        PensionFundListState.Data(fundResources.map { convertToUiModel(it) })
                    }
                }
            })
    }

    /**
     * Examples: "-12.00" starts with a minus and is not positive, "0,00" has no digit from 1 to 9
     * and is not positive, and " 15.30" is positive.
     */
    private fun convertToUiModel(fund: PensionFund) = FundListItem.Card.Pension(
        accountName = fund.name,
        accountNumber = fund.accountNumber,
        amount = Formatter.amountWithDefaultCurrency(fund.amount),
        // A zero or negative amount is not positive.
        isAmountPositive = !fund.amount.trim().startsWith("-") && fund.amount.any { it in '1'..'9' }
    )

    /**
     * Runs the same load again, including the session check.
     */
    fun onConsentChanged() {
        loadData()
    }

    fun onFundSelected(fund: FundListItem) {
        // Matches on account number, so with duplicate numbers the first fund wins. No match logs
        // the failure and shows an unknown error.
        fundResources.find { res -> res.accountNumber == (fund as FundListItem.Card).accountNumber }?.let {
            emitEvent(PensionFundListEvent.NavigateToFundDetails(it))
        } ?: run {
            Timber.e("Failed to find fund resource!")
            showUnknownError()
        }
    }
}
