/*
 * Renders the step where the user sells a fund, either by a money amount or by a number of shares.
 * Text watchers and clicks send input to FundSellAmountViewModel, which responds through
 * handleState with new state and through handleEvent with requests to open the account picker. The
 * chosen account returns from AccountsActivity in onActivityResult and is passed back to the view
 * model. handleState expands the section for the current sell type and clears the other input with
 * its watcher detached, so the clearing is not reported back as user input.
 */
package com.taltevio.erste.ui.funds.steps.sell.amount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.View

import androidx.core.widget.doAfterTextChanged

import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentFundSellAmountBinding
import com.taltevio.erste.extensions.clearWithoutTrigger
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.setWithoutTrigger
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.Formatter
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import com.taltevio.erste.ui.shared.views.cells.handlers.MoneyInputHandlerDelegate
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity

import hr.taltevio.data.core.Store
import javax.inject.Inject

class FundSellAmountFragment :
    BaseMvvmFragment<FundSellAmountState, FundSellAmountEvents>() {

    companion object {
        /**
         * onActivityResult uses this code to recognise results coming from the accounts screen.
         */
        private const val ACCOUNT_REQUEST_CODE = 101
        /**
         * This is the digit limit passed to the amount input handler.
         */
        private const val DIGITS_LIMIT = 11

        fun newInstance(): FundSellAmountFragment = FundSellAmountFragment()
    }

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    @ViewModelInjection
    lateinit var viewModel: FundSellAmountViewModel

    override val layoutRes: Int = R.layout.fragment_fund_sell_amount

    override val binding: FragmentFundSellAmountBinding by viewBinding(FragmentFundSellAmountBinding::bind)

    private lateinit var moneyInputHandler: MoneyInputHandlerDelegate
    /**
     * The watcher references are kept so that handleState can change the inputs without firing
     * them.
     */
    private lateinit var amountChangeListener: TextWatcher
    private lateinit var shareChangeListener: TextWatcher
    /**
     * This is updated from every state and read when continue is clicked, to choose the analytics
     * event.
     */
    private lateinit var sellType: FundSellType

    override fun provideBaseViewModel(): FundSellAmountViewModel = viewModel

    override fun handleEvent(event: FundSellAmountEvents) {
        when (event) {
            is FundSellAmountEvents.ShowAccountSelection -> showAccountsActivity(event.accounts)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initUI creates moneyInputHandler, and the amount watcher reads it on every change.
        initUI()
        initListeners()
    }

    override fun onStop() {
        super.onStop()
        // The keyboard is hidden whenever the screen stops.
        KeyboardUtils.hideKeyboard(activity?.currentFocus)
    }

    @Suppress("ComplexMethod")
    private fun initListeners() {
        amountChangeListener = binding.amountInput.doAfterTextChanged {
            viewModel.onMoneyAmountEntered(moneyInputHandler.value)
        }
        shareChangeListener = binding.sharesInput.doAfterTextChanged {
            // Commas are replaced with dots so that decimal-comma input parses, for example "12,5"
            // becomes 12.5. Empty or unparsable text is sent as null.
            viewModel.onShareAmountEntered(it?.toString()?.replace(",", ".")?.toDoubleOrNull())
        }

        binding.fromAccount.setOnClickListener {
            viewModel.onAccountFieldClicked()
        }

        binding.additionalContactSwitchContainer.setThrottlingClickListener {
            // A click on the container toggles the switch itself and then reports the new state.
            // For example, an unchecked switch becomes checked and onSellAllClicked(true) is
            // called.
            binding.additionalContactSwitch.toggle()
            viewModel.onSellAllClicked(isChecked = binding.additionalContactSwitch.isChecked)
        }

        binding.continueBtn.setThrottlingClickListener {
            // The analytics event depends on the sell type from the most recent state.
            when (sellType) {
                FundSellType.AMOUNT ->
                    analyticsLogger.logEvent(
                        AnalyticsEvents.MenuFundsRepurchaseAmountEvent(),
                        AnalyticsScreens.FundsRepurchaseScreen()
                    )
                FundSellType.SHARES ->
                    analyticsLogger.logEvent(
                        AnalyticsEvents.MenuFundsRepurchaseShareEvent(),
                        AnalyticsScreens.FundsRepurchaseScreen()
                    )
            }
            viewModel.onContinue()
        }

        // Position 0 is the amount option and position 1 is the shares option. The raw position
        // goes to the view model, and the amount option starts selected.
        binding.sellType.setup(
            labels = listOf(
                getString(R.string.fund_sell_type_amount),
                getString(R.string.fund_sell_type_shares)
            ),
            onSelectedListener = { position ->
                KeyboardUtils.hideKeyboard(activity?.currentFocus)
                viewModel.onSellTypeSelected(position)
            },
            selectedIndex = 0
        )
    }

    private fun initUI() {
        // The amount watcher forwards this handler's value, not the raw text, to the view model.
        moneyInputHandler = MoneyInputHandlerDelegate(
            binding.amountInput,
            DIGITS_LIMIT,
            false,
            true
        ).apply {
            setCanBeEmpty(true)
        }
    }

    private fun showAccountsActivity(accounts: Store<Account>) {
        // Opens the accounts screen for regular accounts, using the accounts from the event. The
        // result returns under ACCOUNT_REQUEST_CODE.
        startActivityForResult(
            AccountsActivity.buildIntent(
                requireContext(),
                AccountType.REGULAR.key,
                accounts,
                true
            ),
            ACCOUNT_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only an OK result with data for this request is handled here, and every other result
            // goes to super. The extra can still be null, and it is forwarded as is.
            requestCode == ACCOUNT_REQUEST_CODE && data != null && resultCode == Activity.RESULT_OK -> {
                val account: Account? = data.getParcelableExtra("selectedAccount")

                viewModel.onAccountSelected(account)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun handleState(state: FundSellAmountState) {
        sellType = state.sellType

        // The title joins the fund name with the localised step label.
        binding.title.text = "${state.fundName} - ${getString(R.string.amount_and_account_selection)}"
        binding.continueBtn.isEnabled = state.continueEnabled
        binding.fromAccount.value = state.accountName
        binding.maxAmount.text =
            getString(R.string.max_sell_amount, Formatter.amountWithDefaultCurrency((state.maxAmount.formatGerman())))
        binding.maxShares.text = getString(R.string.number_of_all_shares, state.maxShares)
        binding.sharesInput.isEnabled = state.shareInputEnabled
        when (state.sellType) {
            FundSellType.AMOUNT -> {
                binding.amountLayout.isExpanded = true
                binding.sharesLayout.isExpanded = false
                // In amount mode, the shares field is emptied with its watcher detached, so no
                // null share amount is sent to the view model.
                binding.sharesInput.clearWithoutTrigger(shareChangeListener)
            }

            FundSellType.SHARES -> {
                binding.amountLayout.isExpanded = false
                binding.sharesLayout.isExpanded = true
                binding.amountInput.clearWithoutTrigger(amountChangeListener)
                // In shares mode with sell-all switched on, the field is filled with the maximum
                // shares. The switch is read from the view, not from the state, and the watcher is
                // bypassed so this does not echo back as user input.
                if (binding.additionalContactSwitch.isChecked) {
                    binding.sharesInput.setWithoutTrigger(
                        input = state.maxShares,
                        textWatcher = shareChangeListener
                    )
                }
            }
        }
    }
}
