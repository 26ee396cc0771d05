/*
 * Contract between the account preview screen and its presenter. The presenter receives the
 * account and its AccountType through init and user actions through its on-methods, and answers
 * with show, loader and navigate calls on the view. Every transaction list handed to the view is
 * paired with a flag saying whether more pages exist, and onLoadMoreTransactions asks for the next
 * page.
 */
package com.taltevio.erste.ui.accounts.preview

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.accounts.transactions.TransactionModel
import com.taltevio.erste.ui.accounts.transactions.filter.data.TransactionsFilterData
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.smartbanking.models.Account

interface AccountPreviewMvp {
    interface View : BaseMvp.View {
        fun showAccountColor(color: Int)
        fun showAccountName(account: Account)
        fun showAccountNumber(accountNumber: String)
        /**
         * A list-loading call with its own loader method, separate from showTransactions and
         * showTransactionsLoader.
         */
        fun showSelectedTransactionsCurrency(transactions: List<TransactionItem>, hasMoreTransactions: Boolean)
        fun showTransactionsCurrencyLoader()
        fun showTransactions(transactions: List<TransactionItem>, hasMoreTransactions: Boolean)
        fun showTransactionsLoader()
        fun navigateToAccountDetails(account: Account)
        fun navigateToAccountInfo(account: Account)
        fun navigateToOtherAccountDetails(account: Account)
        fun navigateToTutorial()
        fun navigateToTransactionDetails(account: Account, transaction: TransactionModel)
        /**
         * Null is allowed and is passed through unchanged.
         */
        fun navigateToTransactionsFilter(filterData: TransactionsFilterData?)
        fun showFilterForOtherAccounts()
        fun showAvailableAmount(availableAmount: String)
        fun showBalance(balance: Account)
        fun showCurrencyToggle(isVisible: Boolean)
        fun hideTabLayout()
        fun initUi()
        /**
         * The view holds the filter-active flag.
         */
        var isTransactionsFilterActive: Boolean
        /**
         * Takes an already resolved colour value, while the presenter's setAccountColor takes the
         * Account.
         */
        fun setAccountColor(accountTypeColor: Int)
    }

    interface Presenter : BaseMvp.Presenter {
        fun init(account: Account, type: AccountType)
        /**
         * Unlike onEurTransactions, this call also receives the account type.
         */
        fun onHrkTransactions(account: Account, type: AccountType)
        fun onEurTransactions(account: Account)
        fun onNavigateToAccountDetails()
        fun onReturnFromAccountDetails()
        fun onNavigateToAccountInfo()
        fun onCurrencyToggleVisible(account: Account)
        fun onLoadMoreTransactions()
        fun onNavigateToTransactionDetails(transaction: TransactionModel)
        /**
         * Nullable like navigateToTransactionsFilter, so a null selection reaches the presenter as
         * null.
         */
        fun onTransactionsFilterSelected(filterData: TransactionsFilterData?)
        fun onFilterTransactions()
        fun setAccountColor(account: Account)
    }
}
