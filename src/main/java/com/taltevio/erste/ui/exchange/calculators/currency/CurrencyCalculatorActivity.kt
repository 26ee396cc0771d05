/*
 * Runs the currency calculator screen, where the user types an amount in the left currency and
 * sees the sell and buy values. Setup in onCreate wires the toolbar, two rate tabs and listeners,
 * in that order. The amount watcher strips the typed text to digits and passes the number to the
 * view model, which replies through handleEvent and handleState. The shared amountChangeListener
 * is detached around programmatic writes so those writes do not start a new calculation. The left
 * and right containers open a currency picker dialog, and the view model later asks for it to be
 * dismissed by tag.
 */
package com.taltevio.erste.ui.exchange.calculators.currency

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.taltevio.android.common.view.updatePaddingWithInsets
import com.taltevio.erste.R
import com.taltevio.erste.data.models.currencylist.Currency
import com.taltevio.erste.databinding.ActivityExchangeCalculatorBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.CurrencyName
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.DisplayUtils
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import hr.taltevio.data.data_types.Money
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject

class CurrencyCalculatorActivity : BaseMvvmActivity<CurrencyCalculatorState, CurrencyCalculatorEvent>() {

    /**
     * Used by the info menu item and the tab listener to log screen events.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    @ViewModelInjection
    lateinit var viewModel: CurrencyCalculatorViewModel

    /**
     * Assigned in setAmountChangeListener, which onCreate reaches through initListeners, so every
     * method that detaches or reattaches it must run after onCreate.
     */
    private lateinit var amountChangeListener: TextWatcher

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding may only be touched from the main
     * thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityExchangeCalculatorBinding.inflate(layoutInflater) }

    override fun applyInsets() {
        binding.root.updatePaddingWithInsets(
            WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        initTabLayout()
        initListeners()
    }

    /**
     * Hands the injected view model to the base class, which then delivers states to handleState
     * and events to handleEvent.
     */
    override fun provideBaseViewModel(): BaseViewModel<CurrencyCalculatorState, CurrencyCalculatorEvent> = viewModel

    override fun handleEvent(event: CurrencyCalculatorEvent) {
        when (event) {
            is CurrencyCalculatorEvent.CurrencyDialogLeft -> showCurrencyDialogLeft(event.currencies)
            is CurrencyCalculatorEvent.CurrencyDialogRight -> showCurrencyDialogRight(event.currencies)
            is CurrencyCalculatorEvent.CalculatedSellValue -> setCalculatedSellValue(
                event.currentMoneySell,
                event.isCash,
                event.isNordicCurrency,
            )
            is CurrencyCalculatorEvent.CalculatedBuyValue -> setCalculatedBuyValue(
                event.currentMoneyBuy,
                event.isCash,
                event.isNordicCurrency,
            )
            is CurrencyCalculatorEvent.CurrentMoneyAmount -> setCurrentAmountMoney(event.currentMoneyAmount)
            is CurrencyCalculatorEvent.DismissDialog -> dismissCurrencyDialog(event.fragmentTag)
            is CurrencyCalculatorEvent.DismissNordicCurrencyDialog ->
                showNordicCurrencyDialog(
                    event.isCash, event.isNordicCurrency
                )
            is CurrencyCalculatorEvent.CurrencyCalculatorFontSize -> {
                // Applies the size chosen by adjustFontSize, which the watcher calls with the 10sp
                // and 7sp candidates.
                binding.editAmount.textSize = event.fontSize
            }
        }
    }

    override fun handleState(state: CurrencyCalculatorState) {
        // The amount watcher is still attached here, so this write also runs afterTextChanged and
        // calls calculate again.
        binding.editAmount.setText(Money(state.amount, state.currencyLeft.currencySymbol).toString())
        binding.editAmount.setSelection(state.currentMoneySell.cursorPosition)
        binding.currencySymbolLeft.text = state.currencyLeft.currencySymbol
        binding.currencySymbolRight.text = state.currencyRight.currencySymbol
        binding.valueSell.setText(state.currentMoneySell.toString())
        binding.valueBuy.setText(state.currentMoneyBuy.toString())
        // The selection decides which side's flag image is refreshed; NOT_SELECTED leaves both
        // flags unchanged.
        when (state.currencyDialogSelected) {
            CurrencyDialogSelection.NOT_SELECTED -> Unit
            CurrencyDialogSelection.CURRENCY_LEFT_SELECTED -> {
                binding.flagLeft.setImageResource(
                    CurrencyName(this, state.currencyLeft.currencySymbol).resourceId
                )
                binding.currencySymbolLeft.text = state.currencyLeft.currencySymbol
                binding.editAmount.setSelection(state.currentMoneySell.cursorPosition)
                // Rewrites the amount field from the sell value with the watcher detached, so the
                // new text does not trigger a recalculation.
                setCurrentAmountMoney(state.currentMoneySell)
            }
            CurrencyDialogSelection.CURRENCY_RIGHT_SELECTED -> {
                binding.flagRight.setImageResource(
                    CurrencyName(this, state.currencyRight.currencySymbol).resourceId
                )
                binding.currencySymbolRight.text = state.currencyRight.currencySymbol
                setCurrentMoneySell(binding.editAmount, state.currentMoneySell.toString(), amountChangeListener)
                setCurrentMoneyBuy(binding.editAmount, state.currentMoneyBuy.toString(), amountChangeListener)
            }
        }
    }

    /**
     * Both picker dialogs are shown under the same tag, so this finds whichever is open; the cast
     * throws if no fragment with that tag is present.
     */
    private fun dismissCurrencyDialog(fragmentTag: String) {
        (supportFragmentManager.findFragmentByTag(fragmentTag) as DialogFragment).dismiss()
    }

    private fun initListeners() {
        setOnMenuItemClickListener()
        setAmountChangeListener()
        setTabSelectedListener()
        setOnFocusChangeListener(binding.editAmount)

        binding.leftDialogContainer.setThrottlingClickListener {
            viewModel.openCurrencyDialogLeft()
        }
        binding.rightDialogContainer.setThrottlingClickListener {
            viewModel.openCurrencyDialogRight()
        }
    }

    /**
     * Tab 0 is added first and tab 1 second; setTabSelectedListener depends on these positions, so
     * this must run before initListeners.
     */
    private fun initTabLayout() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.cash)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.cashless)))
    }

    private fun initToolbar() {
        // Keeps the keyboard hidden when the screen opens; the focus listener shows it once the
        // amount field gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setAmountChangeListener() {
        amountChangeListener = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Keep only the digits of the typed amount
                val amountString = s.toString().replace(Regex("\\D"), "")
                // Null when every digit has been deleted or the digits exceed the Long range; for
                // example "12,50" becomes "1250" and then 1250L.
                val amount = amountString.toLongOrNull()
                val size10sp = DisplayUtils.floatToSp(this@CurrencyCalculatorActivity, 10f)
                val size7sp = DisplayUtils.floatToSp(this@CurrencyCalculatorActivity, 7f)
                // Passes the full text length, including separators and the symbol, not just the
                // digit count.
                viewModel.adjustFontSize(s?.length, size10sp, size7sp)
                viewModel.calculate(amount)
            }
        }
        binding.editAmount.addTextChangedListener(amountChangeListener)
    }

    private fun setCalculatedBuyValue(currentMoneyBuy: String?, isCash: Boolean, isNordicCurrency: Boolean) {
        // A cash rate for a Nordic currency shows "-" in place of a value.
        if (isCash && isNordicCurrency) {
            binding.valueBuy.setText("-")
            setCurrentMoneyBuy(binding.editAmount, "-", amountChangeListener)
        } else {
            binding.valueBuy.setText(currentMoneyBuy)
            setCurrentMoneyBuy(binding.editAmount, currentMoneyBuy, amountChangeListener)
        }
    }

    private fun setCalculatedSellValue(currentMoneySell: String?, isCash: Boolean, isNordicCurrency: Boolean) {
        if (isCash && isNordicCurrency) {
            binding.valueSell.setText("-")
            setCurrentMoneySell(binding.editAmount, "-", amountChangeListener)
        } else {
            binding.valueSell.setText(currentMoneySell)
            setCurrentMoneySell(binding.editAmount, currentMoneySell, amountChangeListener)
        }
    }

    /**
     * Writes the amount field with the watcher removed, so the text set here does not call
     * calculate again; the cursor is placed only when a Money value is given.
     */
    private fun setCurrentAmountMoney(currentMoneyAmount: Money?) {
        binding.editAmount.apply {
            removeTextChangedListener(amountChangeListener)
            setText(currentMoneyAmount.toString())
            if (currentMoneyAmount != null) {
                binding.editAmount.setSelection(currentMoneyAmount.cursorPosition)
            }
            addTextChangedListener(amountChangeListener)
        }
    }

    /**
     * Detaches the listener from the amount field while the buy field is written, then reattaches
     * it.
     */
    private fun setCurrentMoneyBuy(editText: TextInputEditText, currentMoneyBuy: String?, listener: TextWatcher) {
        editText.removeTextChangedListener(listener)
        binding.valueBuy.setText(currentMoneyBuy)
        editText.addTextChangedListener(listener)
    }

    /**
     * Same detach and reattach pattern as setCurrentMoneyBuy, applied to the sell field.
     */
    private fun setCurrentMoneySell(editText: TextInputEditText, currentMoneySell: String?, listener: TextWatcher) {
        editText.removeTextChangedListener(listener)
        binding.valueSell.setText(currentMoneySell)
        editText.addTextChangedListener(listener)
    }

    private fun setOnFocusChangeListener(amount: TextInputEditText) {
        // Ignores the callback arguments and reads the field's current focus to decide whether to
        // show or hide the keyboard.
        amount.setOnFocusChangeListener { _, _ ->
            if (amount.hasFocus()) {
                KeyboardUtils.showKeyboard(amount)
            } else {
                KeyboardUtils.hideKeyboard(amount)
            }
        }
    }

    private fun setOnMenuItemClickListener() {
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.info) {
                analyticsLogger.logEvent(
                    event = AnalyticsEvents.MenuCurrencyCalculatorInfoEvent(),
                    screen = AnalyticsScreens.CurrencyCalculatorScreen()
                )
                val infoMessage = getString(R.string.calculator_disclaimer)
                showMessage(infoMessage, DialogType.INFO)
                // Returning true marks the info click as handled; other items fall through to the
                // default menu handling.
                true
            } else {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setTabSelectedListener() {
        // Selects the second tab before the listener is attached, so this first selection logs
        // nothing and makes no view model call.
        val position = 1
        binding.tabLayout.getTabAt(position)?.select()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 logs the no-cash event and calls effectiveRateSelected; any other
                // position logs the cash event and calls rateSelected.
                if (binding.tabLayout.selectedTabPosition == 0) {
                    analyticsLogger.logEvent(
                        event = AnalyticsEvents.MenuCurrencyCalculatorNoCashEvent(),
                        screen = AnalyticsScreens.CurrencyCalculatorScreen()
                    )
                    viewModel.effectiveRateSelected()
                } else {
                    analyticsLogger.logEvent(
                        event = AnalyticsEvents.MenuCurrencyCalculatorCashEvent(),
                        screen = AnalyticsScreens.CurrencyCalculatorScreen()
                    )
                    viewModel.rateSelected()
                }
            }
        })
    }

    private fun showCurrencyDialogLeft(currencies: List<Currency>) {
        // The dialog gets the selection side, so the view model can tell which currency to update
        // when the user picks one.
        CurrencyDialogFragment.newInstance(currencies, CurrencyDialogSelection.CURRENCY_LEFT_SELECTED).show(
            supportFragmentManager,
            "currency_dialog_tag"
        )
    }

    private fun showCurrencyDialogRight(currencies: List<Currency>) {
        CurrencyDialogFragment.newInstance(currencies, CurrencyDialogSelection.CURRENCY_RIGHT_SELECTED).show(
            supportFragmentManager,
            "currency_dialog_tag"
        )
    }

    private fun showNordicCurrencyDialog(isCash: Boolean, isNordicCurrency: Boolean) {
        // The alert appears only when both flags are true; otherwise this event does nothing.
        if (isCash && isNordicCurrency) showNordicDialog()
    }

    private fun showNordicDialog() {
        DialogUtils.alert(
            this,
            getString(R.string.app_name),
            getString(R.string.ebc_calculator_unsupported_currency),
            DialogType.INFO
        )
    }

    companion object {

        /**
         * Exposed as a static method so Java callers can build the launch intent without the
         * Companion reference.
         */
        @JvmStatic
        fun buildIntent(context: Context) = Intent(context, CurrencyCalculatorActivity::class.java)
    }
}
