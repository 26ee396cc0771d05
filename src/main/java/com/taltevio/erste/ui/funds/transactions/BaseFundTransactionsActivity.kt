/*
 * Base activity that shows one fund's name, balance and transaction list, reusing the account
 * preview layout. onCreate hides the tab strip and the under-amount label, wires up the toolbar,
 * and installs a one-page pager holding a TransactionListFragment that shows a loader until data
 * arrives. Calls to the BaseFundTransactionsView methods then fill the header and pass pages of
 * transactions to that fragment.
 */
package com.taltevio.erste.ui.funds.transactions

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityAccountPreviewBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.showAndApply
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.accounts.transactions.TransactionListFragment
import com.taltevio.erste.ui.accounts.transactions.TransactionListListener
import com.taltevio.erste.ui.accounts.transactions.TransactionModel
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErsteFragmentPagerAdapter
import com.taltevio.erste.ui.shared.viewholders.TransactionItem

import androidx.core.content.ContextCompat

abstract class BaseFundTransactionsActivity : BaseActivity(), BaseFundTransactionsView,
    TransactionListListener {

    override fun showFundBalance(balance: String) {
        binding.balance.text = balance
    }

    /**
     * Inflated on first access without synchronization, so it must be touched only from the main
     * thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountPreviewBinding.inflate(layoutInflater)
    }

    /**
     * Open so subclasses can change the toolbar; by default the navigation icon acts like the back
     * button.
     */
    protected open fun initToolbar(toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Assigned in initTransactionList during onCreate; calling showItems or showTransactions
     * before that throws.
     */
    private lateinit var transactionListFragment: TransactionListFragment

    private fun initUi() {
        // Both are hidden at start; showLabelUnderAmount shows the amount label again when a
        // subclass calls it.
        binding.tabLayoutContainer.hide()
        binding.availableAmount.hide()

        val toolbar = binding.toolbar
        initToolbar(toolbar)
        initTransactionList()
        binding.accountColor.background =
            ContextCompat.getDrawable(this, R.drawable.line_vertical_green)
    }

    private fun initTransactionList() {
        val viewPagerAdapter =
            ErsteFragmentPagerAdapter(
                this,
                supportFragmentManager
            )
        // Starts with an empty list and the loader visible, so the screen shows loading until the
        // first call to showTransactions or showItems.
        transactionListFragment = TransactionListFragment.newInstance(
            AccountType.REGULAR,
            arrayListOf(),
            false
        ).apply { showLoader() }
        viewPagerAdapter.addItem(
            R.id.transactionListFragmentPage,
            transactionListFragment,
            R.string.transactions
        )
        binding.viewPager.adapter = viewPagerAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
    }

    /**
     * Does the same forwarding as showTransactions, but is available only to subclasses.
     */
    protected fun showItems(
        items: List<TransactionItem>,
        hasMoreItems: Boolean
    ) {
        transactionListFragment.showTransactions(items, hasMoreItems)
    }

    /**
     * Tapping a transaction has no effect on this screen.
     */
    override fun onNavigateToTransactionDetails(transaction: TransactionModel) {
        // do nothing
    }

    override fun showTransactions(transactions: List<TransactionItem>, hasMoreItems: Boolean) {
        transactionListFragment.showTransactions(transactions, hasMoreItems)
    }

    protected open fun showLabelUnderAmount(amount: String) {
        binding.availableAmount.showAndApply {
            text = amount
        }
    }

    /**
     * The name is set both as the header text and as the toolbar title.
     */
    override fun showFundName(name: String) {
        binding.accountName.text = name
        binding.toolbar.title = name
    }
}
