/*
 * Shows the investment fund info screen. It inflates its binding, wires the toolbar back
 * navigation, and renders each state from the injected view model by building a new list adapter.
 * The adapter's fund selection and contract download callbacks go to the view model. The view
 * model answers with events that either open a contract file or open a fund URL in a custom tab.
 * The companion object writes and reads the intent extras that configure the screen.
 */
package com.taltevio.erste.ui.funds.list.investment.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.databinding.ActivityInvestmentFundsInfoBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.show
import com.taltevio.erste.extensions.showFile
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.IntentUtils
import org.joda.time.DateTime
import javax.inject.Inject

class InvestmentFundsInfoActivity : BaseMvvmActivity<InvestmentFundsInfoState, InvestmentFundsInfoEvents>() {

    @Inject
    @ViewModelInjection lateinit var viewModel: InvestmentFundsInfoViewModel
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * NONE mode skips synchronization, so the binding must first be accessed from a single thread.
     */
    override val binding: ActivityInvestmentFundsInfoBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityInvestmentFundsInfoBinding.inflate(layoutInflater)
    }

    companion object {
        private const val EXTRA_CAN_DOWNLOAD_CONTRACT = "EXTRA_CAN_DOWNLOAD_CONTRACT"
        private const val EXTRA_DATE_OF_CONTRACT = "EXTRA_DATE_OF_CONTRACT"

        /**
         * The date is stored as a Serializable extra, and getInvestmentFundInfoParams casts it
         * back. Both methods must use the same keys.
         */
        fun buildIntent(context: Context, dateOfContract: DateTime? = null, canDownloadContract: Boolean): Intent =
            Intent(context, InvestmentFundsInfoActivity::class.java).apply {
                putExtra(EXTRA_DATE_OF_CONTRACT, dateOfContract)
                putExtra(EXTRA_CAN_DOWNLOAD_CONTRACT, canDownloadContract)
            }

        /**
         * A missing download flag defaults to true, and a missing date reads as null through the
         * nullable cast.
         */
        fun getInvestmentFundInfoParams(intent: Intent) = InvestmentFundsInfoParams(
            canDownloadContract = intent.getBooleanExtra(EXTRA_CAN_DOWNLOAD_CONTRACT, true),
            dateOfContract = intent.getSerializableExtra(EXTRA_DATE_OF_CONTRACT) as DateTime?
        )
    }

    data class InvestmentFundsInfoParams(
        val canDownloadContract: Boolean,
        val dateOfContract: DateTime?
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun navigateToFundInfo(fundUrl: String) {
        // The custom tab is launched with the start animation bundle that comes with its intent.
        IntentUtils.getCustomTabsIntent(this, fundUrl).run {
            startActivity(intent, startAnimationBundle)
        }
    }

    override fun handleEvent(event: InvestmentFundsInfoEvents) {
        when (event) {
            is InvestmentFundsInfoEvents.ShowContract -> showFile(event.file)
            is InvestmentFundsInfoEvents.ShowFundInfo -> navigateToFundInfo(event.fundUrl)
        }
    }

    override fun handleState(state: InvestmentFundsInfoState) {
        with(binding) {
            progressBar.hide()
            fundList.show()

            // A new adapter is built for every state, so both callbacks are registered again each
            // time and the list shows state.fundItems in full.
            fundList.adapter = InvestmentFundsInfoAdapter(
                analyticsLogger,
                state.fundItems,
                true
            ).apply {
                onItemSelected {
                    viewModel.onFundSelected(it)
                }
                onDownloadContract {
                    viewModel.onDownloadContract()
                }
            }
        }
    }

    override fun provideBaseViewModel(): InvestmentFundsInfoViewModel = viewModel
}
