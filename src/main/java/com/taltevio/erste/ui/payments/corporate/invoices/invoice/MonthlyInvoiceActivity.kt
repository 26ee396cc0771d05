/*
 * Runs the form for requesting a monthly invoice, where the user picks an account, month and year
 * and enters an email address. Taps and text edits go straight to the view model. The view model
 * answers in two ways: one-off events in handleEvent open pickers, launch account selection or
 * show messages, and state in handleState redraws the fields. The chosen account comes back
 * through an activity result contract and is handed to onAccountResultReceived.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.invoice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import com.taltevio.android.common.view.updatePaddingWithInsets
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityMonthlyInvoiceBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.payments.corporate.invoices.AccountActivityContract
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.smartbanking.models.Account
import hr.taltevio.data.core.Store
import androidx.core.view.WindowInsetsCompat
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

class MonthlyInvoiceActivity : BaseMvvmActivity<MonthlyInvoiceState, MonthlyInvoiceEvent>() {
    /**
     * Inflated on first access without locking, so the binding must only be touched from one
     * thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMonthlyInvoiceBinding.inflate(layoutInflater) }
    /**
     * Supplied by MonthlyInvoiceModule through ViewModelProvider, so the instance lives in this
     * activity's ViewModelStore.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: MonthlyInvoiceViewModel
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Registered as a property initializer because AndroidX requires registration before the
     * activity reaches STARTED. Registering from a click handler would throw.
     */
    private val selectAccount =
        registerForActivityResult(
            AccountActivityContract()
        ) { account -> viewModel.onAccountResultReceived(account) }

    override fun applyInsets() {
        // Pads the root view with the combined inset types
        binding.root.updatePaddingWithInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        initUI()
        initListeners()
    }

    private fun initListeners() {
        // Each tap only asks the view model to start a selection; the picker or account screen
        // opens later, when the matching event arrives in handleEvent.
        binding.accountNumber.setThrottlingClickListener { viewModel.initAccountSelection() }
        binding.month.setThrottlingClickListener { viewModel.startMonthSelection() }
        binding.year.setThrottlingClickListener { viewModel.startYearSelection() }
        binding.email.addTextChangeListener(
            object : TextWatcher {
                // Only afterTextChanged forwards the text. The other two callbacks are empty
                // because the TextWatcher interface requires them.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setDeliveryEmail(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            }
        )
        // The analytics event is logged on every throttled tap before submitting. Validation
        // happens later in the view model, which reports failures as ShowEmptyFieldsError or
        // ShowEmailValidationError.
        binding.submitButton.setThrottlingClickListener {
            analyticsLogger.logEvent(
                event = AnalyticsEvents.PerformsInvoicesMonthlyInvoiceSendEvent(),
                screen = AnalyticsScreens.PerformsInvoicesScreen()
            )
            viewModel.submitInvoiceRequest()
        }
    }

    private fun initUI() {
        // The print type shows a fixed email label. It is set once here and never updated by
        // handleState.
        binding.printType.setValue(getString(R.string.on_email))
    }

    private fun initToolbar() {
        // Keeps the soft keyboard hidden when the screen opens, even though the form has an email
        // field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun provideBaseViewModel(): BaseViewModel<MonthlyInvoiceState, MonthlyInvoiceEvent> = viewModel

    /**
     * Because MonthlyInvoiceEvent is sealed, adding a new event type means adding a branch here.
     */
    override fun handleEvent(event: MonthlyInvoiceEvent) {
        when (event) {
            is MonthlyInvoiceEvent.Months -> showMonthsPicker(event.months)
            is MonthlyInvoiceEvent.Years -> showYearsPicker(event.years)
            is MonthlyInvoiceEvent.Accounts -> launchActivityResult(event.accounts)
            is MonthlyInvoiceEvent.Invoices -> {
                // A null message falls back to the generic unknown-error text and is shown as an
                // info dialog, not an error dialog.
                showMessage(
                    message = event.message ?: getString(R.string.error_unknown),
                    dialogType = DialogType.INFO
                )
            }
            is MonthlyInvoiceEvent.ShowEmailValidationError -> showEmailValidationError()
            is MonthlyInvoiceEvent.ShowEmptyFieldsError -> showEmptyFieldError()
        }
    }

    /**
     * A null store is passed unchanged as the contract input.
     */
    private fun launchActivityResult(accounts: Store<Account>?) = selectAccount.launch(accounts)

    /**
     * The callback receives the position of the chosen item, not its text. For example, picking
     * the third month passes 2, and the view model maps it back to the list.
     */
    private fun showMonthsPicker(months: List<String>) = showPicker(months) { _, which ->
        viewModel.selectedMonth(which)
    }

    private fun showYearsPicker(years: List<String>) = showPicker(years) { _, which ->
        viewModel.selectedYear(which)
    }

    private fun showEmailValidationError() {
        // The error is shown inline on the email field rather than in a dialog, unlike the
        // empty-fields error.
        binding.email.showError()
        binding.email.showHelperText(getString(R.string.pa_wrong_email_format))
    }

    private fun showEmptyFieldError() {
        showMessage(
            messageResId = R.string.fill_in_required,
            dialogType = DialogType.ERROR,
        )
    }

    /**
     * All four fields are rewritten from the state on every call, and the account is shown by its
     * name.
     */
    override fun handleState(state: MonthlyInvoiceState) {
        binding.email.setTextInput(state.email)
        binding.accountNumber.value = state.account.name
        binding.month.value = state.month
        binding.year.value = state.year
    }
}
