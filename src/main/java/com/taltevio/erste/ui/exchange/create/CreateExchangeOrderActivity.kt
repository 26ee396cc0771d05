/*
 * Screen for entering a currency exchange order. Every widget change or click is forwarded to
 * CreateExchangeOrderViewModel. The view model answers with state, drawn by handleState, and with
 * one-off events, handled by handleEvent. Those events open the account list, a currency dialog or
 * the confirmation screen. Results from those screens come back through onActivityResult, matched
 * by request code, and are passed back to the view model or close this screen.
 */
package com.taltevio.erste.ui.exchange.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import co.taltevio.presenters.model.Money

import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityCreateExchangeOrderBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.NewExchangeOrderConfirmActivity
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity

import hr.taltevio.data.core.Store

import java.util.Date
import javax.inject.Inject

class CreateExchangeOrderActivity : BaseMvvmActivity<CreateExchangeOrderState, CreateExchangeOrderEvent>() {

    companion object {
        /**
         * Payer and recipient picks use separate request codes, so onActivityResult can tell which
         * side the returned account belongs to; both differ from 100, the confirmation screen's
         * code.
         */
        private const val RC_PAYER_ACCOUNT = 342
        private const val RC_RECIPIENT_ACCOUNT = 343

        @JvmStatic
        fun buildIntent(context: Context) = Intent(context, CreateExchangeOrderActivity::class.java)
    }

    @Inject
    @ViewModelInjection
    lateinit var viewModel: CreateExchangeOrderViewModel

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the binding must only be touched from one
     * thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCreateExchangeOrderBinding.inflate(layoutInflater) }

    /**
     * Opens the account list of REGULAR type with the given accounts; the request code alone
     * decides whether the pick becomes the payer or the recipient account.
     */
    private fun chooseAccount(requestCode: Int, accounts: Store<Account>) {
        startActivityForResult(
            AccountsActivity.buildIntent(
                this,
                AccountType.REGULAR.key,
                accounts,
                true
            ),
            requestCode
        )
    }

    private fun chooseCurrency(currencies: List<String>, isPayerCurrency: Boolean) {
        // The callback gets the position of the chosen row, so the view model receives an index
        // into the same currencies list the event carried, not the currency string.
        DialogUtils.showSingleChoiceList(this, R.string.currency, currencies) { _, i ->
            if (isPayerCurrency) {
                viewModel.onPayerCurrencySelected(i)
            } else {
                viewModel.onRecipientCurrencySelected(i)
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.also {
            it.title = getString(R.string.currency_exchange)
            it.setNavigationIcon(R.drawable.ic_arrow_back_white)
            it.setNavigationOnClickListener { finish() }
        }
    }

    private fun initUi() {
        binding.also {
            // Both amount cells start at 0.0 EUR until the first state arrives; handleState then
            // overwrites them.
            it.payerAmount.value = Money(0.0, "EUR")
            it.withdrawAmount.value = Money(0.0, "EUR")
            it.submitButton.setThrottlingClickListener { viewModel.onSubmit() }

            // Copies the widget's cents and currency into the data-layer Money type; the !! throws
            // if the cell holds no value.
            it.payerAmount.setCellChangeListener { viewModel.onPayerAmountChanged(hr.taltevio.data.data_types.Money(binding.payerAmount.value!!.cents, binding.payerAmount.value?.currency)) }
            // The cast throws if the cell's value is not a presenter Money.
            it.withdrawAmount.setCellChangeListener { viewModel.onWithdrawAmountChanged((binding.withdrawAmount.value as Money).let { amount -> hr.taltevio.data.data_types.Money(amount.cents, amount.currency) }) }
            it.description.setCellChangeListener { _, _ -> viewModel.onDescriptionChanged(binding.description.value as String) }
            it.description.value = getString(R.string.default_foreign_exchange_description)
            it.emailConfirmation.setOnCheckedChangeListener { _, isChecked -> viewModel.onSendEmailChanged(isChecked) }
            it.date.setCellChangeListener { _, value -> viewModel.onDateChanged(value as Date) }
            // For accounts and currencies, true selects the payer side and false the recipient or
            // withdraw side.
            it.payerAccount.setThrottlingClickListener { viewModel.openAccountSelection(true) }
            it.recipientAccount.setThrottlingClickListener { viewModel.openAccountSelection(false) }
            it.payerCurrency.setThrottlingClickListener { viewModel.openCurrencySelection(true) }
            it.withdrawCurrency.setThrottlingClickListener { viewModel.openCurrencySelection(false) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only a successful result with extras is used, and a null account under
            // selectedAccount is ignored by the ?.let.
            RC_PAYER_ACCOUNT -> if (resultCode == Activity.RESULT_OK && data != null) {
                data.getParcelableOrThrow<Account>("selectedAccount")?.let { viewModel.onPayerAccountChosen(it) }
            }
            RC_RECIPIENT_ACCOUNT -> if (resultCode == Activity.RESULT_OK && data != null) {
                data.getParcelableOrThrow<Account>("selectedAccount")?.let { viewModel.onRecipientAccountChosen(it) }
            }
            // Code 100 is the confirmation screen started from HandleMetadata. RESULT_OK closes
            // this screen; any other result hides the loader and leaves the form open.
            100 -> if (resultCode == Activity.RESULT_OK) {
                finish()
            } else {
                hideLoader()
            }
            else -> {
                // Request codes not handled here go to the base activity.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initUi()
    }

    override fun provideBaseViewModel(): BaseViewModel<CreateExchangeOrderState, CreateExchangeOrderEvent> = viewModel

    override fun handleEvent(event: CreateExchangeOrderEvent) {
        when (event) {
            is CreateExchangeOrderEvent.ShowEurToEurTransferError -> showMessage(R.string.kn_to_kn_transfer_error, DialogType.ERROR)
            is CreateExchangeOrderEvent.ShowFillRequiredFields -> showMessage(R.string.fill_in_required, DialogType.ALERT)
            is CreateExchangeOrderEvent.HandleErrors -> SessionHandler.handleErrors(this@CreateExchangeOrderActivity, event.errors)
            is CreateExchangeOrderEvent.HandleMetadata -> SessionHandler.handleMetadata(this@CreateExchangeOrderActivity, event.metadata) {
                startActivityForResult(
                    NewExchangeOrderConfirmActivity.buildIntent(
                        this,
                        event.internalPayment,
                        event.params
                    ),
                    100
                )
            }
            is CreateExchangeOrderEvent.ChoosePayerAccount -> chooseAccount(RC_PAYER_ACCOUNT, event.accounts)
            is CreateExchangeOrderEvent.ChooseRecipientAccount -> chooseAccount(RC_RECIPIENT_ACCOUNT, event.accounts)
            is CreateExchangeOrderEvent.ChooseCurrency -> chooseCurrency(event.currencies, event.isPayerCurrency)
        }
    }

    override fun handleState(state: CreateExchangeOrderState) {
        binding.also {
            // payerAmount is only marked when the amount is invalid, while withdrawAmount and
            // description get the validity flag in both cases.
            if (!state.isAmountValid) {
                binding.payerAmount.showError()
                binding.payerAmount.showHelperText(getString(R.string.required_field))
            }
            it.withdrawAmount.setValidationError(!state.isAmountValid)
            it.description.setValidationError(!state.isDescriptionValid)

            it.payerAccount.value = state.payerAccount
            it.recipientAccount.value = state.recipientAccount
            it.emailConfirmation.setChecked(state.sendEmail)
            // GONE, rather than INVISIBLE, hides a currency picker without keeping its space in
            // the layout.
            it.payerCurrency.visibility = if (state.showPayerCurrency) View.VISIBLE else View.GONE
            it.withdrawCurrency.visibility = if (state.showWithdrawCurrency) View.VISIBLE else View.GONE

            // Each currency cell shows the currency of its amount, so a currency picked in the
            // dialog appears only once the view model puts it into the amount.
            it.payerAmount.value = state.payerAmount
            it.payerCurrency.setValue(state.payerAmount.currency)

            it.withdrawAmount.setValue(state.recipientAmount)
            it.withdrawCurrency.setValue(state.recipientAmount.currency)
        }
    }
}
