/*
 * Builds the fund info rows and handles the screen's two actions. On creation it loads the
 * available funds on the IO scheduler and maps each one to a list item. It puts an optional
 * contract row and the info row first, then publishes the whole list as one state on the callback
 * scheduler. After the first successful contract download the file is cached, and later taps reuse
 * it. Selecting a fund emits an event with a fixed page address.
 */
package com.taltevio.erste.ui.funds.list.investment.info

import com.taltevio.erste.data.interactors.funds.investment.FetchAvailableInvestmentFundsInteractor
import com.taltevio.erste.data.interactors.funds.investment.contract.FetchInvestmentFundsContractInteractor
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.format
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.File
import javax.inject.Inject

class InvestmentFundsInfoViewModel @Inject constructor(
    private val contractParams: InvestmentFundsInfoActivity.InvestmentFundsInfoParams,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val fetchInvestmentFundsContractInteractor: FetchInvestmentFundsContractInteractor,
    fetchAvailableInvestmentFundsInteractor: FetchAvailableInvestmentFundsInteractor
) : BaseViewModel<InvestmentFundsInfoState, InvestmentFundsInfoEvents>() {

    companion object {
        private const val FUND_INFO_URL =
            "https://www.funds-portal.example/hr/ulagatelji/nasi-fondovi/pretraga-fondova"
    }

    /**
     * Stays null until a download succeeds.
     */
    private var downloadedContract: File? = null

    init {
        // startWith puts the starting rows first, and toList waits for all funds before emitting,
        // so the state is set once. Example: with a contract date allowed and three funds, the
        // rows are Contract, Info, Fund, Fund, Fund.
        fetchAvailableInvestmentFundsInteractor.execute(Unit).flattenAsObservable { it }
            .map { InvestmentFundInfoItemMapper.map(it) as InvestmentFundInfoItem }
            .startWith(startingItemsObservable()).toList().subscribeOn(ioScheduler)
            .observeOn(callbackScheduler).subscribe(this, { fundItems ->
                viewState = InvestmentFundsInfoState(fundItems)
            })
    }

    private fun showContract(file: File) {
        emitEvent(InvestmentFundsInfoEvents.ShowContract(file))
    }

    private fun startingItemsObservable(): Observable<InvestmentFundInfoItem> =
        mutableListOf<InvestmentFundInfoItem>().apply {
            // The contract row needs both permission and a non-null date. Without either one, the
            // list starts with Info.
            if (contractParams.canDownloadContract) {
                contractParams.dateOfContract?.let {
                    add(
                        InvestmentFundInfoItem.Contract(
                            it.format()
                        )
                    )
                }
            }
            add(InvestmentFundInfoItem.Info)
        }.let { Observable.fromIterable(it) }

    fun onDownloadContract() {
        // A cached file is shown at once, without the loading indicator.
        downloadedContract?.let(this::showContract) ?: run {
            showLoading()
            fetchInvestmentFundsContractInteractor.execute(Unit).subscribeOn(ioScheduler)
                .observeOn(callbackScheduler).subscribe(this, { file ->
                    hideLoading()
                    downloadedContract = file
                    showContract(file)
                })
        }
    }

    fun onFundSelected(fund: InvestmentFundInfoItem.Fund) {
        // The same fixed address is emitted whatever fund is chosen.
        emitEvent(InvestmentFundsInfoEvents.ShowFundInfo(FUND_INFO_URL))
    }
}
