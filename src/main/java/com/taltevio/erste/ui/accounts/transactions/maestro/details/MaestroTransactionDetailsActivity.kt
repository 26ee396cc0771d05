/*
 * Screen that shows one Maestro transaction's installment schedule. It takes the transaction from
 * its launch intent and passes it to the injected presenter on each onStart. The presenter calls
 * back into showTransactionDescription and showInstallmentList. Pending work is cancelled in
 * onStop, so returning to the screen fetches again.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevio.erste.R
import com.taltevio.erste.data.models.maestro.MaestroTransactionInstallmentResource
import com.taltevio.erste.databinding.ActivityMaestroTransactionDetailsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.accounts.transactions.maestro.MaestroTransactionModel
import com.taltevio.erste.ui.shared.BaseActivity
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class MaestroTransactionDetailsActivity : BaseActivity(), MaestroTransactionDetailsMvp.View {

    @Inject
    lateinit var presenter: MaestroTransactionDetailsMvp.Presenter

    /**
     * NONE skips locking, so the first access must not race with another thread.
     */
    override val binding: ActivityMaestroTransactionDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMaestroTransactionDetailsBinding.inflate(layoutInflater)
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener { finish() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
    }

    override fun onStart() {
        super.onStart()

        // The transaction is read here rather than in onCreate, paired with cancel in onStop, so
        // each return to the screen restarts the fetch with the same transaction.
        val transaction: MaestroTransactionModel = intent.getParcelableOrThrow(EXTRA_TRANSACTION)
        presenter.init(transaction)
    }

    /**
     * Stops pending work when the screen is stopped. The fetch is started again from onStart.
     */
    override fun onStop() {
        super.onStop()
        presenter.cancel()
    }

    override fun showInstallmentList(
        transaction: MaestroTransactionModel,
        installments: List<MaestroTransactionInstallmentResource>
    ) {
        // A new layout manager and adapter are built on every call, so a repeated fetch replaces
        // the list rather than adding to it.
        binding.progressBar.hide()
        with(binding.installmentList) {
            layoutManager = LinearLayoutManager(this@MaestroTransactionDetailsActivity)
            adapter = MaestroInstallmentsAdapter(transaction, installments)
            show()
        }
    }

    override fun showTransactionDescription(description: String) {
        binding.toolbar.title = description
    }

    companion object {
        private const val EXTRA_TRANSACTION = "EXTRA_TRANSACTION"

        /**
         * The transaction goes in as a Parcelable extra under EXTRA_TRANSACTION, the same key that
         * onStart reads.
         */
        fun buildIntent(context: Context, transaction: MaestroTransactionModel): Intent {
            val intent = Intent(context, MaestroTransactionDetailsActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, transaction)
            return intent
        }
    }
}
