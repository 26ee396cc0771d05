/*
 * Hosts a two-tab pager of payment order lists, with the national page first and the SEPA page
 * second. onViewCreated builds the adapter before running the permission check, so the SEPA tab
 * already exists when it may be disabled. Activity results that reach this fragment are passed on
 * to each child fragment.
 */
package com.taltevio.erste.ui.payments.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPaymentOrdersBinding
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.payments.list.national.pager.NationalPaymentOrdersPagerFragment
import com.taltevio.erste.ui.payments.list.sepa.pager.SepaPaymentOrdersPagerFragment
import com.taltevio.erste.ui.shared.BaseFragment
import com.taltevio.erste.ui.shared.ErsteFragmentPagerAdapter
import com.taltevio.erste.ui.shared.PaymentType
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.smartbanking.handlers.SessionHandler

class PaymentOrdersPagerFragment : BaseFragment() {

    /**
     * The binding is created from the view that onCreateView inflates, so it is only usable
     * between onViewCreated and view destruction.
     */
    override val binding: FragmentPaymentOrdersBinding by viewBinding(FragmentPaymentOrdersBinding::bind)

    /**
     * Check Sepa permissions and disable tab if not granted
     */
    private fun checkSepaFeaturePermission() {
        val clientInfo = SessionHandler.getInstance(requireContext()).getClientInfo()
        // A missing client info is treated the same as lacking the foreign-accounts permission.
        if (clientInfo == null || !clientInfo.canViewForeignAccounts) {
            // The lambda passed to disableTab shows a no-permission alert in place of the SEPA
            // content.
            binding.tabLayoutPaymentType.disableTab(PaymentType.SEPA.key) {
                DialogUtils.alert(requireContext(), getString(R.string.no_permission_granted), DialogType.ALERT)
            }
        }
    }

    private fun initViewPager() {
        // childFragmentManager ties the page fragments to this fragment's lifecycle, so they
        // receive the results forwarded below.
        val pagerAdapter = ErsteFragmentPagerAdapter(requireContext(), childFragmentManager)
        pagerAdapter.addItem(R.id.nationalPaymentOrdersPagerFragmentPage, NationalPaymentOrdersPagerFragment.newInstance(), R.string.ebc_payment_order_title_national)
        pagerAdapter.addItem(R.id.sepaPaymentOrdersPagerFragmentPage, SepaPaymentOrdersPagerFragment.newInstance(), R.string.ebc_payment_title_crossborder)
        binding.viewPagerParent.adapter = pagerAdapter
        // The false argument is TabLayout's autoRefresh flag, so tabs are not rebuilt when the
        // adapter's contents change.
        binding.tabLayoutPaymentType.setupWithViewPager(binding.viewPagerParent, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every child gets each result, so children must filter by requestCode themselves; the
        // safe call skips null entries in the fragment list.
        childFragmentManager.fragments.forEach {
            it?.onActivityResult(requestCode, resultCode, data)
        }
    }

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_payment_orders, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pager must be set up first because the permission check looks up the tab it creates.
        initViewPager()
        checkSepaFeaturePermission()
    }

    // endregion

    companion object {

        @JvmStatic
        fun newInstance() = PaymentOrdersPagerFragment()
    }
}
