/*
 * Loads the funds available for purchase as soon as the view model is created and publishes them
 * as this screen's state. The fetch runs on the IO scheduler and its result is observed on the
 * callback scheduler. Choosing a fund writes it into the shared trade view model and moves that
 * flow to its next step.
 */
package com.taltevio.erste.ui.funds.steps.purchase.pick

import com.taltevio.erste.data.interactors.funds.investment.FetchAvailableInvestmentFundsInteractor
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.funds.list.investment.info.InvestmentFundInfoItem
import com.taltevio.erste.ui.funds.list.investment.info.InvestmentFundInfoItemMapper
import com.taltevio.erste.ui.funds.recapitulation.SelectedFund
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

import io.reactivex.Scheduler
import javax.inject.Inject

class PickInvestmentFundInfoViewModel @Inject constructor(
    @ViewModelInjection private val tradeViewModel: TradeInvestmentFundViewModel,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val fetchAvailableInvestmentFundsInteractor: FetchAvailableInvestmentFundsInteractor
) : BaseViewModel<PickInvestmentFundInfoState, PickInvestmentFundInfoEvent>() {

    /**
     * The fetch starts during construction, so no separate load call is needed.
     */
    init {
        showNonBlockingLoading()

        // The fetched list is flattened so that each fund is mapped on its own, then toList
        // gathers the items back into one list in their original order. An empty result gives a
        // state with an empty funds list.
        fetchAvailableInvestmentFundsInteractor.execute(Unit)
            .flattenAsObservable { it }
            .map { InvestmentFundInfoItemMapper.map(it) }
            .toList()
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    // In the success callback, the loading indicator is hidden and the whole view
                    // state is replaced with the mapped items.
                    hideLoading()
                    viewState = PickInvestmentFundInfoState(
                        funds = it
                    )
                }
            )
    }

    /**
     * The fund is stored on the trade view model's state before onStepDone is called, so the
     * selection is already set when the flow advances.
     */
    fun onFundSelected(fund: InvestmentFundInfoItem.Fund) {
        tradeViewModel.state.selectedFund = SelectedFund.FundInfo(
            fund = fund
        )
        tradeViewModel.onStepDone()
    }
}
