/*
 * Drives the screen for entering a SEPA payment order. It fills the form from an existing order or
 * a saved template, reacts to edits of single fields, checks every field on submit and, when all
 * pass, sends one order request. State lives in one mutable CreateIntPaymentOrderTemplateRequest
 * plus fields for the payer account, reference model and number, currency and transaction keys.
 * View callbacks and validate() write into that state, then processPaymentOrder maps the request
 * and executes the interactor. Remote work (name check, BIC lookup, country list, submission) runs
 * as RxJava Singles subscribed on the IO scheduler and observed on the callback scheduler.
 * payerAccountNumber must be set by init(), onPayerAccountSelected or fillFromPaymentOrder before
 * validate() reads it.
 */
package com.taltevio.erste.ui.payments.corporate.create.sepa

import co.taltevio.presenters.model.Money

import com.taltevio.erste.data.adapters.StringAdapter
import com.taltevio.erste.data.interactors.common.ValidateIbanInteractor
import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor
import com.taltevio.erste.data.interactors.sepa.BICByIBANInteractor
import com.taltevio.erste.data.interactors.sepa.IntPaymentOrderTemplateInteractor
import com.taltevio.erste.data.interactors.vop.VopInteractor
import com.taltevio.erste.data.models.contact.InternationalDialingCode
import com.taltevio.erste.data.models.contact.InternationalDialingCodesRequest
import com.taltevio.erste.data.models.contact.InternationalDialingCodesResponse
import com.taltevio.erste.data.models.sepa.request.SepaPaymentOrderTemplateRequest
import com.taltevio.erste.data.models.sepa.response.SepaBICByIBANResponse
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.erste.data.models.vop.VopRequest
import com.taltevio.erste.data.models.vop.VopResponse
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.toDoubleFormat
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.ActionOrder
import com.taltevio.erste.ui.payments.ErrorResponse
import com.taltevio.erste.ui.payments.OrderType
import com.taltevio.erste.ui.payments.PaymentState
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.model.PaymentCoverUI
import com.taltevio.erste.ui.shared.InternationalCountryCodesHardcoded
import com.taltevio.erste.ui.shared.utils.AccountUtils
import com.taltevio.erste.ui.shared.utils.BasePaymentUtils
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.erste.ui.shared.utils.getIbanLengthFromTypedCountry
import com.taltevio.erste.ui.shared.views.cells.iban.validation.ValidationResult
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.enums.SignPeriod
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Currency
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.response.IbanValidationResponse

import hr.taltevio.data.core.Store
import hr.taltevio.data.errors.Error

import io.reactivex.Scheduler
import io.reactivex.SingleObserver

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import timber.log.Timber
import javax.inject.Inject

/**
 * Each interactor wraps one remote call, ibanAdapter formats pasted IBAN text, and errorListener
 * is only handed to the name-check observer. Results always go back to the screen through the view
 * interface.
 */
class CreateSepaPaymentPresenter @Inject constructor(
        private val view: CreateSepaPaymentMvp.View,
        private val validateIbanInteractor: ValidateIbanInteractor,
        private val paymentOrderInteractor: IntPaymentOrderTemplateInteractor,
        private val bicByIbanInteractor: BICByIBANInteractor,
        private val countriesInteractor: FetchInternationalDialingCodesInteractor,
        private var vopInteractor: VopInteractor,
        private val ibanAdapter: StringAdapter,
        private val errorListener: BaseMvp.ErrorListener,
        @IO private val ioScheduler: Scheduler,
        @Callback private val callbackScheduler: Scheduler
) : CreateSepaPaymentMvp.Presenter {

    /**
     * Set by init() and onPayerAccountSelected and handed to showConfirmation after a successful
     * submit. Being lateinit, reading it before either call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accountName: String
    /**
     * Shared failure flag. onRecipientAccountNumberChanged sets it, and validate() recomputes it
     * by threading it through every check helper, so one failing field keeps it true until
     * submission is decided.
     */
    private var error: Boolean = false
    /**
     * Parsed with toInt() when payment covers are built, so it has to hold only digits.
     */
    private lateinit var payerAccountNumber: String
    private var shouldValidateRecipient: Boolean = false
    /**
     * Both transaction keys are copied from an opened order and sent back unchanged in validate().
     * They stay 0 for new payments and templates.
     */
    private var transactionKeyOne = 0
    private var transactionKeyTwo = 0
    /**
     * "--" is the empty model, the same entry getPaymentModels puts first. init() sends this
     * starting value as the request's payment mode.
     */
    private var payerReferenceCode: String = "--"
    private var payerReferenceNumber: String? = ""
    /**
     * A single request object is reused across validate() calls. A field the current call does not
     * assign, such as the recipient account when the IBAN is empty, keeps its value from an
     * earlier call.
     */
    private var request = CreateIntPaymentOrderTemplateRequest()
    /**
     * Its currency number goes into paymentCurrencyCode and into every payment cover built here.
     */
    private var selectedCurrency: Currency = CurrencyUtils.getDefaultCurrency()
    /**
     * countryCodeList and countryNames are parallel lists, paired by index in mapCountryCodes.
     * fetchCountryCodes rebuilds both.
     */
    private var countryCodeList: MutableList<InternationalDialingCode> = mutableListOf()
    private var countryNames: MutableList<String> = mutableListOf()
    /**
     * Sent as request.action. It starts as ENTER, onTemplateSelected forces ENTER, and
     * fillFromPaymentOrder takes it from the order.
     */
    private var paymentAction: String = ActionOrder.ENTER.key
    private var recipientBankName: String = ""
    /**
     * Holds the name-check subscription (through ErrorHandlingSingleObserver) and the submit
     * subscription. The BIC and country lookups never add their Disposable, so cancel() does not
     * stop them.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Callback for validateIban. Both outcomes hide the loader that validateIban showed.
     */
    private val ibanResponseListener = object : ResponseListener<IbanValidationResponse> {
        override fun success(response: IbanValidationResponse) {
            view.hideLoader()
        }

        override fun fail(errors: ArrayList<Error>) {
            view.hideLoader()
            shouldValidateRecipient = false
        }
    }

    override fun cancel() {
        // clear() disposes the held subscriptions but leaves the container usable, so the
        // presenter can start new calls after cancel().
        compositeDisposable.clear()
    }

    override fun checkVopStatus(recipientName: String, iban: String) {
        view.showCardLoader()
        // Spaces are stripped before sending, e.g. "AB12 3456 7890" is sent as "AB1234567890". The
        // name is sent as given.
        val request = VopRequest(recipientName, iban.replace(" ", "").trim())
        vopInteractor.execute(request)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(object : ErrorHandlingSingleObserver<VopResponse>(errorListener, compositeDisposable) {
                    // The server's partyNameMatch key is mapped to a VopStatus, and the matched
                    // name is forwarded. Only CLOSE_MATCH ends up showing it.
                    override fun onSuccess(response: VopResponse) {
                        view.hideLoader()
                        showVopStatus(VopStatus.fromKey(response.partyNameMatch), response.matchedName)
                    }

                    // A failed call shows UNAVAILABLE with no name, so the form stays usable.
                    override fun onError(e: Throwable) {
                        view.hideLoader()
                        showVopStatus(VopStatus.UNAVAILABLE, "")
                    }
                })
    }

    /**
     * Copies an existing order into the form. Only non-empty strings are pushed to the view,
     * always trimmed. The keys, bank name and action are kept for the next validate(). If the
     * session has expired while the payer account is resolved, the method stops before the amount
     * and recipient fields are filled.
     */
    override fun fillFromPaymentOrder(order: IntPaymentOrderTemplateResponse, restricted: Boolean) {
        //get payment action
        paymentAction = if (order?.action.equals(ActionOrder.VIEW.key)) {
            // An order opened for viewing is resubmitted as a new ENTER action. Any other action
            // is kept, and a null action falls back to ENTER.
            ActionOrder.ENTER.key
        } else {
            order?.action ?: ActionOrder.ENTER.key
        }
        if (ActionOrder.EDIT.key == order?.action) {
            // When editing, the instant-payment toggle is locked to the order's own value.
            view.disableIpToggle(order!!.orderTypeInstantPayment)
        }

        transactionKeyOne = order?.transactionKey1 ?: 0
        transactionKeyTwo = order?.transactionKey2 ?: 0
        recipientBankName = order?.receipentBankName ?: ""
        //account payer
        val accountName: String? = order?.accountName
        //payment card
        val currencyAmount: Double? = order?.currencyAmount
        val paymentCurrencyCode: Int? = order?.paymentCurrencyCode
        //pay order
        val receipentBankBIC: String? = order?.receipentBankBIC
        val paymentModel: String? = order?.paymentMode
        val paymentRefNumber: String? = order?.paymentRefNo
        val recipientIban: String? = order?.receipientAccount
        val recipientName: String? = order?.receipientName
        val recipientAddress: String? = order?.receipientAddress
        val recipientCity: String? = order?.receipientCity
        val recipientCountry: String? = order?.receipientCountry
        val description: String? = order?.paymentDescription
        val executionDate: Int? = order?.executionDate
        val purposeCode: String? = order?.paymentPurposeCode
        val recipientLeiNr: String? = order?.receipientLeiNumber

        view.showPayerAccountName(accountName)
        //payment cover
        var payerAccountNumber: String? = ""
        val paymentCover = order?.paymentCover

        if (order == null || paymentCover == null) {
            payerAccountNumber = ""
        } else {
            paymentCover.forEach { paymentCover ->
                payerAccountNumber = paymentCover.payerCoverAccountNumber.toString()
            }
        }
        // The field is only overwritten when a non-empty number was found, so an order without
        // covers keeps the account chosen earlier.
        payerAccountNumber?.takeIf { it.isNotEmpty() }?.let { this.payerAccountNumber = it }

        // set payer accounts
        try {
            // If the session has expired, the user is told so and nothing after this point is
            // filled.
            processPayerAccount(AccountUtils.getAccountByIbanOrNumber(payerAccountNumber))
        } catch (e: UserNotLoggedInException) {
            view.showSessionExpired()
            return
        }
        //fill amount
        if (currencyAmount != null) {
            // When the order's currency number equals the HRK number, the amount is shown as 0 in
            // the selected currency. Otherwise the original amount is shown with the symbol of the
            // currency looked up by its number.
            val paymentCurrency = CurrencyUtils.CURRENCY_NUMBER_HRK.toInt()
            if (paymentCurrencyCode == null || paymentCurrencyCode != paymentCurrency) {
                val currency = CurrencyUtils.getCurrencyByNumber(paymentCurrencyCode.toString())
                view.showAmount(Money(currencyAmount, currency?.currencySymbol))
            } else {
                view.showAmount(Money(0, selectedCurrency.currencySymbol))
            }
        }
        //set BIC/SWIFT
        if (receipentBankBIC != null && receipentBankBIC.isNotEmpty()) {
            // A stored BIC is displayed and its cell made visible. With no BIC the cell is left as
            // it was.
            view.showBic(receipentBankBIC)
            view.showBicCell(true)
        }
        //set reference code and number
        processPayerReferenceCode(paymentModel ?: payerReferenceCode, paymentRefNumber ?: payerReferenceNumber)
        //set iban
        if (recipientIban != null && recipientIban.isNotEmpty()) {
            view.showIban(recipientIban.trim())
        }
        //set recipient name
        if (recipientIban != null && recipientIban.isNotEmpty()) {
            // The recipient name is only shown when an IBAN exists, and it immediately triggers a
            // name check (empty name if null) against that IBAN.
            view.showRecipientName(recipientName?.trim() ?: "")

            checkVopStatus(recipientName ?: "", recipientIban)
        }
        //set address
        if (recipientAddress != null && recipientAddress.isNotEmpty()) {
            view.showRecipientAddress(recipientAddress.trim())
        }
        //set city
        if (recipientCity != null && recipientCity.isNotEmpty()) {
            view.showRecipientCity(recipientCity.trim())
        }
        //set country
        if (recipientCountry != null && recipientCountry.isNotEmpty()) {
            view.showRecipientCountry(recipientCountry.trim())
        }
        //set description
        if (description != null && description.isNotEmpty()) {
            view.showDescription(description.trim())
        }
        //set executiondate
        if (executionDate != null) {
            // The execution date arrives as an Int in yyyyMMdd digit form. If it cannot be parsed,
            // the view receives null.
            val date = executionDate.toString()
            view.showExecutionDate(convertStringToDate(date))
        }
        //set purpose code

        if (purposeCode != null && purposeCode.isNotEmpty()) {
            // The purpose code is only trimmed back into the order object. Nothing is shown for it
            // here, unlike in onTemplateSelected.
            order!!.paymentPurposeCode = purposeCode.trim()
        }
        //set lei
        if (recipientLeiNr != null && recipientLeiNr.isNotEmpty()) {
            view.showReceipientLeiNumber(recipientLeiNr.trim())
        }
    }

    /**
     * Fills the form from a saved template. The action is forced to ENTER and the transaction keys
     * are left as they were, so submitting creates a new order. Unlike fillFromPaymentOrder, the
     * payer account is not changed and the purpose code is shown.
     */
    override fun onTemplateSelected(template: IntPaymentOrderTemplateResponse) {
        paymentAction = ActionOrder.ENTER.key
        val accountName: String? = template?.accountName
        val currencyAmount: Double? = template?.currencyAmount
        val paymentCurrencyCode: Int? = template?.paymentCurrencyCode
        val receipentBankBIC: String? = template?.receipentBankBIC
        val recipientIban: String? = template?.receipientAccount
        val recipientName: String? = template?.receipientName
        val recipientAddress: String? = template?.receipientAddress
        val recipientCity: String? = template?.receipientCity
        val recipientCountry: String? = template?.receipientCountry
        val recipientLeiNr: String? = template?.receipientLeiNumber
        val description: String? = template?.paymentDescription
        val purposeCode: String? = template?.paymentPurposeCode
        val paymentModel: String? = template?.paymentMode
        val paymentRefNumber: String? = template?.paymentRefNo

        // Kept so validate() can send it as recipientBankName.
        recipientBankName = template?.receipentBankName ?: ""


        // The amount is first shown with an "EUR" label, as 0 when the template has none. The
        // block below may then replace it with the template's own currency, or with 0 when that
        // currency is HRK.
        if (currencyAmount != null) {
            view.showAmount(Money(currencyAmount, "EUR"))
        } else {
            view.showAmount(Money(0, "EUR"))
        }
        //account payer
        view.showPayerAccountName(accountName)
        //fill amount
        if (currencyAmount != null) {
            val paymentCurrency = CurrencyUtils.CURRENCY_NUMBER_HRK.toInt()
            if (paymentCurrencyCode == null || paymentCurrencyCode != paymentCurrency) {
                val currency = CurrencyUtils.getCurrencyByNumber(paymentCurrencyCode.toString())
                view.showAmount(Money(currencyAmount, currency?.currencySymbol))
            } else {
                view.showAmount(Money(0, selectedCurrency.currencySymbol))
            }
        }

        //set BIC/SWIFT
        if (receipentBankBIC != null && receipentBankBIC.isNotEmpty()) {
            view.showBic(receipentBankBIC)
            view.showBicCell(true)
        }

        //set iban
        if (recipientIban != null && recipientIban.isNotEmpty()) {
            view.showIban(recipientIban.trim())
        }
        //set recipient name
        if (recipientIban != null && recipientIban.isNotEmpty()) {
            view.showRecipientName(recipientName?.trim() ?: "")
            // As in fillFromPaymentOrder, a name check runs only when the template has an IBAN.
            checkVopStatus(recipientName ?: "", recipientIban)
        }
        //set address
        if (recipientAddress != null && recipientAddress.isNotEmpty()) {
            view.showRecipientAddress(recipientAddress.trim())
        }
        //set city
        if (recipientCity != null && recipientCity.isNotEmpty()) {
            view.showRecipientCity(recipientCity.trim())
        }
        //set country
        if (recipientCountry != null && recipientCountry.isNotEmpty()) {
            view.showRecipientCountry(recipientCountry.trim())
        }
        //set description
        if (description != null && description.isNotEmpty()) {
            view.showDescription(description.trim())
        }
        //set purpose code
        if (purposeCode != null && purposeCode.isNotEmpty()) {
            view.showPurposeCode(purposeCode.trim())
        }
        //set PAYER CODE
        setPayerRefCode(paymentModel, template, paymentRefNumber)

        // A reference number of a single space counts as absent and hides the field. This runs
        // after setPayerRefCode, so it decides the final visibility of the number field.
        if (paymentRefNumber != null && paymentRefNumber.isNotEmpty() && paymentRefNumber != " ") {
            view.showPayerReferenceNumber(paymentRefNumber)
        } else { view.hidePayerReferenceNumber() }

        if (recipientLeiNr != null && recipientLeiNr.isNotEmpty()) {
            view.showReceipientLeiNumber(recipientLeiNr.trim())
        }
    }

    override fun init() {
        // The currency is reset to the default and written into the request before any account
        // processing, because processPayerAccount builds its cover from selectedCurrency.
        selectedCurrency = CurrencyUtils.getDefaultCurrency()
        request.paymentCurrencyCode = selectedCurrency.currencyNumber.toInt()
        request.paymentMode = payerReferenceCode
        // "--" is passed through referenceCode unchanged, so the picker starts on the empty model.
        view.showPayerReferenceCode(referenceCode(payerReferenceCode))
        // set payer account
        val payingAccounts = getPayingAccounts()
        // The first paying account is preselected. With no accounts, or an expired session,
        // payerAccountNumber and accountName stay unset.
        if (payingAccounts != null && payingAccounts.size() > 0) {

            val payerAccount = payingAccounts.get(0)
            this.payerAccountNumber = payerAccount.accountNumber
            this.accountName = payerAccount.name
            request.accountName = accountName
            processPayerAccount(payerAccount)
        }

        // The lookup is asynchronous, so countryNames stays empty, and country codes resolve to 0,
        // until it returns.
        fetchCountryCodes()
    }

    override fun onPayerAccountSelected(account: Account) {
        this.payerAccountNumber = account.accountNumber
        this.accountName = account.name
        // This rebuilds the request's single payment cover for the new account.
        processPayerAccount(account)
    }

    override fun onPayerReferenceCodeSelected(referenceCode: String) {
        payerReferenceCode = referenceCode
        // Choosing a model clears the reference number by passing "".
        processPayerReferenceCode(referenceCode, "")
    }

    override fun onPayerReferenceNumberChanged(input: String) {
        // The view is only rewritten when the input was longer than the limit, e.g. 25 typed
        // characters are cut to the first 22. Input within the limit is left as typed.
        val truncated = ensureReferenceNumberLength(input)
        if (truncated != input) {
            view.showPayerReferenceNumber(truncated)
        }

        if (truncated != input) {
            view.showPayerReferenceNumber(ensureReferenceNumberLength(input))
        }
    }

    override fun onRecipientAccountNumberChanged(recipientName: String, input: String, result: ValidationResult?) {
        // An IBAN starting with "HR" is only flagged as an error. The view is not updated and no
        // lookup runs.
        if (input.startsWith("HR")) {
            error = true
            return
        }
        if (result == ValidationResult.Success) {
            view.showIban(input)
            // The expected length depends on the country prefix typed. It is compared against the
            // input with spaces removed.
            val expectedIbanLength = getIbanLengthFromTypedCountry(input)
            if (input.replace(" ", "").length != expectedIbanLength) {
                error = true
                view.showBicCell(false)
                view.showVopMessage(false)
            } else {
                // A complete IBAN starts the BIC lookup and shows the BIC cell. The name check
                // runs only if a recipient name was already entered.
                fetchBicByIbanList(input.replace(" ", ""))
                view.showBicCell(true)

                if (recipientName.isNullOrEmpty()) {
                    view.showVopMessage(false)
                } else {
                    checkVopStatus(recipientName, input)
                    view.showVopMessage(true)
                }
                error = false
            }
        } else {
            // Any validation result other than Success hides both the BIC cell and the name-check
            // message.
            error = true
            view.showBicCell(false)
            view.showVopMessage(false)
        }
    }

    override fun onRecipientAccountNumberPasted(input: String) {
        // Pasted text goes through ibanAdapter.processSepa, and the formatted result replaces the
        // IBAN field. No validation or lookup runs here.
        onRecipientAccountNumberImported(input)
    }

    override fun openBicSwiftDialog(bicList: List<String>) {
        view.showBicSwiftPicker(bicList)
    }

    override fun openCountryDialog(countryList: List<String>) {
        view.showCountryPicker(countryList)
    }

    override fun openCountrySelection() {
        // Shows whatever names fetchCountryCodes has loaded so far, which may be an empty list.
        view.populateCountryDialog(countryNames)
    }

    override fun openPayerAccountSelection() {
        val accounts = getPayingAccounts()
        // A null result means the session expired and the user was already told, so no picker
        // opens.
        if (accounts != null) view.choosePayerAccount(accounts)
    }

    override fun openPayerReferenceCodeSelection() {
        view.choosePayerReferenceCode(getPaymentModels())
    }

    override fun openPurposeCodeSelection() {
        view.populatePurposeCodeDialog()
    }

    /**
     * Every check runs even after one fails, so all field errors are shown together. Valid values
     * are copied into the shared request as they pass. The order is sent only if the accumulated
     * error flag ends up false.
     */
    override fun validate(
            amount: Money,
            bic: String,
            iban: String,
            payerReferenceNumber: String,
            payerModel: String,
            recipientName: String?,
            recipientAddress: String?,
            recipientCity: String?,
            recipientCountry: String?,
            description: String,
            date: Date?,
            purposeCode: String,
            receipientLeiNr: String,
            orderTypeInstantPayment: String
    ) {
        // The amount check runs first and sets the flag outright. This discards any error left
        // from an earlier IBAN edit, and later checks can only carry or raise it.
        if (amount.cents <= 0) {
            error = true
            view.showAmountValidationError()
        } else {
            error = false
            request.currencyAmount = amount.toDoubleFormat()
            if (amount.currency == "HRK") {
                request.paymentCurrencyCode = CurrencyUtils.CURRENCY_NUMBER_HRK.toInt()
            } else {
                request.paymentCurrencyCode = CurrencyUtils.DEFAULT_CURRENCY_NUMBER.toInt()
            }
        }

        // selected currency to sto paso se valute
        request.paymentCurrencyCode = selectedCurrency.currencyNumber.toInt()
        // By this point paymentCurrencyCode holds selectedCurrency's number, which replaces the
        // code chosen from the amount's currency above.
        request.recipientBankName = recipientBankName
        //IBAN
        if (iban.isEmpty()) {
            error = true
            view.showIbanValidationError()
        } else if (iban.startsWith("HR")) {
            // An IBAN with the "HR" prefix is rejected only when nothing follows it. For example,
            // "HR" alone fails, while "HR12 34" is stored as "HR1234".
            val trimmedIban = iban.substring(2)
            if (trimmedIban.isEmpty()) {
                error = true
                view.showIbanValidationError()
            } else request.receipientAccount = iban.replace(" ", "")
        } else request.receipientAccount = iban.replace(" ", "")

        //SWIFT/BIC
        if (bic.isEmpty()) {
            // An empty BIC is sent as an empty string rather than left unset.
            request.receipentBankBIC = ""
        } else {
            request.receipentBankBIC = bic
        }

        //REFERENCE NUMBER
        request.paymentRefNo = payerReferenceNumber

        // Removes "HR" from the model label, e.g. "HR01" becomes "01", while "--" passes
        // unchanged.
        request.paymentMode = payerModel.replace("HR", "")

        //NAME
        error = checkRecipientName(recipientName.orEmpty(), error)

        //ADDRESS
        error = checkRecipientAddress(recipientAddress.orEmpty(), error)

        //CITY

        error = checkRecipientCity(recipientCity.orEmpty(), error)
        //COUNTRY =empty + send
        error = checkRecipientCountry(recipientCountry.orEmpty(), error)

        //DESCRIPTION
        error = checkDescription(description, error)

        // country code
        request.receipentCountryCode = getCountryCodeFromCountry(recipientCountry.orEmpty())
        // Both the recipient and bank country codes come from the same country name. They are 0
        // when the name has no match or the country list has not loaded.
        request.receipentBankCountryCode = getCountryCodeFromCountry(recipientCountry.orEmpty())

        //PURPOSE CODE
        request.paymentPurposeCode = purposeCode

        //DATE
        val paymentInstalmentAsString = date.toSimpleString()
        // A null date becomes today. The yyyyMMdd string is eight digits, so it fits in an Int.
        request.executionDate = paymentInstalmentAsString.toInt()

        // This replaces the single cover set by processPayerAccount with the two-entry list.
        request.paymentCover = createPaymentCoverList()

        request.orderType = OrderType.PAYMENT_ORDER.key
        request.orderTypeIP = orderTypeInstantPayment
        request.state = PaymentState.CHECK.key
        request.action = paymentAction
        request.transactionKey1 = transactionKeyOne
        request.transactionKey2 = transactionKeyTwo
        request.signPeriod = SignPeriod.DEFAULT.key
        request.signRespon = 0
        request.receipientLeiNumber = receipientLeiNr

        // checkDescription shows the loader whenever a description is present, so it is hidden
        // again here before submit is re-enabled.
        if (error) {
            view.hideLoader()
            view.enableSubmitButton()
        } else {
            view.showLoader()
            processPaymentOrder(request)
        }
    }

    override fun validateIban(recipientIbanValue: String) {
        view.showLoader()
        validateIbanInteractor.validateIban(ibanResponseListener, recipientIbanValue.replace(" ", ""))
    }

    /**
     * Returns true for an empty description and otherwise passes the incoming flag through. A
     * non-empty description also shows the loader and stores the text.
     */
    private fun checkDescription(description: String, error: Boolean): Boolean {
        if (description.isEmpty()) {
            view.showDescriptionValidationError()
            return true
        } else {
            view.showLoader()
            request.paymentDescription = description
            return error
        }
    }

    /**
     * Returns true for an empty address and otherwise the incoming flag. The request field is
     * written in both cases, so an empty address also clears an older value.
     */
    private fun checkRecipientAddress(recipientAddress: String, error: Boolean): Boolean {
        var err = error
        if (recipientAddress.isEmpty()) {
            view.showRecipientAddressValidationError()
            err = true
        } else {
            request.receipientAddress = recipientAddress
        }
        request.receipientAddress = recipientAddress
        return err
    }

    /**
     * Works like checkRecipientAddress: the city is always written to the request, and an empty
     * city raises the flag.
     */
    private fun checkRecipientCity(recipientCity: String, error: Boolean): Boolean {
        var err = error
        if (recipientCity.isEmpty()) {
            view.showRecipientCityValidationError()
            err = true
        } else {
            request.receipientCity = recipientCity
        }
        request.receipientCity = recipientCity
        return err
    }

    /**
     * Works like checkRecipientAddress, writing the country to request.receipentCountry whether or
     * not it is empty.
     */
    private fun checkRecipientCountry(recipientCountry: String, error: Boolean): Boolean {
        var err = error
        if (recipientCountry.isEmpty()) {
            view.showRecipientCountryValidationError()
            err = true
        } else {
            request.receipentCountry = recipientCountry
        }
        request.receipentCountry = recipientCountry
        return err
    }

    /**
     * Unlike the address, city and country checks, an empty name leaves the previous
     * request.receipientName in place.
     */
    private fun checkRecipientName(recipientName: String, error: Boolean): Boolean {
        return if (recipientName.isEmpty()) {
            view.showRecipientNameValidationError()
            true
        } else {
            request.receipientName = recipientName
            error
        }
    }

    /**
     * Parses digits in yyyyMMdd form and returns null when parsing throws ParseException.
     */
    private fun convertStringToDate(dateString: String?): Date? {
        val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.GERMAN)
        var date: Date? = null

        try {
            date = dateFormat.parse(dateString)
            println(date)
        } catch (exception: ParseException) {
            exception.printStackTrace()
        }

        return date
    }

    /**
     * Builds two covers with the same account and currency, the second with an explicit null
     * amount. payerAccountNumber.toInt() throws NumberFormatException if the number holds anything
     * other than an Int-sized run of digits.
     */
    private fun createPaymentCoverList(): MutableList<PaymentCoverUI> {
        val paymentCoverList = mutableListOf<PaymentCoverUI>()
        // payer account cover
        paymentCoverList.add(
            0,
            PaymentCoverUI(
                payerCoverAccountCurrency = selectedCurrency.currencyNumber.toInt(),
                payerCoverAccountNumber = payerAccountNumber.toInt()
            )
        )
        paymentCoverList.add(
            1,
            PaymentCoverUI(
                payerCoverAmount = null,
                payerCoverAccountCurrency = selectedCurrency.currencyNumber.toInt(),
                payerCoverAccountNumber = payerAccountNumber.toInt()
            )
        )
        return paymentCoverList
    }

    /**
     * Inputs of 22 or more characters are cut to their first 22, and shorter ones are returned as
     * they are.
     */
    private fun ensureReferenceNumberLength(input: String) = if (input.length >= REFERENCE_NUMBER_MAX_LENGTH) {
        input.substring(0, REFERENCE_NUMBER_MAX_LENGTH)
    } else {
        input
    }

    private fun fetchBicByIbanList(recipientIban: String) {
        // The lookup is not added to compositeDisposable, so cancel() does not stop it.
        bicByIbanInteractor.execute(recipientIban)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(object : SingleObserver<SepaBICByIBANResponse> {
                    override fun onSuccess(response: SepaBICByIBANResponse) {
                        // Collects each entry's bic in response order. The view then chooses
                        // between filling the cell and opening a picker.
                        val list = mutableListOf<String>()
                        for (obj in response) {
                            list.add(obj.bic)
                        }
                        view.populateBicSwiftCellOrOpenDialog(list)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    // A failed lookup is only logged, and the BIC cell keeps its current state.
                    override fun onError(e: Throwable) {
                        Timber.e(e.message)
                    }
                })
    }

    private fun fetchCountryCodes() {
        countriesInteractor.execute(InternationalDialingCodesRequest())
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(object : SingleObserver<InternationalDialingCodesResponse> {
                    override fun onSuccess(response: InternationalDialingCodesResponse) {
                        view.hideLoader()
                        // When the response carries no dialing codes, the hardcoded list is used
                        // instead.
                        countryCodeList = response.dialingCodes ?: InternationalCountryCodesHardcoded.getCountryNames()
                        countryCodeList.map {
                            //HR Set to top
                            if (it.equals("385")) {
                                countryCodeList.remove(it)
                                countryCodeList.add(0, it)
                            }
                        }
                        //create list of country names, falling back to a hardcoded name
                        countryNames = mutableListOf()
                        // After this loop, tempCName holds the Croatian name of the last hardcoded
                        // entry. It is appended for any code without a name, so countryNames stays
                        // index-aligned with countryCodeList.
                        var tempCName: String = ""
                        InternationalCountryCodesHardcoded.getCountryNames().map {
                            tempCName = it.nameCroatian
                        }
                        countryCodeList.map {
                            if (it.nameCroatian != null) countryNames.add(it.nameCroatian) else countryNames.add(tempCName)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        // On failure both lists keep their previous contents, so country codes
                        // keep resolving against them.
                        view.hideLoader()
                        Timber.e(e.message)
                    }
                })
    }

    /**
     * Scans every code/name pair, where the last pair whose name equals the given country wins.
     * Returns 0 when nothing matches, including an empty country.
     */
    private fun getCountryCodeFromCountry(country: String): Int {
        var countryCode = 0
        mapCountryCodes().forEach {
            if (it.value == country) {
                countryCode = it.key.countryCode.toInt()
            }
        }
        return countryCode
    }

    /**
     * Returns null after showing the session-expired message, so callers must handle null.
     */
    private fun getPayingAccounts(): Store<Account>? {
        var accounts: Store<Account>? = null
        try {
            accounts = AccountUtils.getPayingDomesticAccounts(null)
        } catch (e: UserNotLoggedInException) {
            view.showSessionExpired()
        }
        return accounts
    }

    private fun getPaymentModels(): MutableList<String> {
        //default payment model "--"
        val paymentModels = mutableListOf<String>()
        // "--" always comes first. Server models follow when present, so a null or empty response
        // leaves just "--".
        paymentModels.add(0, "--")
        BasePaymentUtils.getPaymentModels()?.let { paymentModelsResponse ->
            if (paymentModelsResponse.size() > 0) {
                paymentModelsResponse.items.forEach {
                    paymentModels.add(it.value)
                }
            }
        }
        return paymentModels
    }

    private fun mapCountryCodes(): Map<InternationalDialingCode, String> {
        // zip stops at the shorter list. toMap keeps the last name for a duplicate dialing-code
        // key.
        return countryCodeList.zip(countryNames).toMap()
    }

    private fun onRecipientAccountNumberImported(input: String) {
        // The adapter's formatted text replaces the IBAN field.
        val sepa = ibanAdapter.processSepa(input)
        view.showIban(sepa)
    }

    private fun processPayerAccount(account: Account?) {
        // Create a payment cover for the payer account, otherwise empty
        if (account != null) {
            // A known account gives a one-entry cover in the selected currency. Otherwise the
            // cover list is emptied. The view gets the account either way, even when it is null.
            val accountNumberPaymentCover = PaymentCoverUI(
                payerCoverAccountCurrency = selectedCurrency.currencyNumber.toInt(),
                payerCoverAccountNumber = account.accountNumber.toInt()
            )
            request.paymentCover = mutableListOf(accountNumberPaymentCover)
        } else {
            request.paymentCover = mutableListOf()
        }

        view.showPayerAccount(account)
    }

    private fun processPayerReferenceCode(referenceCode: String, referenceNumber: String?) {
        payerReferenceNumber = referenceNumber
        payerReferenceCode = referenceCode

        view.showPayerReferenceCode(referenceCode)

        // The models "--" and "99" take no reference number, so the field is hidden and cleared.
        // Any other model shows the given number, which may be null.
        if (referenceCode == "--" || referenceCode == "99") {
            view.hidePayerReferenceNumber()
            view.clearPayerReferenceNumber()
        } else {
            view.showPayerReferenceNumber(referenceNumber)
        }
    }

    private fun processPaymentOrder(request: CreateIntPaymentOrderTemplateRequest) {
        // The UI-side request is mapped to the wire request before sending.
        val createIntPaymentOrderTemplateRequest: SepaPaymentOrderTemplateRequest =
            CreateIntPaymentOrderTemplateMapper.asCreatePaymentOrderTemplateRequest(request)

        view.showLoader()
        paymentOrderInteractor.execute(createIntPaymentOrderTemplateRequest)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(object : SingleObserver<SepaPaymentOrderTemplateResponse> {
                    override fun onSuccess(response: SepaPaymentOrderTemplateResponse) {
                        view.hideLoader()
                        view.showConfirmation(
                                CreateIntPaymentOrderTemplateMapper.asCreatePaymentOrderTemplateResponse(
                                        response
                                ), accountName
                        )
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Adding the Disposable here lets cancel() stop a submission that is in
                        // progress.
                        compositeDisposable.add(d)
                    }

                    override fun onError(e: Throwable) {
                        view.hideLoader()
                        // Server errors are parsed into an ErrorResponse and shown as
                        // check-validation errors.
                        val error = ErrorResponse.parseError(e)
                        view.showCheckValidationError(error)
                    }
                })
    }

    /**
     * Prefixes the payment model with "HR", except for the empty model "--".
     */
    private fun referenceCode(paymentModelCode: String): String {
        // For example, "99" becomes "HR99", while "--" is returned unchanged.
        if (paymentModelCode == "--") return paymentModelCode
        return "HR$paymentModelCode"
    }
    private fun setPayerModel(template: IntPaymentOrderTemplateResponse, paymentRefNumber: String?) {
        // numberSet is a String range, so `in` compares in string order. "5" and "12" fall inside
        // it, while "99" and "--" do not.
        val numberSet = ("0".."9")
        when {
            (template.paymentMode != "99" && template.paymentMode != "--" && template.paymentMode !in numberSet) -> {
                // other model: show it and hide the reference number
                view.hidePayerReferenceNumber()
                // This branch covers codes outside numberSet other than "99" and "--". The code
                // gets the "HR" prefix and the number field is hidden.
                view.showPayerReferenceCode(referenceCode(template.paymentMode))
            }

            template.paymentMode in numberSet -> {

                // A code inside numberSet gets a leading "0" before the prefix, e.g. "5" is shown
                // as "HR05", and the number field is shown.
                val modCode = "0${template.paymentMode}"
                view.showPayerReferenceCode(referenceCode(modCode))
                view.showPayerReferenceNumber(paymentRefNumber)
            }
            template.paymentMode == "99" -> {
                view.showPayerReferenceCode(referenceCode("99"))
                view.hidePayerReferenceNumber()
            }
            else -> {
                // no payment model selected ("--")
                view.showPayerReferenceCode(referenceCode(template.paymentMode))
                // The only value left for this branch is "--", shown unprefixed with the reference
                // number.
                view.showPayerReferenceNumber(paymentRefNumber)
            }
        }
    }
    private fun setPayerRefCode(paymentRefCode: String?, template: IntPaymentOrderTemplateResponse?, paymentRefNumber: String?) {
        // For "99" and "--", the number field is hidden first, and setPayerModel then decides the
        // final state. A null code, or a null template, does nothing.
        if (paymentRefCode == "99" || paymentRefCode == "--") {
            view.hidePayerReferenceNumber()
            if (template != null) {
                setPayerModel(template, paymentRefNumber)
            }
        } else if (paymentRefCode != null && template != null) {
            setPayerModel(template, paymentRefNumber)
        }
    }

    private fun showVopStatus(vsStatus: VopStatus, recipientName: String?) {
        // Only CLOSE_MATCH forwards the matched name. The else branch maps any other status to
        // UNAVAILABLE.
        when (vsStatus) {
            VopStatus.MATCH -> {
                view.showVopStatus(VopStatus.MATCH, "")
            }
            VopStatus.NO_MATCH -> {
                view.showVopStatus(VopStatus.NO_MATCH, "")
            }
            VopStatus.CLOSE_MATCH -> {
                view.showVopStatus(VopStatus.CLOSE_MATCH, recipientName.orEmpty())
            }
            VopStatus.UNAVAILABLE -> {
                view.showVopStatus(VopStatus.UNAVAILABLE, "")
            }
            else -> {
                view.showVopStatus(VopStatus.UNAVAILABLE, "")
            }
        }
    }
    /**
     * A null receiver formats the current date. The pattern has only digits, so the output is
     * eight digits whatever the locale.
     */
    @Suppress("MagicNumber")
    private fun Date?.toSimpleString() = SimpleDateFormat(
        "yyyyMMdd", Locale.GERMANY
    ).format(this ?: Date())

    companion object {
        // Maximum kept length of the payer reference number.
        private const val REFERENCE_NUMBER_MAX_LENGTH = 22
    }
}
