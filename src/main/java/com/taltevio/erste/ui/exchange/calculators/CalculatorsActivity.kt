/*
 * Screen that offers the currency calculator and the exchange-rate list. onCreate sets up the
 * toolbar and keeps the keyboard hidden. It attaches click listeners that log an analytics event
 * and open the matching activity, logs a screen event, and then asks the view model whether the
 * disclaimer is due. The view model answers through handleEvent, which shows the disclaimer as an
 * info dialog. CalculatorsState carries no data, so handleState has nothing to do.
 */
package com.taltevio.erste.ui.exchange.calculators

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityCalculatorsBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.exchange.calculators.currency.CurrencyCalculatorActivity
import com.taltevio.erste.ui.exchange.calculators.list.CurrencyListActivity
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.smartbanking.helpers.GAHelper
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

class CalculatorsActivity : BaseMvvmActivity<CalculatorsState, CalculatorsEvent>() {

    companion object {

        /**
         * JvmStatic lets Java callers call CalculatorsActivity.buildIntent without going through
         * Companion.
         */
        @JvmStatic
        fun buildIntent(context: Context): Intent {
            return Intent(context, CalculatorsActivity::class.java)
        }
    }

    /**
     * The qualifier selects CalculatorsModule's provider, so the instance comes from this
     * activity's ViewModelProvider.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: CalculatorsViewModel

    /**
     * NONE skips locking, so the binding must be touched from a single thread only.
     */
    override val binding: ActivityCalculatorsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCalculatorsBinding.inflate(layoutInflater)
    }

    private fun initLayout() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.toolbar.run {
            title = getString(R.string.calculators)
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initListeners() {
        binding.currencyCalculator.setThrottlingClickListener {
            navigateToCurrencyCalculator()
        }
        binding.currencyList.setThrottlingClickListener {
            navigateToCurrencyList()
        }
    }

    private fun navigateToCurrencyCalculator() {
        GAHelper.send(this, "Kalkulator valuta")
        startActivity(CurrencyCalculatorActivity.buildIntent(this))
    }

    private fun navigateToCurrencyList() {
        GAHelper.send(this, "Tečajna lista")
        startActivity(CurrencyListActivity.buildIntent(this))
    }

    override fun handleState(state: CalculatorsState) {

    }

    private fun showDisclaimerDialog() {
        val message = getString(R.string.calculator_disclaimer)
        showMessage(message, DialogType.INFO)
    }

    private fun trackGoogleAnalytics() {
        GAHelper.send(this, "Tečajna lista i kalkulatori")
    }

    override fun provideBaseViewModel(): BaseViewModel<CalculatorsState, CalculatorsEvent> =
        viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        initListeners()
        trackGoogleAnalytics()
        // Runs on every creation, but the view model emits the disclaimer event only while the
        // preference is unset.
        viewModel.checkIsCalculatorDisclaimerSeen()
    }

    override fun handleEvent(event: CalculatorsEvent) {
        // The when is exhaustive over the sealed interface, so a new event type must be handled
        // here.
        when (event) {
            CalculatorsEvent.ShowCalculatorDisclaimer -> showDisclaimerDialog()
        }
    }
}
