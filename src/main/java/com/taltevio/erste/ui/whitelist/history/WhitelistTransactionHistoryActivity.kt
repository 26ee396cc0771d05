/*
 * Shows past whitelist transactions and returns the one the user taps to the calling screen as an
 * activity result. onCreate sets up the toolbar and asks the presenter to load. The presenter
 * answers through showTransactions, which fills the list. A tap puts the transaction into the
 * result intent under EXTRA_TRANSACTION and finishes; callers read it back with
 * getExtraResultTransaction.
 */
package com.taltevio.erste.ui.whitelist.history

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.taltevio.erste.R
import com.taltevio.erste.data.models.whitelist.WhitelistTransaction
import com.taltevio.erste.databinding.ActivityWhitelistTransactionHistoryBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.shared.BaseActivity

import androidx.core.content.ContextCompat
import javax.inject.Inject

class WhitelistTransactionHistoryActivity : BaseActivity(), WhitelistTransactionHistoryMvp.View {

    companion object {

        private const val EXTRA_TRANSACTION = "EXTRA_TRANSACTION"

        fun buildIntent(context: Context): Intent {
            return Intent(context, WhitelistTransactionHistoryActivity::class.java)
        }

        /**
         * Returns null when the result intent is null or has no transaction, for example after
         * leaving through the toolbar.
         */
        fun getExtraResultTransaction(data: Intent?): WhitelistTransaction? {
            return data?.getParcelableExtra(EXTRA_TRANSACTION)
        }
    }

    @Inject
    lateinit var presenter: WhitelistTransactionHistoryMvp.Presenter

    /**
     * The binding is inflated on first use without synchronization, so it should only be read from
     * one thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityWhitelistTransactionHistoryBinding.inflate(layoutInflater) }

    private fun initToolbar() {
        // Finishing here sets no result, so the caller gets the default cancelled result with no
        // transaction.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun navigateToHomeWithSuccess(transaction: WhitelistTransaction) {
        val intent = Intent().apply {
            putExtra(EXTRA_TRANSACTION, transaction)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling on destroy, not on stop, because init runs only from onCreate and would not
        // start an unfinished fetch again.
        presenter.cancel()
    }

    override fun showTransactions(transactions: List<WhitelistTransaction>) {
        with(binding) {
            transactionList.layoutManager = LinearLayoutManager(this@WhitelistTransactionHistoryActivity)
            // Each showTransactions call builds a new adapter over the given list, and a tapped
            // row ends the screen with that row's transaction.
            transactionList.adapter = WhitelistTransactionsAdapter(transactions) { transaction ->
                navigateToHomeWithSuccess(transaction)
            }
            val dividerItemDecoration = DividerItemDecoration(this@WhitelistTransactionHistoryActivity, DividerItemDecoration.VERTICAL)
            val dividerDrawable = ContextCompat.getDrawable(this@WhitelistTransactionHistoryActivity, R.drawable.divider_padded)
            // The double-bang throws if the divider drawable cannot be resolved.
            dividerItemDecoration.setDrawable(dividerDrawable!!)
            transactionList.addItemDecoration(dividerItemDecoration)
            // The progress bar is swapped for the list only once data has arrived.
            progressBar.hide()
            transactionList.show()
        }
    }
}
