/*
 * Loads a pension fund's transactions page by page through the interactor and turns them into
 * grouped rows for the view. init shows the fund's name and balance and asks for the first page
 * with null cursors. Each response stores the date and number cursors that onLoadMore sends back
 * for the next page. Every page is appended to transactionList, and the whole list is regrouped
 * and passed to the view each time.
 */
package com.taltevio.erste.ui.funds.transactions.pension

import com.taltevio.erste.data.interactors.funds.pension.PensionFundTransactionsInteractor
import com.taltevio.erste.data.models.funds.pension.PensionFundTransaction
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.ui.accounts.transactions.TransactionModel
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.erste.ui.shared.viewholders.TransactionItemHelper
import com.taltevio.smartbanking.enums.TransactionFlag
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.retrofit.model.PensionFund
import hr.taltevio.data.errors.Error
import org.joda.time.DateTime
import java.util.Date
import javax.inject.Inject

class PensionFundTransactionsPresenter @Inject constructor(
    private val view: PensionFundTransactionsMvp.View,
    private val interactor: PensionFundTransactionsInteractor,
    private val preferences: Preferences
) : PensionFundTransactionsMvp.Presenter {

    /**
     * Holds the rows from every page so far; its size offsets the ids of a new page so they stay
     * unique across pages.
     */
    private val transactionList = mutableListOf<TransactionItem>()
    /**
     * Paging cursors from the latest response, which onLoadMore passes to the interactor; init
     * sends null instead to start from the first page.
     */
    private var lastTransactionDate: String? = null
    private var lastTransactionNumber: String? = null

    private lateinit var fund: PensionFund

    private val transactionListener = object : PensionFundTransactionListener {
        override fun onTransactionsReceived(transactions: List<PensionFundTransaction>, transactionDate: String, transactionNumber: String, hasMore: Boolean) {
            this@PensionFundTransactionsPresenter.lastTransactionDate = transactionDate
            this@PensionFundTransactionsPresenter.lastTransactionNumber= transactionNumber
            view.showTransactions(prepareTransactions(transactions), hasMore)
        }

        // An error leaves the list and cursors unchanged, so a later onLoadMore repeats the same
        // request.
        override fun onError(errors: ArrayList<Error>) {
            view.hideLoader()
            view.showError(errors)
        }
    }

    private fun prepareTransactions(transactions: List<PensionFundTransaction>?): List<TransactionItem> {
        transactions?.let { transactions ->

            val listSize = transactionList.size
            // Rows without a date are dropped before indexing, so ids stay consecutive: with 20
            // rows stored and a page of 5 where one has no date, the 4 kept rows get ids 20 to 23.
            transactions.filter { it.transactionDate != null }.mapIndexed { index, pensionFundTransaction ->
                toTransactionModel(pensionFundTransaction, index + listSize)
            }.also { transactionList.addAll(it) }
        }
        return TransactionItemHelper.group(transactionList, preferences.currentLanguage)
    }

    private fun toTransactionModel(transaction: PensionFundTransaction, id: Int): TransactionModel {

        val rawDate: Date? = transaction.transactionDate
        // Only dated rows reach this method, because prepareTransactions filters out null dates
        // first.
        val transactionDateTime = DateTime(rawDate)

        // Amount uses '.' as thousands separator and ',' as decimal separator
        val rawAmount: String = transaction.amount
        // For example "-1.234,56" becomes "-1234,56", then "-1234.56", which parses to -1234.56
        // and gives a row that is not positive; text that still fails to parse counts as 0.0,
        // which is not positive either.
        var amount = rawAmount.replace(".", "").replace(",", ".").toDoubleOrNull() ?: 0.0
        val positive = amount > 0.0

        val infoDescription = transaction.description
        val infoDate = DateHelper.toString(transactionDateTime)
        val infoAmount = "${transaction.amount} ${CurrencyUtils.getDefaultCurrency().currencySymbol}"

        val model = TransactionModel(
            id,
            infoDescription,
            infoDate,
            transactionDateTime,
            null,
            null,
            infoAmount,
            null,
            null,
            positive,
            TransactionFlag.NO_FLAG,
            null,
            null
        )
        return model
    }

    override fun init(fund: PensionFund) {
        this.fund = fund
        view.showFundName(fund.name)
        view.showFundBalance("${fund.amount} ${CurrencyUtils.getDefaultCurrency().currencySymbol}")
        interactor.getTransactions(fund, null, null, transactionListener)
    }

    override fun onLoadMore() {
        interactor.getTransactions(fund, lastTransactionDate, lastTransactionNumber, transactionListener)
    }

    override fun cancel() {
        interactor.cancel()
    }
}
