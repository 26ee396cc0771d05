/*
 * Shows a two-row menu of invoice screens and opens the one the user picks. A row tap goes from
 * the adapter to the view model, which emits a NavigateToScreen event. handleEvent then matches
 * its string resource id against screenIds, logs an analytics event and starts the matching
 * activity. State is unused here, since handleState does nothing.
 */
package com.taltevio.erste.ui.payments.corporate.invoices

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.DividerItemDecoration

import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityPerformsInvoicesBinding
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.payments.corporate.invoices.invoice.MonthlyInvoiceActivity
import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountStatementActivity
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

import androidx.core.content.ContextCompat

import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

class PerformsInvoicesActivity :
    BaseMvvmActivity<PerformsInvoicesState, PerformsInvoicesEvent>() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    @ViewModelInjection
    lateinit var viewModel: PerformsInvoicesViewModel
    override fun provideBaseViewModel(): BaseViewModel<PerformsInvoicesState, PerformsInvoicesEvent> = viewModel

    override fun handleState(state: PerformsInvoicesState) {}
    /**
     * Order matters here. Index 0 opens the account statement screen and index 1 the monthly
     * invoice screen. The same array feeds both the adapter rows and the matching in handleEvent.
     */
    private val screenIds = arrayOf(R.string.invoices_account_long, R.string.invoices_monthly_long)
    /**
     * Inflated once, on first access, with no synchronisation, so binding must only be read on the
     * main thread.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) { ActivityPerformsInvoicesBinding.inflate(layoutInflater) }
    override val binding: ActivityPerformsInvoicesBinding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initAdapter()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initAdapter() {
        // Clicks are not handled here but routed through the view model. Navigation comes back as
        // an event via handleEvent.
        binding.recyclerView.adapter = PerformsInvoicesAdapter(screenIds) { viewModel.onItemSelected(it) }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            // The !! throws if the divider drawable resource cannot be loaded.
            setDrawable(ContextCompat.getDrawable(this@PerformsInvoicesActivity, R.drawable.divider_padded)!!)
        })
    }

    override fun handleEvent(event: PerformsInvoicesEvent) {
        when (event) {
            is PerformsInvoicesEvent.NavigateToScreen -> {
                // Matches on the resource id value. For example, a tap on the
                // R.string.invoices_monthly_long row ends in MonthlyInvoiceActivity. Any other id
                // is ignored.
                when (event.screenId) {
                    screenIds[0] -> {
                        analyticsLogger.logEvent(AnalyticsEvents.PerformsInvoicesAccountsRecapEvent(), AnalyticsScreens.PerformsInvoicesScreen())
                        startActivity(Intent(this, AccountStatementActivity::class.java))
                    }
                    screenIds[1] -> {
                        analyticsLogger.logEvent(AnalyticsEvents.PerformsInvoicesMonthlyInvoiceEvent(), AnalyticsScreens.PerformsInvoicesScreen())
                        startActivity(Intent(this, MonthlyInvoiceActivity::class.java))
                    }
                    else -> return
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, PerformsInvoicesActivity::class.java)
        }
    }
}
