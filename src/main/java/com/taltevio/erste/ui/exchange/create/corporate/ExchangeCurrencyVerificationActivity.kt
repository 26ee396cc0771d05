/*
 * Runs the screen where a corporate user fills in a currency exchange: payer and recipient
 * accounts, the amounts to send and receive, currencies, model and reference numbers, date,
 * description and an email receipt flag. Input from each view listener goes to the injected view
 * model. The view model sends back a full state, which handleState draws, and one-off events,
 * which handleEvent turns into dialogs, pickers or navigation. Accounts are picked in
 * AccountsActivity and come back through onActivityResult keyed by request code; currencies and
 * model numbers are picked from single-choice dialogs. Once verified, an optional server message
 * is shown and then the confirmation screen opens; an OK result from it finishes this activity.
 */
package com.taltevio.erste.ui.exchange.create.corporate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter

import co.taltevio.presenters.model.Money

import com.taltevio.android.common.view.updatePaddingWithInsets
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityExchangeOfficeVerificationBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.exchange.confirm.ConfirmCorporateExchangeActivity
import com.taltevio.erste.ui.shared.InvertedRegexInputFilter
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.smartbanking.custom.SimpleTextWatcher
import com.taltevio.smartbanking.helpers.GAHelper
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse

import hr.taltevio.data.core.Store

import java.util.Date

import androidx.core.view.WindowInsetsCompat

import timber.log.Timber
import javax.inject.Inject

class ExchangeCurrencyVerificationActivity :
    BaseMvvmActivity<ExchangeCurrencyVerificationState, ExchangeCurrencyVerificationEvent>() {

    /**
     * Used only when the submit button is pressed, to log the check event before the view model
     * runs onSubmit.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Also returned from provideBaseViewModel, so the base class routes this view model's states
     * and events into handleState and handleEvent.
     */
    @Suppress("MemberVisibilityCanBePrivate") // DI purposes
    @Inject
    @ViewModelInjection
    lateinit var viewModel: ExchangeCurrencyVerificationViewModel

    /**
     * Inflated on first access. LazyThreadSafetyMode.NONE skips locking, so the property expects
     * to be read from one thread.
     */
    override val binding: ActivityExchangeOfficeVerificationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityExchangeOfficeVerificationBinding.inflate(layoutInflater)
    }

    /**
     * The pattern matches any character that is not a digit or a hyphen. initUI sets this one
     * array as the filter on both reference number fields.
     */
    private val numberInputFilter = arrayOf<InputFilter>(InvertedRegexInputFilter("[^0-9\\-]"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initUI runs before initListeners, so its default text, date and checkbox value are
        // written before any watcher is attached. The watchers therefore do not report these
        // defaults to the view model.
        initToolbar()
        initUI()
        initListeners()
        trackGoogleAnalytics()
        // The field's default description never reached the description watcher, so the view model
        // is told the same default string directly. The launching intent's extras are then passed
        // on for the view model to read.
        viewModel.apply {
            prepopulatedDescription(getString(R.string.foreign_exchange))
            extractExtras(intent.extras)
        }
    }

    override fun provideBaseViewModel(): BaseViewModel<ExchangeCurrencyVerificationState, ExchangeCurrencyVerificationEvent> =
        viewModel

    /**
     * Each branch is a one-off reaction. The two account events share chooseAccount and are told
     * apart only by the request code that onActivityResult later checks.
     */
    override fun handleEvent(event: ExchangeCurrencyVerificationEvent) {
        when (event) {
            is ExchangeCurrencyVerificationEvent.ShowEurToEurTransferError ->
                showMessage(R.string.eur_to_eur_transfer_error, DialogType.ERROR)
            is ExchangeCurrencyVerificationEvent.ShowFillRequiredFields ->
                showMessage(R.string.fill_in_required, DialogType.ALERT)
            is ExchangeCurrencyVerificationEvent.ChoosePayerAccount ->
                chooseAccount(RC_PAYER_ACCOUNT, event.accounts)
            is ExchangeCurrencyVerificationEvent.ChooseRecipientAccount ->
                chooseAccount(RC_RECIPIENT_ACCOUNT, event.accounts)
            is ExchangeCurrencyVerificationEvent.ChooseCurrency ->
                chooseCurrency(event.currencies, event.isPayerCurrency)
            is ExchangeCurrencyVerificationEvent.ExchangeVerified ->
                onExchangeVerified(event.request, event.response)
            is ExchangeCurrencyVerificationEvent.ShowDescription ->
                binding.description.setTextInput(event.description)
            is ExchangeCurrencyVerificationEvent.ChoosePayerModelNumber -> choosePayerModelNumber(event.modelNumbers)
            is ExchangeCurrencyVerificationEvent.ChooseRecipientModelNumber -> chooseRecipientModelNumber(event.modelNumbers)
        }
    }

    /**
     * Every render rewrites all bound fields from the state, so the view model owns the values
     * shown on screen.
     */
    override fun handleState(state: ExchangeCurrencyVerificationState) {
        binding.apply {
            amountToSend.value = state.payerAmount
            payerForeignCurrency.value = state.payerAmount.currency
            amountToReceive.value = state.recipientAmount
            recipientForeignCurrency.value = state.recipientAmount.currency
            // A single isAmountValid flag marks both the send and the receive amount fields as
            // required.
            if (!state.isAmountValid) {
                binding.amountToSend.run {
                    showError()
                    showHelperText(getString(R.string.required_field))
                }
            }

            if (!state.isAmountValid) {
                binding.amountToReceive.run {
                    showError()
                    showHelperText(getString(R.string.required_field))
                }
            }

            // An invalid description gets the required-field error only when descriptionNotEmpty
            // is false. Text equal to the default, or any non-empty text, shows no error here.
            if (!state.isDescriptionValid) {
                if (descriptionNotEmpty()) {
                    binding.description.getTextInput()
                } else {
                    binding.description.run {
                        showError()
                        showHelperText(getString(R.string.required_field))
                    }
                }
            }

            payerAccount.value = state.payerAccount
            recipientAccount.value = state.recipientAccount
            emailReceipt.setChecked(state.sendEmail)
            // Whether the payer currency picker and the four model and reference fields are shown
            // comes entirely from state flags.
            payerForeignCurrency.isVisible = state.showPayerCurrency
            payerModelNumber.isVisible = state.payerModelNumberVisible
            payerReferenceNumber.isVisible = state.payerReferenceNumberVisible
            recipientModelNumber.isVisible = state.recipientModelNumberVisible
            recipientReferenceNumber.isVisible = state.recipientReferenceNumberVisible
            payerModelNumber.value = state.payerModelNumber
            recipientModelNumber.value = state.recipientModelNumber
        }
    }

    /**
     * Opens AccountsActivity in selection mode for regular accounts, limited to the accounts the
     * view model supplied. The chosen account comes back under "selectedAccount".
     */
    private fun chooseAccount(requestCode: Int, accounts: Store<Account>) {
        val intent = AccountsActivity.buildIntent(
            context = this,
            accountType = AccountType.REGULAR.key,
            accounts = accounts,
            selectAccount = true
        )
        startActivityForResult(intent, requestCode)
    }

    /**
     * Only the position of the tapped item is forwarded, not the currency string. isPayerCurrency
     * chooses which view model handler receives it.
     */
    @Suppress("RestrictedApi")
    private fun chooseCurrency(currencies: List<String>, isPayerCurrency: Boolean) {
        DialogUtils.showSingleChoiceList(
            this,
            R.string.currency,
            currencies
        ) { _, index -> if (isPayerCurrency) viewModel.onPayerCurrencySelected(index) else viewModel.onRecipientCurrencySelected(index) }
    }

    /**
     * Unlike the currency picker, this callback forwards its first argument, not the index. It
     * asserts that argument is non-null.
     */
    @Suppress("RestrictedApi")
    private fun choosePayerModelNumber(modelNumbers: List<String>) {
        DialogUtils.showSingleChoiceList(
            this,
            R.string.model,
            modelNumbers
        ) { dialog, _ ->
            viewModel.onPayerModelSelected(dialog!!)
        }
    }

    /**
     * Same flow as the payer model picker, but the selection goes to the recipient handler.
     */
    @Suppress("RestrictedApi")
    private fun chooseRecipientModelNumber(modelNumbers: List<String>) {
        DialogUtils.showSingleChoiceList(
            this,
            R.string.model,
            modelNumbers
        ) { dialog, _ ->
            viewModel.onRecipientModelSelected(dialog!!)
        }
    }

    /**
     * Results other than RESULT_OK are ignored. With OK, the two account codes pass the parcelled
     * account to the view model. Any other code, including RESET_FIELDS from the confirmation
     * screen, finishes this activity through finishOk.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RC_PAYER_ACCOUNT -> data?.getParcelableOrThrow<Account>("selectedAccount")?.let {
                    viewModel.onPayerAccountChosen(it)
                }
                RC_RECIPIENT_ACCOUNT -> data?.getParcelableOrThrow<Account>("selectedAccount")?.let {
                    viewModel.onRecipientAccountChosen(it)
                }
                else -> finishOk()
            }
        }
    }

    // The prefilled default description also counts as filled in
    private fun descriptionNotEmpty() =
        binding.description.getTextInput() ==
            getString(R.string.foreign_exchange) ||
            binding.description.getTextInput()!!.isNotEmpty()

    /**
     * Clicks open pickers through view model calls. Text watchers send every edit to the view
     * model, which replies with a new state.
     */
    private fun initListeners() {
        binding.apply {
            payerAccount.setThrottlingClickListener {
                viewModel.openAccountSelection(true)
            }
            amountToSend.addTextChangeListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // Removes the " <currency>" suffix the field displays before parsing. For
                    // example, with currency USD, "150 USD" becomes "150". If the field has no
                    // value yet, the string template looks for " null" instead.
                    val money = s.toString().replace(" " + binding.amountToSend.value?.currency, "")

                    // Money throws NumberFormatException for text it cannot parse, such as a
                    // half-typed amount. The exception is only logged, so the view model keeps its
                    // previous amount.
                    try {
                        viewModel.onPayerAmountChanged(
                            Money(
                                money,
                                binding.amountToSend.value?.currency
                            )
                        )
                    } catch (e: NumberFormatException) {
                        Timber.e(e.message)
                    }
                }
            })
            // Same stripping and parsing as the send amount, but the result goes to
            // onWithdrawAmountChanged.
            amountToReceive.addTextChangeListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    val money = s.toString().replace(" " + binding.amountToReceive.value?.currency, "")

                    try {
                        viewModel.onWithdrawAmountChanged(
                            Money(
                                money,
                                binding.amountToReceive.value?.currency
                            )
                        )
                    } catch (e: NumberFormatException) {
                        Timber.e(e.message)
                    }
                }
            })
            // Text longer than 22 characters is cut back. For example, pasting 25 characters
            // leaves the first 22 in the field, moves the cursor to position 22 and reports those
            // 22 characters. If writing the text back fires this watcher again, the second pass
            // sees exactly 22 characters and takes the else branch.
            payerReferenceNumber.addTextChangeListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString();

                    if (text.length > REFERENCE_NUMBER_MAX_LENGTH) {
                        binding.payerReferenceNumber.setTextInput(text.substring(0, REFERENCE_NUMBER_MAX_LENGTH))
                        binding.payerReferenceNumber.setSelection(REFERENCE_NUMBER_MAX_LENGTH)
                        viewModel.onPayerReferenceNumberChanged(text.substring(0, REFERENCE_NUMBER_MAX_LENGTH))
                    } else {
                        viewModel.onPayerReferenceNumberChanged(text);
                    }
                }
            })
            // Same 22-character limit and write-back as the payer reference number, reported to
            // the recipient handler.
            recipientReferenceNumber.addTextChangeListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString();

                    if (text.length > REFERENCE_NUMBER_MAX_LENGTH) {
                        binding.recipientReferenceNumber.setTextInput(text.substring(0, REFERENCE_NUMBER_MAX_LENGTH))
                        binding.recipientReferenceNumber.setSelection(REFERENCE_NUMBER_MAX_LENGTH)
                        viewModel.onRecipientReferenceNumberChanged(text.substring(0, REFERENCE_NUMBER_MAX_LENGTH))
                    } else {
                        viewModel.onRecipientReferenceNumberChanged(text);
                    }
                }
            })
            recipientAccount.setThrottlingClickListener {
                viewModel.openAccountSelection(false)
            }

            payerForeignCurrency.setThrottlingClickListener {
                viewModel.openCurrencySelection(true)
            }

            recipientForeignCurrency.setThrottlingClickListener {
                viewModel.openCurrencySelection(false)
            }

            payerModelNumber.setThrottlingClickListener {
                viewModel.openPayerModelSelection()
            }

            recipientModelNumber.setThrottlingClickListener {
                viewModel.openRecipientModelSelection()
            }

            // The listener asserts that the date it receives is non-null before passing it on.
            date.setCellChangeListener {
                viewModel.onDateChanged(it!!)
            }

            description.addTextChangeListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onDescriptionChanged(s.toString())
                }
            })

            // Submitting only logs and calls onSubmit. Validation errors and the verification
            // result come back later as states and events.
            submitButton.setThrottlingClickListener {
                analyticsLogger.logEvent(
                    AnalyticsEvents.MenuExchangeCheckEvent(),
                    AnalyticsScreens.MenuScreen()
                )

                viewModel.onSubmit()
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            title = getString(R.string.foreign_exchange)
            setNavigationIcon(R.drawable.ic_arrow_back_blue)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun initUI() {
        binding.apply {
            // The minimum date and the initial value are both set to the current moment. Because
            // initUI runs before initListeners, setting the value does not call onDateChanged.
            date.setMinDate(Date(System.currentTimeMillis()))
            date.setValue(Date(System.currentTimeMillis()))
            description.setTextInput(getString(R.string.foreign_exchange))
            emailReceipt.setChecked(true)
            recipientReferenceNumber.setInputFilters(numberInputFilter)
            payerReferenceNumber.setInputFilters(numberInputFilter)
        }
    }

    /**
     * The server message is trimmed first. A null or blank message skips the dialog and opens the
     * confirmation screen at once. Otherwise the confirmation opens from the dialog's callback.
     */
    private fun onExchangeVerified(
        request: CorporateExchangeRequest,
        response: CorporateExchangeResponse
    ) {
        if (response.head.message?.trim()
            .orEmpty()
            .isNotEmpty()
        ) {
            showMessage(
                response.head.message!!.trim(),
                { showConfirmation(response, request) },
                DialogType.ALERT
            )
        } else showConfirmation(response, request)
    }

    /**
     * RESULT_OK is set on this activity before the confirmation screen starts, so whoever started
     * this screen sees OK however it later closes. The confirmation is launched with RESET_FIELDS,
     * which onActivityResult handles in its else branch.
     */
    private fun showConfirmation(
        response: CorporateExchangeResponse,
        request: CorporateExchangeRequest
    ) {
        setResult(Activity.RESULT_OK)
        val intent = ConfirmCorporateExchangeActivity.buildIntent(this, request, response)
        startActivityForResult(
            intent,
            RESET_FIELDS
        )
    }

    private fun trackGoogleAnalytics() {
        // Sends a fixed screen label through GAHelper once per onCreate. This is separate from the
        // AnalyticsLogger event sent on submit.
        GAHelper.send(this, "Kupoprodaja deviza")
    }

    /**
     * Pads the root layout by both the system bar and display cutout insets, so content is not
     * drawn under either.
     */
    override fun applyInsets() {
        binding.root.updatePaddingWithInsets(
            insetsType = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
    }

    companion object {

        /**
         * The keys are private, so callers must go through buildIntent. onCreate passes the whole
         * extras bundle to the view model's extractExtras.
         */
        private const val EXTRA_REQUEST = "EXTRA_REQUEST"
        private const val EXTRA_RESPONSE = "EXTRA_RESPONSE"

        @JvmStatic
        fun buildIntent(
            context: Context,
            request: CorporateExchangeRequest,
            response: CorporateExchangeResponse
        ) =
            Intent(context, ExchangeCurrencyVerificationActivity::class.java).apply {
                putExtra(EXTRA_REQUEST, request)
                putExtra(EXTRA_RESPONSE, response)
            }

        /**
         * RC_PAYER_ACCOUNT and RC_RECIPIENT_ACCOUNT must differ from each other and from
         * RESET_FIELDS, because onActivityResult branches on them.
         */
        private const val RC_PAYER_ACCOUNT = 432
        private const val RC_RECIPIENT_ACCOUNT = 435
        private const val RESET_FIELDS = 1380
        /**
         * The maximum number of characters kept in either reference number field by its text
         * watcher.
         */
        private const val REFERENCE_NUMBER_MAX_LENGTH = 22
    }
}
