/*
 * Loads the user's investment funds, keeps those with a non-blank account number and shares, and
 * publishes them as list items on the callback scheduler. The raw funds are kept in fundResources
 * so that a tapped card can be matched back by account number. The match becomes the selected fund
 * on the shared trade view model, which is then told this step is done.
 */
package com.taltevio.erste.ui.funds.steps.sell.pick

import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundListInteractor
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.funds.list.FundListItem
import com.taltevio.erste.ui.funds.recapitulation.SelectedFund
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.smartbanking.retrofit.model.InvestmentFund
import com.taltevio.smartbanking.retrofit.model.response.InvestmentFundsResponse

import io.reactivex.Scheduler
import javax.inject.Inject

class PickMyInvestmentFundViewModel @Inject constructor(
    @ViewModelInjection private val tradeViewModel: TradeInvestmentFundViewModel,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val fetchInvestmentFundListInteractor: FetchInvestmentFundListInteractor
) : BaseViewModel<PickMyInvestmentFundState, PickMyInvestmentFundEvent>() {

    /**
     * Empty until the load succeeds, so a selection before then finds no match.
     */
    private var fundResources: List<InvestmentFund> = emptyList()

    init {
        // The loading indicator stays up until the success callback hides it.
        showNonBlockingLoading()
        // Flatten the response into single funds, keep the ones with shares, remember them and map them to UI items
        fetchInvestmentFundListInteractor.execute(Unit)
            .flattenAsObservable { response: InvestmentFundsResponse -> response.investmentFunds ?: emptyList() }
            .filter { it.accountNumber?.trim().isNotNullOrEmpty() && it.hasShares() }
            .toList()
            .doOnSuccess { fundResources = it }
            .flattenAsObservable { it }
            .map { FundListItem.convertToUiModel(it) }
            .toList()
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, {
                // Hides the loader before publishing the list; an empty result still yields a
                // state with no funds.
                hideLoading()
                viewState = PickMyInvestmentFundState(it)
            })
    }

    fun onFundSelected(item: FundListItem.Card.Investment) {
        // Matches on account number; if two funds share one, the first wins.
        val fund = fundResources.firstOrNull { it.accountNumber == item.accountNumber }
        // Requires a matching fund; the selection is stored before onStepDone so the trade state
        // already holds it when the step completes.
        tradeViewModel.state.selectedFund = SelectedFund.MyFund(fund!!)
        tradeViewModel.onStepDone()
    }
}
