/*
 * Backs the monthly invoice screen for corporate accounts. On creation it builds the month and
 * year choice lists, reads client data from the session, picks the first corporate account and
 * publishes an initial state. If the client or accounts are missing, it shows session expiry
 * instead. Selection handlers update fields and copy them into the view state. Submitting
 * validates the email, fills the shared request and runs the interactor on the IO scheduler,
 * emitting either the result message or an error.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.invoice

import com.taltevio.erste.data.interactors.corporate.invoice.MonthlyInvoiceInteractor
import com.taltevio.erste.data.models.corporate.invoice.MonthlyInvoiceRequest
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

import org.joda.time.LocalDate
import javax.inject.Inject

/**
 * Months are offered as the strings 1 through this value.
 */
const val NUMBER_OF_MONTHS = 12

/**
 * Years run from the current year back this many years, so the list holds this value plus one
 * entries.
 */
const val NUMBER_OF_YEARS = 20

class MonthlyInvoiceViewModel @Inject constructor(
    val sessionHandler: SessionHandler,
    val interactor: MonthlyInvoiceInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<MonthlyInvoiceState, MonthlyInvoiceEvent>() {

    /**
     * Set by prepareMonths and prepareYears before initState reads them; the selection handlers
     * replace them with list entries.
     */
    private lateinit var month: String
    private lateinit var year: String

    private val years = mutableListOf<String>()
    private val months = mutableListOf<String>()
    private var account = Account()
    /**
     * One request instance is reused: initClient sets the client fields once, and every submit
     * overwrites the remaining fields.
     */
    private val request: MonthlyInvoiceRequest = MonthlyInvoiceRequest()

    private lateinit var email: String

    /**
     * A missing client or corporate account throws out of init before initState runs, so no
     * initial state is published.
     */
    init {
        try {
            init()
        } catch (e: UserNotLoggedInException) {
            showSessionExpired()
        }
    }

    private fun fetchMonthlyInvoice() {
        // subscribe on the IO scheduler, observe on the callback scheduler
        interactor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    // Both outcomes clear the loading indicator shown in submitInvoiceRequest; the
                    // emitted message may be null when the response or its head is null.
                    hideLoading()
                    emitEvent(
                        MonthlyInvoiceEvent.Invoices(it?.head?.message)
                    )
                },
                {
                    hideLoading()
                    showError(it.message.toString())
                }
            )
    }

    private fun formatMonth(month: String): String {
        // Pads single-digit months for the request, so 3 becomes 03 while 11 is unchanged.
        return if (month.length < 2) "0$month" else month
    }

    private fun getAccounts(): Store<Account>? {
        return AccountUtils.getCorporateAccounts(null)
    }

    private fun init() {
        prepareMonths()
        prepareYears()
        initClient()
        initAccount()
        initState()
    }

    private fun initAccount() {
        val accountsResult = getAccounts()
        // The first corporate account is the default; a null or empty result is treated as a
        // logged-out session.
        if (accountsResult != null && accountsResult.size() > 0) {
            account = accountsResult[0]
        } else {
            throw UserNotLoggedInException()
        }
    }

    private fun initClient() {
        // A null client email becomes the text null through toString on a nullable receiver, which
        // then fails the email pattern on submit.
        val clientInfo = sessionHandler.clientInfo
        clientInfo?.let { baseClient ->
            email = baseClient.email?.trim().toString()
            request.setClientType(baseClient.clientType)
            request.setClientMatNumber(baseClient.matNumberClient)
            request.setServiceId(baseClient.serviceId)
        } ?: let {
            throw UserNotLoggedInException()
        }
    }

    private fun initState() {
        viewState =
            MonthlyInvoiceState(
                account = account,
                month = month,
                year = year,
                email = email
            )
    }

    private fun isValidEmail(target: String): Boolean {
        // Requires a non-empty part of letters, digits or + _ . -, then an @, then a domain of
        // letters, digits, dots or hyphens.
        val regex = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$")
        return !target.isNullOrBlank() && regex.matches(target)
    }

    private fun prepareMonths() {
        for (i in 1..NUMBER_OF_MONTHS) {
            months.add(i.toString())
        }
        month = months[0]
    }

    private fun prepareYears() {
        val currentYear = LocalDate.now().year
        for (i in currentYear downTo currentYear - NUMBER_OF_YEARS) {
            // Each year gets a trailing dot for display; submitInvoiceRequest strips it before
            // sending.
            years.add("$i.")
        }
        year = years[0]
    }

    private fun validate(): Boolean {
        if (validateEmptyEmail()) {
            emitEvent(MonthlyInvoiceEvent.ShowEmailValidationError)
            return false
        }
        return true
    }

    /**
     * Returns true whenever the email fails isValidEmail, so a malformed address counts as well as
     * an empty one.
     */
    private fun validateEmptyEmail(): Boolean {
        return !isValidEmail(email)
    }

    fun initAccountSelection() {
        emitEvent(MonthlyInvoiceEvent.Accounts(getAccounts()))
    }

    fun onAccountResultReceived(account: Account?) {
        if (account != null) {
            this.account = account
            // A null argument leaves both the account and the state unchanged.
            viewState = viewState?.copy(
                account = account,
                email = email
            )
        }
    }

    fun selectedMonth(selectedMonthItem: Int) {
        // The index is zero-based into months, so 2 selects 3; an out-of-range index throws.
        month = months[selectedMonthItem]
        viewState = viewState?.copy(month = month, email = email)
    }

    fun selectedYear(selectedYearItem: Int) {
        year = years[selectedYearItem]
        viewState = viewState?.copy(year = year, email = email)
    }

    fun setDeliveryEmail(editedEmail: String) {
        // Only the field changes; the state picks it up on the next selection copy, and submit
        // reads it directly.
        email = editedEmail
    }

    fun startMonthSelection() {
        emitEvent(MonthlyInvoiceEvent.Months(months))
    }

    fun startYearSelection() {
        emitEvent(MonthlyInvoiceEvent.Years(years))
    }

    fun submitInvoiceRequest() {
        if (!validate()) {
            return
        }
        // An invalid email returns earlier with no loading shown and no request sent.
        request.setAccountNumber(account.accountNumber)
        request.setRequestMonth(formatMonth(month))
        request.setRequestYear(year.replace(".", ""))
        request.setEmail(email)

        showLoading()
        fetchMonthlyInvoice()
    }
}
