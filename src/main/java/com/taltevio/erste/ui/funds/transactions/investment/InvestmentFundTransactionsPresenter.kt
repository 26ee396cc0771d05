/*
 * Loads an investment fund's transactions page by page and feeds them to the view as grouped
 * items. init stores the fund, shows its name, balance and share price, and starts the first
 * fetch. Each response saves the cursor for the next page and appends its dated transactions to a
 * growing list, so every update regroups and resends the whole list. Requests run on the IO
 * scheduler and results arrive on the callback scheduler.
 */
package com.taltevio.erste.ui.funds.transactions.investment

import android.content.Context
import com.taltevio.erste.R
import com.taltevio.erste.data.interactors.funds.investment.InvestmentFundTransactionsInteractor
import com.taltevio.erste.data.models.funds.investment.InvestmentFundTransaction
import com.taltevio.erste.data.models.funds.investment.InvestmentFundTransactionsResponse
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.accounts.transactions.TransactionModel
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.erste.ui.shared.viewholders.TransactionItemHelper
import com.taltevio.smartbanking.enums.TransactionFlag
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.models.InvestmentFund
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.joda.time.DateTime

class InvestmentFundTransactionsPresenter @Inject constructor(
    private val view: InvestmentFundTransactionsMvp.View,
    private val errorListener: BaseMvp.ErrorListener,
    @ActivityContext private val context: Context,
    private val investmentFundTransactionsInteractor: InvestmentFundTransactionsInteractor,
    private val preferences: Preferences,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val compositeDisposable: CompositeDisposable
) : InvestmentFundTransactionsMvp.Presenter {

    /**
     * This is set by init and read by fetch, so onLoadMore must not run before init.
     */
    private lateinit var fund: InvestmentFund

    /**
     * Paging cursor taken from the last response. Both values start null for the first page and
     * are sent back unchanged with the next request.
     */
    private var lastTransId: String? = null
    private var lastTransSald: String? = null
    private val transactionList = mutableListOf<TransactionItem>()

    private fun fetch() {
        investmentFundTransactionsInteractor.getTransactions(fund, lastTransSald, lastTransId)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : ErrorHandlingSingleObserver<InvestmentFundTransactionsResponse>(errorListener, compositeDisposable) {
                override fun onSuccess(response: InvestmentFundTransactionsResponse) {
                    onNewResponse(response)
                }
            })
    }

    private fun onNewResponse(response: InvestmentFundTransactionsResponse) {
        lastTransSald = response.lastTransactionSald
        lastTransId = response.lastTransactionId

        view.showTransactions(
            prepareTransactions(response.fundTransactions),
            response.hasNextPage()
        )
    }

    private fun prepareTransactions(transactions: List<InvestmentFundTransaction>?): List<TransactionItem> {
        transactions?.let {
            // Ids continue from the items already held: with 20 kept items, the next page's first
            // transaction gets id 20. Undated items are dropped before indexing, so ids stay
            // contiguous.
            val startingId = transactionList.size
            transactionList.addAll(
                it.filter { transaction -> transaction.transactionDate != null }
                .mapIndexed { index, transaction ->
                    toTransactionModel(transaction, index + startingId)
                }
            )
        }
        // Grouping runs on all accumulated items in the current app language, not just the new
        // page. A null transaction list only regroups what is already held.
        return TransactionItemHelper.group(transactionList, preferences.currentLanguage)
    }

    private fun toTransactionModel(transaction: InvestmentFundTransaction, id: Int): TransactionModel {
        val transactionDate = DateTime(transaction.transactionDate)
        // Only the indicator "1" counts as a purchase. Any other value is treated as a sale, and
        // the negated flag is passed to TransactionModel.
        val isPurchase = transaction.buyOrSellIndicator == "1"
        // The count is read with dots as thousands separators and a comma for decimals: "1.234,50"
        // becomes "1234,50", then "1234.50", then 1234.5.
        val shareCount = transaction.shareCount.replace(".", "").replace(",", ".").toFloat()
        val title = if (isPurchase)
            context.getString(R.string.purchase_of_shares, shareCount)
        else
            context.getString(R.string.sale_of_shares, shareCount)

        return TransactionModel(
            id,
            title,
            DateHelper.toString(transactionDate),
            transactionDate,
            null,
            null,
            transaction.amountDomestic.toString(),
            null,
            null,
            !isPurchase,
            TransactionFlag.NO_FLAG,
            null,
            null
        )
    }

    override fun cancel() {
        // Disposing the shared CompositeDisposable stops any pending fetch whose disposable was
        // added to it.
        compositeDisposable.dispose()
    }

    override fun init(fund: InvestmentFund) {
        this.fund = fund

        view.showFundName(fund.name)
        view.showFundBalance(fund._getSummary())
        view.showSharePrice(fund.priceOfShare)
        fetch()
    }

    override fun onLoadMore() {
        fetch()
    }
}
