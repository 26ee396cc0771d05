/*
 * Hosts the funds screen and picks one of two layouts once the view model reports the client type.
 * Corporate clients get a single investment fund list in a fragment container. Retail clients get
 * a tabbed pager with investment and pension lists. Toolbar clicks and page changes go to
 * FundsViewModel, which answers through handleState (info item visibility) and handleEvent
 * (opening the investment fund info screen).
 */
package com.taltevio.erste.ui.funds

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityFundsBinding
import com.taltevio.erste.extensions.addOnPageSelectedListener
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setupMenu
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.funds.list.investment.InvestmentFundListFragment
import com.taltevio.erste.ui.funds.list.investment.info.InvestmentFundsInfoActivity
import com.taltevio.erste.ui.funds.list.pension.PensionFundListFragment
import com.taltevio.erste.ui.shared.ErsteFragmentPagerAdapter
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class FundsActivity : BaseMvvmActivity<FundsState, FundsEvents>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: FundsViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * This lazy has no synchronization, which works because every access shown here happens on the
     * main thread; the layout is inflated on first access.
     */
    override val binding: ActivityFundsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFundsBinding.inflate(layoutInflater)
    }

    companion object {

        @JvmStatic
        fun buildIntent(context: Context): Intent =
            Intent(context, FundsActivity::class.java)
    }

    /**
     * The listener returns true only for accountDetails, which logs analytics and then asks the
     * view model to navigate; it leaves every other item unhandled.
     */
    private fun initMenu(toolbar: Toolbar) {
        toolbar.setupMenu(R.menu.account_info) { menuItem ->
            when (menuItem.itemId) {
                R.id.accountDetails -> {
                    analyticsLogger.logEvent(AnalyticsEvents.MenuFundsInfoEvent(), AnalyticsScreens.FundsScreen())
                    viewModel.onNavigateToInvestmentFundsInfo()
                    true
                }
                else -> false
            }
        }
        // The shared menu's accountInfo item is never shown here, while the info item's visibility
        // is set separately in handleState.
        toolbar.menu.findItem(R.id.accountInfo)?.isVisible = false
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        initMenu(binding.toolbar)
    }

    private fun initViewPager() {
        val viewPager = binding.viewPager
        val adapter = ErsteFragmentPagerAdapter(this, supportFragmentManager)

        adapter.addItem(
            R.id.investmentFundListFragmentPage,
            InvestmentFundListFragment.newInstance(),
            R.string.investment
        )

        adapter.addItem(
            R.id.pensionFundListFragmentPage,
            PensionFundListFragment.newInstance(),
            R.string.pension
        )

        viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The page index is used directly as an index into FundType.values(), so the enum's
        // declaration order must match the order pages are added above: 0 investment, 1 pension.
        binding.viewPager.addOnPageSelectedListener { viewModel.onVisibleFundTypeChanged(FundType.values()[it]) }
    }

    private fun loadInvestmentFundFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        // This uses replace rather than add, so the container never holds more than one fund list
        // fragment.
        transaction.replace(R.id.fragmentContainer, InvestmentFundListFragment.newInstance())
        transaction.commit()
    }

    private fun showCorporateLayout() {
        binding.viewPager.hide()
        binding.tabLayout.hide()
        loadInvestmentFundFragment()
    }

    private fun showRetailLayout() {
        binding.fragmentContainer.hide()
        initViewPager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // System back and the toolbar arrow (via onBackPressed) both reach this callback and
        // simply finish.
        onBackPressedDispatcher.addCallback(this) { finish() }
        initToolbar()

        // When there is no session this is null, so no layout is chosen and only the toolbar is
        // set up. Otherwise each delivered value builds the matching layout.
        viewModel.clientTypeState?.observe(this) {
            when (it) {
                is ClientScreenType.Corporate -> showCorporateLayout()
                is ClientScreenType.Retail -> showRetailLayout()
            }
        }
    }

    override fun handleEvent(event: FundsEvents) = when (event) {
        is FundsEvents.NavigateToInvestmentFundsInfo -> {
            startActivity(
                InvestmentFundsInfoActivity.buildIntent(
                    this,
                    event.dateOfContract,
                    event.canDownloadContract
                )
            )
        }
    }

    override fun handleState(state: FundsState) {
        binding.toolbar.menu.findItem(R.id.info)?.isVisible = state.showInfo
    }

    override fun provideBaseViewModel(): FundsViewModel = viewModel
}
