/*
 * Hosts the fund trade flow. It reads the trade action from its launch intent, asks the view model
 * to start the flow once, and then reacts to the view model's events by swapping step fragments or
 * by opening the recapitulation screen. State updates move the dots indicator. Back presses go
 * first to the fragment back stack and then to the view model, so the shown fragment and the
 * tracked step move together. An OK result from the recapitulation screen closes the whole flow.
 */
package com.taltevio.erste.ui.funds.trade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityTradeInvestmentFundBinding
import com.taltevio.erste.extensions.getSerializableOrThrow
import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulation
import com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulationActivity
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

class TradeInvestmentFundActivity : BaseMvvmActivity<TradeInvestmentFundState, TradeInvestmentFundEvent>() {

    companion object {

        private const val EXTRA_FUND_ACTION = "EXTRA_FUND_ACTION"

        /**
         * Ties the result of the recapitulation screen back to onActivityResult.
         */
        const val REQUEST_CODE_FUND = 156

        fun buildIntent(context: Context, action: FundTradeAction): Intent =
            Intent(context, TradeInvestmentFundActivity::class.java).putExtra(EXTRA_FUND_ACTION, action)
    }

    /**
     * Set in initToolbar on every creation, before any step fragment is built, because showStep
     * reads it.
     */
    private lateinit var action: FundTradeAction

    @Inject
    @ViewModelInjection
    lateinit var viewModel: TradeInvestmentFundViewModel

    override val binding: ActivityTradeInvestmentFundBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityTradeInvestmentFundBinding.inflate(layoutInflater) }

    /**
     * Belongs to this activity instance only, so a recreated activity builds its dots again from
     * the first state it receives.
     */
    private var isInitialized: Boolean = false

    override fun provideBaseViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()

        // If we are not asking for a resume of the application
        // we can start a new flow
        if (savedInstanceState == null) {
            // After recreation the fragment manager restores the current step and its back stack,
            // and the activity-scoped view model survives. Starting again would push a second copy
            // of the first step.
            viewModel.onStart(intent.getSerializableOrThrow(EXTRA_FUND_ACTION))
        }
    }

    private fun initToolbar() {
        this.action = intent.getSerializableOrThrow(EXTRA_FUND_ACTION)
        binding.apply {
            with(toolbar) {
                setTitle(if (action == FundTradeAction.PURCHASE) R.string.issue_request else R.string.sell_request)
                setNavigationOnClickListener { onBackPressed() }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun navigateToRecapitulation(recapitulation: TradeInvestmentFundRecapitulation) {
        startActivityForResult(
            TradeInvestmentFundRecapitulationActivity.buildIntent(this, recapitulation),
            REQUEST_CODE_FUND
        )
    }

    /**
     * Position 0 replaces the container with no animation and no back stack entry, so a back press
     * on the first step finishes the activity. At position 2, for example, the step slides in and
     * adds a back stack entry, so a back press returns to step 1.
     */
    private fun showStep(step: InvestmentTradeFlowStep, position: Int) = supportFragmentManager.commit {
        if (position > 0) {
            setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_right, R.anim.slide_out_to_left)
            addToBackStack(null)
        }
        replace(R.id.fragmentContainer, step.createFragment(action))
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancel, leaves the user on the current step so they can
        // change their input.
        if (requestCode == REQUEST_CODE_FUND && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onBackPressed() {
        // The super call pops the fragment back stack, or finishes the activity when the stack is
        // empty. Only after that is the view model told, so it can update its step state.
        super.onBackPressed()
        viewModel.onBackPressed()
    }

    override fun handleEvent(event: TradeInvestmentFundEvent) = when (event) {
        is TradeInvestmentFundEvent.ShowStep -> showStep(event.step, event.position)
        is TradeInvestmentFundEvent.NavigateToRecapitulation -> navigateToRecapitulation(event.recapitulation)
    }

    override fun handleState(state: TradeInvestmentFundState) {
        // The first state creates the dots from the step count and the current step. Later states
        // only move the existing indicator.
        if (isInitialized) {
            binding.dotsIndicator.changePositionByOne(state.currentStep)
        } else {
            binding.dotsIndicator.createDots(state.numberOfSteps, state.currentStep)
            isInitialized = true
        }
    }
}
