/*
 * Builds a request for an account statement: the user picks an account, sort order, delivery
 * format, selection mode, e-mail and whether statements come separately or all in one. Every
 * listener only forwards input to the injected view model and draws nothing itself. The view model
 * answers with a full state that handleState redraws field by field, and with one-off events that
 * handleEvent turns into pickers, the account chooser, dialogs or field errors. handleState also
 * keeps the selection type, which the submit click reads to log a matching analytics event before
 * the request is sent.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.statement

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import com.taltevio.android.common.view.updatePaddingWithInsets
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityAccountStatementBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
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
import java.util.Date
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject

/**
 * Its type arguments tie it to AccountStatementState and AccountStatementEvent, the types that
 * handleState and handleEvent receive.
 */
class AccountStatementActivity : BaseMvvmActivity<AccountStatementState, AccountStatementEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: AccountStatementViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * The picker index for this list is passed straight to setSelectedSortItem, so the order fixes
     * the meaning: 0 is accounting and 1 is chronological.
     */
    private val sortItems = intArrayOf(
        R.string.sort_type_accounting,
        R.string.invoice_sorting_chronological
    )

    /**
     * The position in this list is the index sent to setDeliveryFormat: 0 Excel, 1 HTML, 2
     * electronic.
     */
    private val deliveryFormatItems = intArrayOf(
        R.string.invoice_format_excel,
        R.string.invoice_format_html,
        R.string.invoice_format_electronic
    )

    /**
     * The order matches the DATE, NUMBER and ALL labels in setSelection, and index 0 is the label
     * initUI shows before the first state arrives.
     */
    private val selectionItems = intArrayOf(
        R.string.invoice_selection_date,
        R.string.statement_number,
        R.string.invoice_selection_undownloaded
    )

    /**
     * Registered as a field so it exists before the activity starts, which AndroidX requires; the
     * chosen account goes back to the view model rather than being drawn here.
     */
    private val selectAccount = registerForActivityResult(
        AccountActivityContract()
    ) { result ->
        viewModel.onAccountResultReceived(result)
    }

    /**
     * Inflated on first access; NONE skips locking because the binding is only touched from the
     * main thread.
     */
    override val binding: ActivityAccountStatementBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountStatementBinding.inflate(layoutInflater)
    }

    /**
     * Set only by handleState, so a submit click before the first state would throw when
     * trackFirebaseAnalytics reads it.
     */
    private lateinit var stateSelection: AccountStatementSelectionType

    override fun applyInsets() {
        with(binding.root) {
            // Pads the root view by the combined inset types.
            updatePaddingWithInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )
        }
    }

    /**
     * initUI writes the default "1" into the number fields before initListeners attaches their
     * watchers, so those defaults are never sent to the view model as edits.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        initUI()
        initListeners()
    }

    override fun provideBaseViewModel(): BaseViewModel<AccountStatementState, AccountStatementEvent> = viewModel

    /**
     * The when is the function's value and has no else branch, so every AccountStatementEvent
     * subtype must have a branch here; the two checkbox events reuse the same setters as
     * handleState.
     */
    override fun handleEvent(event: AccountStatementEvent) = when (event) {
        is AccountStatementEvent.Accounts -> launchActivityResult(event.accounts)
        is AccountStatementEvent.YearFrom -> showDialogYearFrom(event.yearFromList)
        is AccountStatementEvent.YearTo -> showDialogYearTo(event.yearToList)
        is AccountStatementEvent.SeparateStatement -> setSeparateStatementChecked(event.isChecked)
        is AccountStatementEvent.AllInOneStatement -> setlAllInOneStatementChecked(event.isChecked)
        is AccountStatementEvent.Statement -> showMessage(event.message, DialogType.INFO)
        is AccountStatementEvent.ShowRangeNumberValidationError -> showRangeNumberError()
        is AccountStatementEvent.ShowEmailValidationError -> showEmailValidationError()
        is AccountStatementEvent.ShowNumberFromSelectionValidationError -> showStatementNumberFromValidationError()
        is AccountStatementEvent.ShowNumberToSelectionValidationError -> showStatementNumberToValidationError()
        is AccountStatementEvent.ShowEmptyFieldsError -> showEmptyFieldsError()
    }

    /**
     * The order matters: setAccount resets the sort and format labels through setExchangeAccount,
     * and the later setters overwrite them. For a default account with format HTML, setAccount
     * shows Excel and setAccountStatementFormat then shows HTML. For a non-default account the
     * format stays HTML whatever formatItem holds. Likewise setCurrency replaces the currency
     * symbol set by setAccount. Because the all-in-one setter runs last, the final ticks follow
     * isAllInOneStatementChecked alone.
     */
    override fun handleState(state: AccountStatementState) = with(state) {
        stateSelection = selectionItem
        setAccount(account)
        setCurrency(currency)
        setAccountSortType(sortItem, account)
        setDeliveryEmail(clientEmail)
        setAccountStatementFormat(formatItem, account)
        setSelection(selectionItem)
        setDateFrom(dateFrom)
        setDateTo(dateTo)
        setYearFrom(yearFrom)
        setYearTo(yearTo)
        setSeparateStatementChecked(isSeparateStatementChecked)
        setlAllInOneStatementChecked(isAllInOneStatementChecked)
    }

    private fun initToolbar() {
        // Keeps the soft keyboard closed when the screen opens, even though it has text fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * These are placeholders shown until handleState draws the first state.
     */
    private fun initUI() = with(binding) {
        selection.value = getString(selectionItems[0])
        printType.setValue(getString(R.string.email))
        numberFrom.setTextInput("1")
        numberTo.setTextInput("1")
        separateStatement.isTickCheckVisible = true
    }

    /**
     * Each picker sends only the chosen index, so the view model must read it in the same order as
     * the arrays above.
     */
    private fun initListeners() = with(binding) {
        accountNumber.setThrottlingClickListener {
            viewModel.initAccountSelection()
        }
        sort.setThrottlingClickListener {
            showPicker(
                title = getString(R.string.alert_title),
                items = getStringList(this@AccountStatementActivity, sortItems)
            ) { _, index ->
                viewModel.setSelectedSortItem(index)
            }
        }
        // Every edit is sent in afterTextChanged, so the view model always holds the current text.
        email.addTextChangeListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setDeliveryEmail(s.toString())
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )
        deliveryFormat.setThrottlingClickListener {
            showPicker(
                title = getString(R.string.alert_title),
                items = getStringList(this@AccountStatementActivity, deliveryFormatItems)
            ) { _, index ->
                viewModel.setDeliveryFormat(index)
            }
        }
        selection.setThrottlingClickListener {
            showPicker(
                title = getString(R.string.alert_title),
                items = getStringList(this@AccountStatementActivity, selectionItems)
            ) { _, index ->
                viewModel.setSelection(index)
            }
        }
        // The !! throws if the cell ever reports a null date.
        dateFrom.setCellChangeListener { date -> viewModel.setSelectedDateFrom(date!!) }
        dateTo.setCellChangeListener { date -> viewModel.setSelectedDateTo(date!!) }
        // These clicks open nothing directly; the view model replies with a YearFrom or YearTo
        // event carrying the list to pick from.
        yearFrom.setThrottlingClickListener { viewModel.selectYearFrom() }
        yearTo.setThrottlingClickListener { viewModel.selectYearTo() }
        numberFrom.addTextChangeListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setNumberFrom(s.toString())
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )
        numberTo.addTextChangeListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setNumberTo(s.toString())
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )
        // Both send true; which box ends up ticked is decided by the view model and drawn by the
        // paired setters.
        allInOneStatement.setThrottlingClickListener { viewModel.checkAllInOneStatement(true) }
        separateStatement.setThrottlingClickListener { viewModel.checkSeparateStatement(true) }
        // Analytics is logged first, using the selection from the last state, and only then is the
        // request submitted.
        submitButton.setThrottlingClickListener {
            trackFirebaseAnalytics()
            viewModel.submitStatementRequest()
        }
    }

    /**
     * The account store may be null and is handed to the contract as is.
     */
    private fun launchActivityResult(accounts: Store<Account>?) {
        selectAccount.launch(accounts)
    }

    /**
     * Showing an account also resets the sort, format and checkbox controls for its kind through
     * setExchangeAccount.
     */
    private fun setAccount(account: Account) = with(binding) {
        accountNumber.value = account.name
        currency.setValue(account.currencySymbol)
        setExchangeAccount(account.isNotDefaultAccount)
    }

    /**
     * For a non-default account, setExchangeAccount runs again and sets the format to HTML before
     * the sort label is taken from sortType.
     */
    private fun setAccountSortType(sortType: AccountSortType, account: Account) = with(binding) {
        if (account.isNotDefaultAccount) setExchangeAccount(true)
        sort.value = when (sortType) {
                AccountSortType.ACCOUNTING -> getString(R.string.sort_type_accounting)
                AccountSortType.CHRONOLOGICAL -> getString(R.string.invoice_sorting_chronological)
            }
    }

    /**
     * Non-default accounts keep the HTML format fixed by setExchangeAccount, and formatItem is
     * ignored.
     */
    private fun setAccountStatementFormat(formatItem: AccountStatementDeliveryFormatType, account: Account) = with(binding) {
        if (account.isNotDefaultAccount) {
            setExchangeAccount(true)
        } else {
            deliveryFormat.value = when (formatItem) {
                    AccountStatementDeliveryFormatType.EXCEL -> getString(R.string.invoice_format_excel)
                    AccountStatementDeliveryFormatType.HTML -> getString(R.string.invoice_format_html)
                    AccountStatementDeliveryFormatType.ELECTRONIC -> getString(R.string.invoice_format_electronic)
                }
        }
    }

    private fun setCurrency(currency: String) = with(binding) {
        this.currency.setValue(currency)
    }

    private fun setDateFrom(dateFrom: Date) = with(binding) {
        this.dateFrom.date = dateFrom
    }

    private fun setDateTo(dateTo: Date) = with(binding) {
        this.dateTo.date = dateTo
    }

    private fun setDeliveryEmail(clientEmail: String) = with(binding) {
        email.setTextInput(clientEmail)
    }

    /**
     * Both branches leave sort clickable and show the separate tick and the all-in-one row. The
     * only difference is that true fixes the format to HTML and locks it, while false resets it to
     * Excel and accounting and unlocks it.
     */
    private fun setExchangeAccount(exchangeAccount: Boolean) = with(binding) {
        when (exchangeAccount) {
            true -> {
                sort.isClickable = true
                deliveryFormat.value = getString(R.string.invoice_format_html)
                deliveryFormat.isClickable = false
                deliveryFormat.setChevronIconVisible(false)
                separateStatement.isTickCheckVisible = true
                allInOneStatement.isVisible = true
            }
            false -> {
                sort.isClickable = true
                sort.value = getString(R.string.sort_type_accounting)
                deliveryFormat.value = getString(R.string.invoice_format_excel)
                deliveryFormat.isClickable = true
                deliveryFormat.setChevronIconVisible(true)
                separateStatement.isTickCheckVisible = true
                allInOneStatement.isVisible = true
            }
        }
    }

    /**
     * NUMBER never changes the visibility of yearFrom and yearTo, so after ALL they stay visible
     * inside the shared statementNumberFilter. ALL hides the number fields, and NUMBER shows them
     * again.
     */
    private fun setSelection(selectionTypeItem: AccountStatementSelectionType) = with(binding) {
        when (selectionTypeItem) {
            AccountStatementSelectionType.DATE -> {
                selection.value = getString(R.string.invoice_selection_date)
                dateFilter.isVisible = true
                statementNumberFilter.isVisible = false
            }
            AccountStatementSelectionType.NUMBER -> {
                selection.value = getString(R.string.statement_number)
                dateFilter.isVisible = false
                statementNumberFilter.isVisible = true
                numberFrom.isVisible = true
                numberTo.isVisible = true
            }
            AccountStatementSelectionType.ALL -> {
                selection.value = getString(R.string.invoice_selection_undownloaded)
                dateFilter.isVisible = false
                statementNumberFilter.isVisible = true
                yearFrom.isVisible = true
                yearTo.isVisible = true
                numberFrom.isVisible = false
                numberTo.isVisible = false
            }
        }
    }

    /**
     * The two ticks are always opposite, so only one statement mode appears chosen.
     */
    private fun setSeparateStatementChecked(isChecked: Boolean) = with(binding) {
        separateStatement.isTickCheckVisible = isChecked
        allInOneStatement.isTickCheckVisible = !isChecked
    }

    /**
     * A trailing dot is appended to the year text as shown; the view model gets the plain year
     * string from the picker.
     */
    private fun setYearFrom(yearFrom: String) = with(binding) {
        this.yearFrom.value = "$yearFrom."
    }

    private fun setYearTo(yearTo: String) = with(binding) {
        this.yearTo.value = "$yearTo."
    }

    /**
     * Mirror of setSeparateStatementChecked, with the roles of the two ticks swapped.
     */
    private fun setlAllInOneStatementChecked(isChecked: Boolean) = with(binding) {
        allInOneStatement.isTickCheckVisible = isChecked
        separateStatement.isTickCheckVisible = !isChecked
    }

    /**
     * Unlike the enum pickers, this sends the chosen item string and ignores its index.
     */
    private fun showDialogYearFrom(yearFromList: List<String>) {
        showPicker(
            title = getString(R.string.alert_title),
            items = yearFromList
        ) { yearFrom, _ ->
            viewModel.setYearFrom(yearFrom)
        }
    }

    private fun showDialogYearTo(yearToList: List<String>) {
        showPicker(
            title = getString(R.string.alert_title),
            items = yearToList
        ) { yearTo, _ ->
            viewModel.setYearTo(yearTo)
        }
    }

    /**
     * Marks the field as in error and shows the format hint beneath it.
     */
    private fun showEmailValidationError() = with(binding) {
        email.showError()
        email.showHelperText(getString(R.string.pa_wrong_email_format))
    }

    /**
     * Shown as an error dialog, while range errors go through showError.
     */
    private fun showEmptyFieldsError() {
        showMessage(R.string.fill_in_required, DialogType.ERROR)
    }

    private fun showRangeNumberError() {
        showError(getString(R.string.incorrect_number_range))
    }

    private fun showStatementNumberFromValidationError() = with(binding) {
        numberFrom.showError()
        numberFrom.showHelperText(getString(R.string.required_field))
    }

    private fun showStatementNumberToValidationError() = with(binding) {
        numberTo.showError()
        numberTo.showHelperText(getString(R.string.required_field))
    }

    /**
     * Each submit logs two events: the general send event, then one chosen by the selection type.
     */
    private fun trackFirebaseAnalytics() {
        analyticsLogger.logEvent(
            AnalyticsEvents.PerformsInvoicesAccountsRecapSendEvent(),
            AnalyticsScreens.PerformsInvoicesScreen()
        )

        when (stateSelection) {
            AccountStatementSelectionType.DATE -> {
                analyticsLogger.logEvent(
                    AnalyticsEvents.PerformsInvoicesAccountPerDateSendEvent(),
                    AnalyticsScreens.PerformsInvoicesScreen()
                )
            }
            AccountStatementSelectionType.NUMBER -> {
                analyticsLogger.logEvent(
                    AnalyticsEvents.PerformsInvoicesAccountPerPerformEvent(),
                    AnalyticsScreens.PerformsInvoicesScreen()
                )
            }
            AccountStatementSelectionType.ALL -> {
                analyticsLogger.logEvent(
                    AnalyticsEvents.PerformsInvoicesAccountNotTakenEvent(),
                    AnalyticsScreens.PerformsInvoicesScreen()
                )
            }
        }
    }
}
