/*
 * Shows the payment-status tabs. It attaches the adapter to a ViewPager, links the TabLayout to
 * it, gives each tab a view id chosen by status, and logs an analytics event when a tab is
 * selected. onViewCreated runs initUi before it registers the listener. Setup only happens when
 * ClientHelper returns a client for the host activity. Otherwise the pager gets no adapter and no
 * tab ids are set, but the selection listener is still added.
 */
package com.taltevio.erste.ui.payments.list.sepa.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentSepaPaymentOrdersBinding
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.shared.BaseFragment
import com.taltevio.smartbanking.helpers.ClientHelper

import javax.inject.Inject

class SepaPaymentOrdersPagerFragment : BaseFragment() {

    companion object {

        /**
         * These positions follow the adapter's CORPORATE_TABS order, from 0 for executed through 5
         * for canceled.
         */
        private const val TAB_POSITION_1 = 0
        private const val TAB_POSITION_2 = 1
        private const val TAB_POSITION_3 = 2
        private const val TAB_POSITION_4 = 3
        private const val TAB_POSITION_5 = 4
        private const val TAB_POSITION_6 = 5

        /**
         * With six pages, a limit of 5 on each side keeps every other page alive around whichever
         * page is selected. For example, from position 0 it retains pages 1 to 5, so switching
         * tabs does not rebuild list fragments.
         */
        private const val PAGER_OFFSCREEN_LIMIT = 5

        @JvmStatic
        fun newInstance() = SepaPaymentOrdersPagerFragment()

    }

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override val binding: FragmentSepaPaymentOrdersBinding by viewBinding(
        FragmentSepaPaymentOrdersBinding::bind
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(
        R.layout.fragment_sepa_payment_orders,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        logAnalyticsEvent()
    }

    private fun initUi() {
        ClientHelper.getClient(baseActivity)?.let {
            binding.sepaViewPager.adapter =
                    SepaPaymentOrdersPagerAdapter(childFragmentManager, requireContext())
            binding.sepaViewPager.offscreenPageLimit = PAGER_OFFSCREEN_LIMIT
            // The tabs are created from the adapter's page titles. Passing false means they are
            // not rebuilt when the adapter's data changes.
            binding.tabLayoutPaymentStatus.setupWithViewPager(binding.sepaViewPager, false)
            // This has to come after setupWithViewPager, because the TabLayout has no tabs until
            // then.
            setTabIds()
        }
    }

    private fun logAnalyticsEvent() {
        binding.tabLayoutPaymentStatus.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // do nothing
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // do nothing
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or a position outside 0 to 5 logs nothing, and reselecting a tab does
                // not log again. The tab already selected when this listener is added fires no
                // event.
                when (tab?.position) {
                    TAB_POSITION_1 -> analyticsLogger.logEvent(AnalyticsEvents.PaymentsCompletedSepaEvent(), AnalyticsScreens.PaymentsScreen())
                    TAB_POSITION_2 -> analyticsLogger.logEvent(AnalyticsEvents.PaymentsUnsignedSepaEvent(), AnalyticsScreens.PaymentsScreen())
                    TAB_POSITION_3 -> analyticsLogger.logEvent(AnalyticsEvents.PaymentsSignedSepaEvent(), AnalyticsScreens.PaymentsScreen())
                    TAB_POSITION_4 -> analyticsLogger.logEvent(AnalyticsEvents.PaymentsInTransferSepaEvent(), AnalyticsScreens.PaymentsScreen())
                    TAB_POSITION_5 -> analyticsLogger.logEvent(AnalyticsEvents.PaymentsUncompletedSepaEvent(), AnalyticsScreens.PaymentsScreen())
                    TAB_POSITION_6 -> analyticsLogger.logEvent(AnalyticsEvents.PaymentsCanceledSepaEvent(), AnalyticsScreens.PaymentsScreen())
                }
            }

        })
    }

    private fun setTabIds() {
        // The cast holds because initUi sets this adapter just before it calls here.
        val adapter = binding.sepaViewPager.adapter as SepaPaymentOrdersPagerAdapter
        for (i in (0 until binding.tabLayoutPaymentStatus.tabCount)) {
            val tab = binding.tabLayoutPaymentStatus.getTabAt(i)
            val paymentStatus = adapter.getPageType(i)
            // Ids are chosen by status rather than by position, so a tab keeps its id if the tab
            // order changes. A null status or IN_ANNOUNCEMENT gets no id.
            val viewId = when (paymentStatus) {
                PaymentsType.EXECUTED -> R.id.tab_id_executed
                PaymentsType.UNSIGNED -> R.id.tab_id_unsigned
                PaymentsType.SIGNED -> R.id.tab_id_signed
                PaymentsType.IN_ANNOUNCEMENT_CORPORATE -> R.id.tab_id_in_announcement_corporate
                PaymentsType.NOT_EXECUTED -> R.id.tab_id_not_executed
                PaymentsType.CANCELED -> R.id.tab_id_canceled
                else -> null
            }
            viewId?.let { tab?.id = it }
        }
    }

}
