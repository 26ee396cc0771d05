/*
 * Shows the result screen of a fund trade request, built from the three extras that buildIntent
 * puts into its Intent. onCreate copies those extras into fields, then calls initToolbar, initUi
 * and animateEntrance in that order, and all three read those fields. The success flag picks the
 * toolbar title, the texts and the animation. The close icon and the continue button both go
 * through onBackPressed, which branches on that same flag.
 */
package com.taltevio.erste.ui.funds.recapitulation.finalize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityTradeInvestmentFinalizeBinding
import com.taltevio.erste.extensions.animateViewEntrance
import com.taltevio.erste.extensions.getSerializableOrThrow
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.setAnimationAsset

class TradeInvestmentFinalizeActivity : BaseActivity() {

    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTradeInvestmentFinalizeBinding.inflate(layoutInflater)
    }

    /**
     * Starts false, so an Intent without the extra is shown as a failure.
     */
    private var isSuccessful = false
    /**
     * Starts true, and it only changes the subtitle for a successful purchase.
     */
    private var isUnsigned = true
    /**
     * Has no default, so it must be set in onCreate before initUi reads it in its when.
     */
    private lateinit var action: FundTradeAction

    private fun animateEntrance() {
        binding.logo.apply {
            // Starting at scale zero makes the logo grow from nothing to full size when the
            // animation runs.
            scaleX = 0f
            scaleY = 0f
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .start()
        }

        binding.finalizeTitle.animateViewEntrance(120L)
        binding.finalizeSubtitle.animateViewEntrance(150L)
    }

    private fun initToolbar() {
        binding.toolbar.title = getString(if (isSuccessful) R.string.receipt else R.string.error)
        // Only the failure screen gets a close icon. On success, the continue button is the exit
        // this screen sets up.
        if (!isSuccessful) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_close)
            binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initUi() {
        binding.finalizeTitle.text = getString(
            if (isSuccessful) R.string.wiener_confirmation_success_title else R.string.wiener_confirmation_failure_title
        )

        binding.finalizeSubtitle.text = if (isSuccessful) {
            // This when is used as a value, so it must cover every FundTradeAction case. PURCHASE
            // and SELL are its only branches.
            when (action) {
                FundTradeAction.PURCHASE -> {
                    if (isUnsigned) {
                        getString(R.string.investment_fund_issue_accept_for_unsigned_orders)
                    } else {
                        getString(R.string.investment_fund_issue_accept)
                    }
                }

                FundTradeAction.SELL -> getString(R.string.investment_fund_sell_issue_accepted)
            }
        } else {
            getString(R.string.wiener_confirmation_failure_subtitle)
        }
        binding.logo.setAnimationAsset(
            if (isSuccessful) AnimationAsset.ISSUE_REQUEST_SUCCESS else AnimationAsset.ISSUE_REQUEST_ERROR
        )

        binding.continueBtn.setThrottlingClickListener {
            onBackPressed()
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // A successful request leaves through finishOk. A failed one uses the default back
        // handling.
        if (isSuccessful) {
            finishOk()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSuccessful = intent.getBooleanExtra(EXTRA_REQUEST_SUCCESSFUL, false)
        isUnsigned = intent.getBooleanExtra(EXTRA_ORDER_UNSIGNED, true)
        // Must run before initUi, which reads action.
        action = intent.getSerializableOrThrow<FundTradeAction>(EXTRA_ACTION)
        initToolbar()
        initUi()
        animateEntrance()
    }

    companion object {
        private const val EXTRA_REQUEST_SUCCESSFUL = "request_successful"
        private const val EXTRA_ACTION = "extra_action"
        private const val EXTRA_ORDER_UNSIGNED = "extra_order_unsigned"

        @JvmStatic
        fun buildIntent(
            context: Context,
            isSuccessful: Boolean,
            action: FundTradeAction,
            isUnsigned: Boolean
        ) = Intent(context, TradeInvestmentFinalizeActivity::class.java).apply {
            putExtra(EXTRA_REQUEST_SUCCESSFUL, isSuccessful)
            putExtra(EXTRA_ACTION, action)
            putExtra(EXTRA_ORDER_UNSIGNED, isUnsigned)
        }
    }
}
