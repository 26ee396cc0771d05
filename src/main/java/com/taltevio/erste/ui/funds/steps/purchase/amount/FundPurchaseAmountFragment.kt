/*
 * Shows the fund purchase amount step. It renders view model state, forwards amount edits, account
 * clicks and continue taps to FundPurchaseAmountViewModel, and opens the accounts screen when
 * ShowAccountSelection arrives. The chosen account comes back through onActivityResult under
 * ACCOUNT_REQUEST_CODE and is passed to onAccountSelected. The money input handler is created in
 * onViewCreated before the text listener that reads it is attached.
 */
package com.taltevio.erste.ui.funds.steps.purchase.amount

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentFundPurchaseAmountBinding
import com.taltevio.erste.extensions.setTextChangedListener
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import com.taltevio.erste.ui.shared.views.cells.handlers.MoneyInputHandlerDelegate
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity
import hr.taltevio.data.core.Store
import javax.inject.Inject

class FundPurchaseAmountFragment : BaseMvvmFragment<FundPurchaseAmountState, FundPurchaseAmountEvent>() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    @ViewModelInjection
    lateinit var viewModel: FundPurchaseAmountViewModel
    /**
     * Assigned in onViewCreated; the amount text listener reads it on every change, so it must
     * exist before any input arrives.
     */
    private lateinit var moneyInputHandler: MoneyInputHandlerDelegate

    override val layoutRes = R.layout.fragment_fund_purchase_amount

    override val binding: FragmentFundPurchaseAmountBinding by viewBinding(FragmentFundPurchaseAmountBinding::bind)

    @SuppressLint("SetTextI18n")
    override fun handleState(state: FundPurchaseAmountState) {
        binding.apply {
            // The title is concatenated in code, hence the suppression; fund name F gives "F - "
            // followed by the localized amount text.
            title.text = "${state.fundName} - ${getString(R.string.amount_and_account_to_charge)}"
            continueBtn.isEnabled = state.continueEnabled
            fromAccount.value = state.accountName
            // minimalAmount goes into the string resource through its toString form.
            minAmount.text = getString(R.string.min_amount, state.minimalAmount.toString())
            // The currency label is fixed to EUR whatever the state contains.
            amountCurrency.text = "EUR"
        }
    }

    override fun handleEvent(event: FundPurchaseAmountEvent) {
        when (event) {
            is FundPurchaseAmountEvent.ShowAccountSelection -> {
                showAccountsActivity(event.accounts)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before the listeners below are attached, because the text listener calls
        // getValue on this handler.
        moneyInputHandler = MoneyInputHandlerDelegate(
            binding.amountInput,
            11,
            false,
            true
        )
        binding.apply {
            amountInput.hint = "0,00"
            // Every text change sends the handler's current value to the view model, which
            // recomputes state from it.
            amountInput.setTextChangedListener {
                viewModel.onAmountEntered(moneyInputHandler.getValue())
            }

            fromAccount.setOnClickListener { viewModel.onAccountFieldClicked() }
            continueBtn.setThrottlingClickListener {
                // The analytics event is logged before the view model is told to continue.
                analyticsLogger.logEvent(
                    AnalyticsEvents.MenuFundsIssueAmountEvent(),
                    AnalyticsScreens.FundsIssueScreen()
                )
                viewModel.onContinue()
            }
        }
    }

    override fun provideBaseViewModel(): FundPurchaseAmountViewModel = viewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result carrying data for this request code reaches the view model; any other
        // result goes to the superclass.
        if (requestCode == ACCOUNT_REQUEST_CODE && data != null && resultCode == Activity.RESULT_OK) {
            // The extra may be absent, and the resulting null is passed on to the view model
            // unchanged.
            val account = data.getParcelableExtra<Account>("selectedAccount")
            viewModel.onAccountSelected(account)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showAccountsActivity(accounts: Store<Account>) {
        // The accounts screen is opened for the REGULAR account type over the provided store, and
        // its result returns under ACCOUNT_REQUEST_CODE.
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

    override fun onStop() {
        super.onStop()
        // The keyboard is hidden for whichever view has focus when the fragment stops;
        // currentFocus can be null.
        KeyboardUtils.hideKeyboard(activity?.currentFocus)
    }

    companion object {

        /**
         * Must match the check in onActivityResult, or selected accounts would be handed to the
         * superclass instead.
         */
        private const val ACCOUNT_REQUEST_CODE = 101
        fun newInstance() = FundPurchaseAmountFragment()
    }
}
