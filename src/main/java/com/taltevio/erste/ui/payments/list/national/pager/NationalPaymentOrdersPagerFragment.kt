/*
 * Hosts the national payment orders pager. Once the view exists, it attaches the status adapter to
 * the view pager, builds tabs from it and tags each tab with a view id chosen by its payment type.
 * It then listens for tab selections and logs one analytics event per status, by tab position in
 * the adapter's fixed type order.
 */
package com.taltevio.erste.ui.payments.list.national.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentNationalPaymentOrdersBinding
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.shared.BaseFragment
import com.taltevio.smartbanking.helpers.ClientHelper
import kotlin.jvm.JvmStatic
import javax.inject.Inject

class NationalPaymentOrdersPagerFragment : BaseFragment() {
    override val binding by viewBinding(FragmentNationalPaymentOrdersBinding::bind)

    private fun initUi() {
        // Without a client the method stops here, so the pager gets no adapter or tabs, and
        // setTabIds, which casts the adapter, is not reached.
        ClientHelper.getClient(baseActivity) ?: return
        binding.viewPager.adapter = NationalPaymentOrdersPagerAdapter(childFragmentManager, requireContext())
        // With six pages, a limit of 5 keeps every other page alive, e.g. from page 0, pages 1 to
        // 5 all stay in range.
        binding.viewPager.offscreenPageLimit = PAGER_OFFSCREEN_LIMIT
        binding.viewPager.currentItem = 0
        // Tabs are built from the adapter's titles; false means they are not rebuilt when adapter
        // data changes. This must precede setTabIds, which reads tabCount.
        binding.tabLayoutPaymentStatus.setupWithViewPager(binding.viewPager, false)

        setTabIds()
    }

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    private fun logAnalyticsEvent() {
        binding.tabLayoutPaymentStatus.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions follow the adapter order, e.g. position 3 is IN_ANNOUNCEMENT_CORPORATE
                // and logs the in-transfer event; other positions log nothing.
                when (tab?.position) {
                    TAB_POSITION_1 -> analyticsLogger.logEvent(AnalyticsEvents.PaymentsCompletedEvent(), AnalyticsScreens.PaymentsScreen())
                    TAB_POSITION_2 -> analyticsLogger.logEvent(AnalyticsEvents.PaymentsUnsignedEvent(), AnalyticsScreens.PaymentsScreen())
                    TAB_POSITION_3 -> analyticsLogger.logEvent(AnalyticsEvents.PaymentsSignedEvent(), AnalyticsScreens.PaymentsScreen())
                    TAB_POSITION_4 -> analyticsLogger.logEvent(AnalyticsEvents.PaymentsInTransferEvent(), AnalyticsScreens.PaymentsScreen())
                    TAB_POSITION_5 -> analyticsLogger.logEvent(AnalyticsEvents.PaymentsUncompletedEvent(), AnalyticsScreens.PaymentsScreen())
                    TAB_POSITION_6 -> analyticsLogger.logEvent(AnalyticsEvents.PaymentsCanceledEvent(), AnalyticsScreens.PaymentsScreen())
                    else -> {}
                }
            }
        })
    }

    private fun setTabIds() {
        val adapter = binding.viewPager.adapter as NationalPaymentOrdersPagerAdapter
        (0 until binding.tabLayoutPaymentStatus.tabCount).forEach { position ->
            val tab = binding.tabLayoutPaymentStatus.getTabAt(position)
            // Ids follow the page type, not the position, so they move with their types if the
            // adapter order changes; a null result leaves the tab's id as it was.
            val id = when (adapter.getPageType(position)) {
                PaymentsType.EXECUTED -> R.id.tab_id_executed
                PaymentsType.UNSIGNED -> R.id.tab_id_unsigned
                PaymentsType.SIGNED -> R.id.tab_id_signed
                PaymentsType.NOT_EXECUTED -> R.id.tab_id_not_executed
                PaymentsType.CANCELED -> R.id.tab_id_canceled
                PaymentsType.IN_ANNOUNCEMENT_CORPORATE -> R.id.tab_id_in_announcement_corporate
                else -> null
            }
            id?.let { tab?.id = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_national_payment_orders, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pager and tabs are set up first, so the listener added next sees only selections
        // made afterwards.
        initUi()
        logAnalyticsEvent()
    }

    companion object {
        private const val PAGER_OFFSCREEN_LIMIT = 5
        /**
         * Tab positions 0 to 5, matching the adapter's type order.
         */
        private const val TAB_POSITION_1 = 0
        private const val TAB_POSITION_2 = 1
        private const val TAB_POSITION_3 = 2
        private const val TAB_POSITION_4 = 3
        private const val TAB_POSITION_5 = 4
        private const val TAB_POSITION_6 = 5

        @JvmStatic
        fun newInstance() = NationalPaymentOrdersPagerFragment()
    }
}
