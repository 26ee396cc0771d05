/*
 * Collects a corporate user's choices for an account statement request, mirrors them into the view
 * state, and on submit validates them, fills one shared AccountStatementRequest and sends it
 * through the interactor. Construction runs init(), which fills the year list, copies client data
 * from the session into the request, takes the first corporate account and sets the default years.
 * If client info or accounts are missing, a UserNotLoggedInException is raised and the
 * session-expired screen is shown. Public setters update private fields and then copy them into
 * viewState. submitStatementRequest reads the fields, not the view state, so the fields are what
 * gets sent.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.statement

import android.text.TextUtils
import android.util.Patterns
import com.taltevio.erste.data.interactors.corporate.statement.AccountStatementInteractor
import com.taltevio.erste.data.models.corporate.statement.AccountStatementRequest
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.utils.AccountUtils
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import hr.taltevio.data.core.Store
import io.reactivex.Scheduler
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import timber.log.Timber
import javax.inject.Inject

/**
 * Pads a statement number to three digits after the year in NUMBER mode, e.g. 7 becomes "007".
 */
const val THREE_DIGIT_FORMAT = "%03d"
/**
 * Default text of both number fields; it parses to 1, the same value getFormattedNumber falls back
 * to.
 */
const val DEFAULT_VALUE_SORT_BY_NUMBER = "1"
/**
 * Sent as the not-downloaded indicator in ALL mode; DATE and NUMBER modes send 0.
 */
const val DOWNLOAD_ALL_NOT_DOWNLOADED_STATEMENTS = 1
/**
 * Size of availableYearList and so the number of years offered by the year pickers.
 */
const val MAX_YEARS = 20

class AccountStatementViewModel @Inject constructor(
    private val sessionHandler: SessionHandler,
    private val interactor: AccountStatementInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<AccountStatementState, AccountStatementEvent>() {

    /**
     * Set by initAccount and replaced by onAccountResultReceived; submitStatementRequest reads it,
     * so it must have been set first.
     */
    private lateinit var accountNumber: String

    private lateinit var currencyNumber: String

    private lateinit var currencySymbol: String

    /**
     * prepareYearSelection overwrites every slot during init, before either picker can emit the
     * list.
     */
    private var availableYearList = Array(MAX_YEARS) { "it = $it" }

    /**
     * Formats dateFrom and dateTo in DATE mode, e.g. 5 March of year Y is sent as Y followed by
     * "0305".
     */
    private val dateFormatter = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    /**
     * Yields the four-digit year used for the yearFrom and yearTo defaults.
     */
    private val yearFormatter = SimpleDateFormat("yyyy", Locale.getDefault())

    private var account = Account()

    private var sortType = AccountSortType.ACCOUNTING

    private var deliveryFormat = AccountStatementDeliveryFormatType.HTML

    private var selectionType = AccountStatementSelectionType.DATE

    private var viewType = AccountStatementViewType.SEPARATE_STATEMENT

    /**
     * Trimmed when read from the session, but kept exactly as typed when set through
     * setDeliveryEmail.
     */
    private var email: String = ""

    /**
     * Both dates start at construction time and are sent only in DATE mode.
     */
    private var dateFrom: Date = Date()

    private var dateTo: Date = Date()

    /**
     * Year strings serve as the prefix of statement numbers in NUMBER mode and as the year range
     * in ALL mode.
     */
    private var yearFrom = ""

    private var yearTo = ""

    /**
     * Raw text from the number fields; it may be empty or not numeric, and validation and
     * getFormattedNumber handle each case.
     */
    private var numberFrom = DEFAULT_VALUE_SORT_BY_NUMBER

    private var numberTo = DEFAULT_VALUE_SORT_BY_NUMBER

    /**
     * Each check method updates only its own flag and writes the opposite of that flag into the
     * view state for the other option.
     */
    private var isAllInOneStatementChecked = false

    private var isSeparateStatementChecked = false

    /**
     * One instance is reused for every submission; the client fields are written once in
     * initClient, and checkSelectionType blanks the fields of the modes not in use.
     */
    private val request = AccountStatementRequest()

    /**
     * Set to true once the user picks a format or sort, so a later switch to a default account
     * keeps that pick instead of resetting it.
     */
    private var isSelectedDeliveryFormat = false

    private var isSelectedSortType = false

    init {
        // Any step of init that finds no session data throws, which skips the remaining steps,
        // including the initial state.
        try {
            init()
        } catch (e: UserNotLoggedInException) {
            showSessionExpired()
        }
    }

    /**
     * Writes the fields of the current mode and blanks the others, so values from an earlier
     * submit in another mode are not sent. In NUMBER mode, year "Y" with number "5" becomes
     * "Y005", and text such as "ab" becomes "Y001". The result is always false, so the check in
     * submitStatementRequest never stops on it.
     */
    private fun checkSelectionType(): Boolean {
        when (selectionType) {
            AccountStatementSelectionType.DATE -> {
                request.setDateFrom(dateFormatter.format(dateFrom))
                request.setDateTo(dateFormatter.format(dateTo))
                request.setNumberFrom("")
                request.setNumberTo("")
                request.setYearFrom("")
                request.setYearTo("")
                request.setNotDownloadedStatementIndicator(0)
            }
            AccountStatementSelectionType.NUMBER -> {
                request.setDateFrom("")
                request.setDateTo("")
                request.setNumberFrom(yearFrom + THREE_DIGIT_FORMAT.format(getFormattedNumber(numberFrom)))
                request.setNumberTo(yearTo + THREE_DIGIT_FORMAT.format(getFormattedNumber(numberTo)))
                request.setYearFrom("")
                request.setYearTo("")
                request.setNotDownloadedStatementIndicator(0)
            }
            AccountStatementSelectionType.ALL -> {
                request.setDateFrom("")
                request.setDateTo("")
                request.setNumberFrom("")
                request.setNumberTo("")
                request.setYearFrom(yearFrom)
                request.setYearTo(yearTo)
                request.setNotDownloadedStatementIndicator(DOWNLOAD_ALL_NOT_DOWNLOADED_STATEMENTS)
            }
        }
        return false
    }

    private fun fetchStatements() {
        // Runs the request on the IO scheduler and handles the result on the callback scheduler.
        // Both branches hide the loading indicator shown in submitStatementRequest. Calling
        // toString on a null message yields the text "null".
        interactor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                { data ->
                    hideLoading()
                    emitEvent(AccountStatementEvent.Statement(data?.head?.message.toString()))
                },
                { throwable ->
                    hideLoading()
                    showError(throwable.message.toString())
                }
            )
    }

    private fun getAccounts(): Store<Account>? = AccountUtils.getCorporateAccounts(null)

    /**
     * Falls back to 1 for empty, null or non-numeric text, so NUMBER mode still builds a complete
     * three-digit suffix.
     */
    private fun getFormattedNumber(number: String?): Int {
        return try {
            Integer.parseInt(number)
        } catch (e: NumberFormatException) {
            Timber.e(e, "Caught while parsing input numbers in AccountStatementInteractor")
            1
        }
    }

    private fun init() {
        // initClient runs before initAccount and setInitialState runs last, because the state
        // reads email and the lateinit currencySymbol.
        prepareYearSelection()
        initClient()
        initAccount()
        initDates()
        setInitialState()
    }

    private fun initAccount() {
        // A null store or an empty one both count as a lost session.
        getAccounts()?.takeIf { it.size() > 0 }?.let {
            account = it[0]
            accountNumber = account.accountNumber
            currencyNumber = account.currencyNumber
            currencySymbol = account.currencySymbol
        } ?: throw UserNotLoggedInException()
    }

    private fun initClient() {
        sessionHandler.getClientInfo()?.let {
            // A null email becomes the text "null" here, and that later fails email validation on
            // submit.
            email = it.email?.trim().toString()
            request.setClientMatNumber(it.matNumberClient)
            request.setClientType(it.clientType)
            request.setUserMatNumber(it.matNumberUser)
            request.setUserType(it.userType)
        } ?: throw UserNotLoggedInException()
    }

    private fun initDates() {
        // The default years come from yesterday, so on 1 January both yearFrom and yearTo start as
        // the previous year.
        val previousDay = LocalDateTime.now().toDateTime().minusDays(1).toDate()

        yearFrom = yearFormatter.format(previousDay)
        yearTo = yearFormatter.format(previousDay)
    }

    private fun isDeliveryFormatSelected() {
        // Keeps the current format when the user has picked one; otherwise it resets to HTML. The
        // inner when maps each value to itself.
        this.deliveryFormat = when (isSelectedDeliveryFormat) {
            true -> {
                when (deliveryFormat) {
                    AccountStatementDeliveryFormatType.EXCEL -> AccountStatementDeliveryFormatType.EXCEL
                    AccountStatementDeliveryFormatType.HTML -> AccountStatementDeliveryFormatType.HTML
                    AccountStatementDeliveryFormatType.ELECTRONIC -> AccountStatementDeliveryFormatType.ELECTRONIC
                }
            }
            false -> AccountStatementDeliveryFormatType.HTML
        }
    }

    private fun isSortTypeSelected() {
        // Same rule as the format: it keeps a user-picked sort and otherwise resets to ACCOUNTING.
        this.sortType = when (isSelectedSortType) {
            true -> {
                when (sortType) {
                    AccountSortType.ACCOUNTING -> AccountSortType.ACCOUNTING
                    AccountSortType.CHRONOLOGICAL -> AccountSortType.CHRONOLOGICAL
                }
            }
            false -> AccountSortType.ACCOUNTING
        }
    }

    private fun isValidEmail(email: String): Boolean =
        !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    private fun isValidRangeNumberInput(): Boolean {
        // Different years pass without comparing numbers. In the same year, "3" to "5" passes and
        // "5" to "3" fails. Non-numeric text passes here and becomes 1 when the request is built.
        if (yearFrom != yearTo) return true

        return try {
            numberTo.toInt() >= numberFrom.toInt()
        } catch (e: NumberFormatException) {
            true
        }
    }

    // Fills the list with the last MAX_YEARS years, ending with the current one
    private fun prepareYearSelection() {
        // If the current year is Y, slot 0 holds Y-19 and slot 19 holds Y.
        val currentYear = LocalDate.now().year

        (0 until MAX_YEARS).forEach { availableYearList[it] = (currentYear - MAX_YEARS + it + 1).toString() }
    }

    private fun setInitialState() {
        viewState = AccountStatementState(
                account = account,
                currency = currencySymbol,
                sortItem = sortType,
                clientEmail = email,
                formatItem = deliveryFormat,
                selectionItem = selectionType,
                dateFrom = dateFrom,
                dateTo = dateTo,
                yearFrom = yearFrom,
                yearTo = yearTo,
                isAllInOneStatementChecked = isAllInOneStatementChecked,
                isSeparateStatementChecked = isSeparateStatementChecked
            )
    }

    private fun validate(): Boolean {
        // The first failing check wins and emits exactly one error event. The number checks apply
        // only in NUMBER mode, but the email is checked in every mode.
        return when {
            validateNumberFrom() -> {
                emitEvent(AccountStatementEvent.ShowNumberFromSelectionValidationError)
                false
            }
            validateNumberTo() -> {
                emitEvent(AccountStatementEvent.ShowNumberToSelectionValidationError)
                false
            }
            validateRangeNumber() -> {
                emitEvent(AccountStatementEvent.ShowRangeNumberValidationError)
                false
            }
            validateEmptyEmail() -> {
                emitEvent(AccountStatementEvent.ShowEmailValidationError)
                false
            }
            else -> true
        }
    }

    private fun validateEmptyEmail(): Boolean {
        return !isValidEmail(email)
    }

    private fun validateNumberFrom(): Boolean {
        // Only empty text fails here; non-numeric text is left to isValidRangeNumberInput and
        // getFormattedNumber.
        return selectionType == AccountStatementSelectionType.NUMBER && numberFrom.isEmpty()
    }

    private fun validateNumberTo(): Boolean {
        return selectionType == AccountStatementSelectionType.NUMBER && numberTo.isEmpty()
    }

    private fun validateRangeNumber(): Boolean {
        return selectionType == AccountStatementSelectionType.NUMBER && !isValidRangeNumberInput()
    }

    /**
     * The isSeparateStatementChecked field itself is not changed here, only the view state copy of
     * it.
     */
    fun checkAllInOneStatement(isChecked: Boolean) {
        isAllInOneStatementChecked = isChecked
        // The view state always shows the two options as opposites, and viewType follows it.
        viewType = if (isChecked) AccountStatementViewType.ALL_TOGETHER else AccountStatementViewType.SEPARATE_STATEMENT
        viewState = viewState?.copy(
            clientEmail = email,
            selectionItem = selectionType,
            dateFrom = dateFrom,
            dateTo = dateTo,
            isAllInOneStatementChecked = isAllInOneStatementChecked,
            isSeparateStatementChecked = !isAllInOneStatementChecked
        )

        emitEvent(AccountStatementEvent.AllInOneStatement(isChecked))
    }

    fun checkSeparateStatement(isChecked: Boolean) {
        // Mirror of checkAllInOneStatement: unchecking this option selects ALL_TOGETHER, and
        // isAllInOneStatementChecked keeps its old field value.
        isSeparateStatementChecked = isChecked
        viewType = if (isChecked) AccountStatementViewType.SEPARATE_STATEMENT else AccountStatementViewType.ALL_TOGETHER
        viewState = viewState?.copy(
            clientEmail = email,
            selectionItem = selectionType,
            dateFrom = dateFrom,
            dateTo = dateTo,
            isAllInOneStatementChecked = !isSeparateStatementChecked,
            isSeparateStatementChecked = isSeparateStatementChecked
        )

        emitEvent(AccountStatementEvent.SeparateStatement(isChecked))
    }

    fun initAccountSelection() {
        // Emits the current corporate account store, which may be null, so the view can show the
        // account picker.
        emitEvent(AccountStatementEvent.Accounts(getAccounts()))
    }

    fun onAccountResultReceived(account: Account?) {
        // A null result from the picker leaves the account and all settings unchanged.
        account?.let {
            this.account = it
            when (this.account.isNotDefaultAccount) {
                // A non-default account forces CHRONOLOGICAL sorting and HTML delivery. A default
                // account restores the user's picks or falls back to the defaults.
                true -> {
                    this.sortType = AccountSortType.CHRONOLOGICAL
                    this.deliveryFormat = AccountStatementDeliveryFormatType.HTML
                }
                false -> {
                    isSortTypeSelected()
                    isDeliveryFormatSelected()
                }
            }
            accountNumber = this.account.accountNumber
            currencyNumber = this.account.currencyNumber
            currencySymbol = this.account.currencySymbol

            viewState = viewState?.copy(
                account = this.account,
                currency = currencySymbol,
                sortItem = sortType,
                clientEmail = email,
                formatItem = deliveryFormat,
                selectionItem = selectionType
            )
        }
    }

    fun selectYearFrom() {
        // Both pickers receive a fresh list copy of the same array.
        emitEvent(AccountStatementEvent.YearFrom(availableYearList.toList()))
    }

    fun selectYearTo() {
        emitEvent(AccountStatementEvent.YearTo(availableYearList.toList()))
    }

    fun setDeliveryEmail(editedEmail: String) {
        // Not checked here; validate checks it on submit.
        email = editedEmail
    }

    fun setDeliveryFormat(selectedDeliveryFormat: Int) {
        // Maps the picker index to a format. Any unknown index gives EXCEL, while the field's
        // initial value is HTML.
        deliveryFormat = when (selectedDeliveryFormat) {
            0 -> AccountStatementDeliveryFormatType.EXCEL
            1 -> AccountStatementDeliveryFormatType.HTML
            2 -> AccountStatementDeliveryFormatType.ELECTRONIC
            else -> AccountStatementDeliveryFormatType.EXCEL
        }
        isSelectedDeliveryFormat = true

        viewState = viewState?.copy(
            account = account,
            clientEmail = email,
            formatItem = deliveryFormat,
            selectionItem = selectionType,
            dateFrom = dateFrom,
            dateTo = dateTo
        )
    }

    fun setNumberFrom(editedNumberFrom: String) {
        // Stored as typed; emptiness, range and parsing are handled on submit.
        numberFrom = editedNumberFrom
    }

    fun setNumberTo(editedNumberTo: String) {
        numberTo = editedNumberTo
    }

    fun setSelectedDateFrom(selectedDateFrom: Date) {
        dateFrom = selectedDateFrom

        viewState = viewState?.copy(
            clientEmail = email,
            selectionItem = selectionType,
            dateFrom = dateFrom,
            dateTo = dateTo
        )
    }

    fun setSelectedDateTo(selectedDateTo: Date) {
        dateTo = selectedDateTo

        viewState = viewState?.copy(
            clientEmail = email,
            selectionItem = selectionType,
            dateFrom = dateFrom,
            dateTo = dateTo
        )
    }

    fun setSelectedSortItem(selectedSortType: Int) {
        // Index 1 selects CHRONOLOGICAL; every other index gives ACCOUNTING.
        sortType = when (selectedSortType) {
            0 -> AccountSortType.ACCOUNTING
            1 -> AccountSortType.CHRONOLOGICAL
            else -> AccountSortType.ACCOUNTING
        }
        isSelectedSortType = true

        viewState = viewState?.copy(
            account = account,
            sortItem = sortType,
            clientEmail = email,
            selectionItem = selectionType,
            dateFrom = dateFrom,
            dateTo = dateTo
        )
    }

    fun setSelection(selectedSelectionType: Int) {
        // Unknown indexes fall back to DATE. Fields of the other modes are kept and are blanked
        // only when the request is built.
        selectionType = when (selectedSelectionType) {
            0 -> AccountStatementSelectionType.DATE
            1 -> AccountStatementSelectionType.NUMBER
            2 -> AccountStatementSelectionType.ALL
            else -> AccountStatementSelectionType.DATE
        }

        viewState = viewState?.copy(
            clientEmail = email,
            selectionItem = selectionType,
            dateFrom = dateFrom,
            dateTo = dateTo
        )
    }

    fun setYearFrom(selectedYearFrom: String) {
        // Nothing here checks that yearFrom is not after yearTo; only equal years get a number
        // comparison.
        yearFrom = selectedYearFrom

        viewState = viewState?.copy(
            clientEmail = email,
            selectionItem = selectionType,
            dateFrom = dateFrom,
            dateTo = dateTo,
            yearFrom = yearFrom
        )
    }

    fun setYearTo(selectedYearTo: String) {
        yearTo = selectedYearTo

        viewState = viewState?.copy(
            clientEmail = email,
            selectionItem = selectionType,
            dateFrom = dateFrom,
            dateTo = dateTo,
            yearTo = yearTo
        )
    }

    fun submitStatementRequest() {
        // validate emits its own error event before returning false. checkSelectionType then
        // writes the mode fields before the common fields below are set.
        if (!validate() || checkSelectionType()) return

        // Reads the lateinit account fields, which init or onAccountResultReceived must have set.
        request.setAccountNumber(accountNumber)
        request.setCurrencyCode(currencyNumber)
        request.setSort(sortType)
        request.setFormat(deliveryFormat)
        request.setEmail(email)
        request.setViewType(viewType)

        // Paired with hideLoading, which runs in both the success and the error callbacks of
        // fetchStatements.
        showLoading()
        fetchStatements()
    }
}
