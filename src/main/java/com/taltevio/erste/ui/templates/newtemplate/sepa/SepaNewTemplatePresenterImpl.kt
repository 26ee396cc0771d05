/*
 * Drives a screen that creates or edits a SEPA payment template. Form values are gathered into one
 * mutable IntPaymentOrderTemplateRequest, checked field by field, and sent through the template
 * interactor, with each outcome reported to the view. Construction picks the default currency and
 * the first paying account, then starts an async load of dialing codes. That load fills
 * countryCodeList and countryNames in matching order, and the two are later zipped to turn a
 * chosen country name back into a numeric code. Each Rx call subscribes on the IO scheduler and
 * delivers on the callback scheduler.
 */
package com.taltevio.erste.ui.templates.newtemplate.sepa

import android.content.Intent
import android.os.Parcelable

import co.taltevio.presenters.model.Money

import com.taltevio.erste.data.adapters.StringAdapter
import com.taltevio.erste.data.interactors.common.ValidateIbanInteractor
import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor
import com.taltevio.erste.data.interactors.sepa.BICByIBANInteractor
import com.taltevio.erste.data.interactors.sepa.IntPaymentOrderTemplateInteractor
import com.taltevio.erste.data.models.contact.InternationalDialingCode
import com.taltevio.erste.data.models.contact.InternationalDialingCodesRequest
import com.taltevio.erste.data.models.contact.InternationalDialingCodesResponse
import com.taltevio.erste.data.models.sepa.request.SepaPaymentOrderTemplateRequest
import com.taltevio.erste.data.models.sepa.response.SepaBICByIBANResponse
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.erste.data.utils.StringUtils
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.toDoubleFormat
import com.taltevio.erste.ui.payments.ActionOrder
import com.taltevio.erste.ui.payments.ErrorResponse
import com.taltevio.erste.ui.payments.OrderType
import com.taltevio.erste.ui.payments.PaymentState
import com.taltevio.erste.ui.payments.mapper.IntPaymentOrderTemplateMapper
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateRequest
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

import io.reactivex.Scheduler
import io.reactivex.SingleObserver

import io.reactivex.disposables.Disposable

import timber.log.Timber
import javax.inject.Inject

/**
 * ioScheduler runs the interactor work, and callbackScheduler is where every onSuccess and onError
 * here reaches the view.
 */
class SepaNewTemplatePresenterImpl @Inject constructor(
    private val view: SepaNewTemplateActivityView,
    private val templateInteractor: IntPaymentOrderTemplateInteractor,
    private val countriesInteractor: FetchInternationalDialingCodesInteractor,
    private val validateIbanInteractor: ValidateIbanInteractor,
    private val bicByIbanInteractor: BICByIBANInteractor,
    private val ibanAdapter: StringAdapter,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : SepaNewTemplateDetailsPresenter {

    /**
     * Supplies the currency for every cover entry and for paymentCurrencyCode. It is set once in
     * init from the default currency and is not reassigned anywhere in this class.
     */
    private var selectedCurrency: Currency

    /**
     * Starts as the first paying account's number and is replaced after account selection in
     * onResultReceived. createPaymentCoverList parses it to Int and uses 0 when it is null.
     */
    private var payerAccountNumber: String? = null

    /**
     * Filled only when fetchCountryCodes succeeds. Until then it is empty, so
     * getCountryCodeFromCountry returns 0.
     */
    private var countryCodeList: MutableList<InternationalDialingCode> = mutableListOf()

    /**
     * Holds display names that match countryCodeList entry for entry. The list is rebuilt on each
     * successful fetch and handed to the view by openCountrySelection.
     */
    private var countryNames: MutableList<String>

    /**
     * Holds the last amount given to saveTemplate and starts at zero in EUR.
     */
    private var payerAmount: Money

    /**
     * One request object is reused across saves. Each saveTemplate call overwrites most fields,
     * but a field that a check skips keeps whatever an earlier call set.
     */
    private var templateRequest: IntPaymentOrderTemplateRequest

    /**
     * Assigned only when init finds a paying account, and read only right after that assignment.
     */
    private lateinit var accountName: String

    companion object {
        /**
         * Passed to view.selectAccount. onResultReceived treats any other request code as the end
         * of the flow.
         */
        private const val ACCOUNT_SELECTION_REQUEST_CODE = 45067
    }

    /**
     * Order matters here: selectedCurrency must exist before paymentCurrencyCode is set and before
     * processPayerAccount reads it for the cover entry. View methods such as setAccount or
     * showSessionExpired can run during construction, so the view must accept calls at that point.
     * fetchCountryCodes runs last, and its data arrives later on the callback scheduler.
     */
    init {
        payerAmount = Money(0L, "EUR")
        templateRequest = IntPaymentOrderTemplateRequest()
        // The !! throws NullPointerException when no default currency exists, which fails
        // construction.
        selectedCurrency = CurrencyUtils.getDefaultCurrency()!!
        countryNames = ArrayList()

        templateRequest.paymentCurrencyCode = selectedCurrency.currencyNumber.toInt()

        val payingAccounts = getPayingAccounts()
        // getPayingAccounts returns null when the session has expired, after showing the expiry
        // screen. With null or no accounts, payerAccountNumber stays null and paymentCover keeps
        // the request's initial value.
        if (payingAccounts != null && payingAccounts.size() > 0) {
            val account = payingAccounts[0]
            payerAccountNumber = account.accountNumber
            accountName = account.name
            templateRequest.accountName = accountName
            processPayerAccount(account)
        }

        fetchCountryCodes()
    }

    /**
     * The check helpers share one pattern. Each takes the running error flag and returns it, set
     * to true if this field fails, so every field is checked and all errors appear in one pass.
     * For example, hasError=false with "" shows the error and returns true, while a non-empty
     * value is copied into templateRequest.
     */
    private fun checkDescription(description: String, hasError: Boolean): Boolean {
        var error = hasError
        if (description.isEmpty()) {
            view.showDescriptionValidationError()
            error = true
        } else {
            templateRequest.paymentDescription = description
        }
        return error
    }

    /**
     * Unlike the name and description checks, this one writes the value to the request whether or
     * not it is empty. The city and country checks do the same.
     */
    private fun checkRecipientAddress(recipientAddress: String, hasError: Boolean): Boolean {
        var error = hasError
        if (recipientAddress.isEmpty()) {
            view.showRecipientAddressValidationError()
            error = true
        } else {
            templateRequest.receipientAddress = recipientAddress
        }
        templateRequest.receipientAddress = recipientAddress
        return error
    }

    private fun checkRecipientCity(recipientCity: String, hasError: Boolean): Boolean {
        var error = hasError
        if (recipientCity.isEmpty()) {
            view.showRecipientCityValidationError()
            error = true
        } else {
            templateRequest.receipientCity = recipientCity
        }
        templateRequest.receipientCity = recipientCity
        return error
    }

    private fun checkRecipientCountry(recipientCountry: String, hasError: Boolean): Boolean {
        var error = hasError
        if (recipientCountry.isEmpty()) {
            view.showRecipientCountryValidationError()
            error = true
        } else {
            templateRequest.receipentCountry = recipientCountry
        }
        templateRequest.receipentCountry = recipientCountry
        return error
    }

    private fun checkRecipientName(recipientName: String, hasError: Boolean): Boolean {
        var error = hasError
        if (recipientName.isEmpty()) {
            view.showRecipientNameValidationError()
            error = true
        } else {
            templateRequest.receipientName = recipientName
        }
        return error
    }

    /**
     * Builds two identical cover entries, at index 0 and 1, from the selected currency and
     * payerAccountNumber. The number is parsed with toInt, which throws NumberFormatException for
     * text that is not a plain integer in Int range.
     */
    private fun createPaymentCoverList(): MutableList<PaymentCoverUI> {
        val paymentCoverList = arrayListOf<PaymentCoverUI>()
        paymentCoverList.add(0,
            PaymentCoverUI(
                payerCoverAccountCurrency = selectedCurrency.currencyNumber.toInt(),
                payerCoverAccountNumber = payerAccountNumber?.toInt() ?: 0
            )
        )
        paymentCoverList.add(1,
            PaymentCoverUI(
                payerCoverAccountCurrency = selectedCurrency.currencyNumber.toInt(),
                payerCoverAccountNumber = payerAccountNumber?.toInt() ?: 0
            )
        )
        return paymentCoverList
    }

    /**
     * Looks up the BICs for a complete IBAN and collects each response entry's bic, in response
     * order. The view then fills the BIC cell or opens a picker. Failures are only logged, and the
     * view gets no notice.
     */
    private fun fetchBicByIbanList(recipientIban: String) {
        bicByIbanInteractor.execute(recipientIban)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : SingleObserver<SepaBICByIBANResponse> {
                override fun onSuccess(response: SepaBICByIBANResponse) {
                    val bicList: MutableList<String> = mutableListOf()
                    response.forEach { e ->
                        bicList.add(e.bic)
                    }
                    view.populateBicSwiftCellOrOpenDialog(bicList)
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    Timber.e(e.message)
                }
            })
    }

    /**
     * When response.dialingCodes is null, the hardcoded list is used instead. After reordering,
     * countryNames is rebuilt in exactly the same order so that index i names entry i, which
     * mapCountryCodes relies on. For example, codes [49, 385, 43] become [385, 49, 43], and the
     * names follow that order.
     */
    private fun fetchCountryCodes() {
        countriesInteractor.execute(InternationalDialingCodesRequest())
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : SingleObserver<InternationalDialingCodesResponse> {
                override fun onSuccess(response: InternationalDialingCodesResponse) {
                    view.hideLoader()
                    countryCodeList = response.dialingCodes ?: InternationalCountryCodesHardcoded.getCountryNames()

                    // Find the Croatian country code object
                    val croatianDialingCode = countryCodeList.firstOrNull { it.countryCode == "385" } // Croatia has country code "385"

                    // Remove Croatian country code from the list if it exists
                    if (croatianDialingCode != null) {
                        // Removing first and then inserting at index 0 moves the entry instead of
                        // duplicating it.
                        countryCodeList.remove(croatianDialingCode)

                        // Add it back at the start of the list
                        countryCodeList.add(0, croatianDialingCode)
                    }

                    val hardcodedCountryList = InternationalCountryCodesHardcoded.getCountryNames()
                    val croatia = hardcodedCountryList.firstOrNull { it.countryCode == "385" } // Croatia has country code "385"

                    // Populate countryNames list with country names (with fallback)
                    val fallbackCountryName = croatia?.nameCroatian ?: "Croatia" // Fallback if Croatian name is null
                    // Clearing first keeps the names the same length as countryCodeList and
                    // aligned with it.
                    countryNames.clear()
                    countryCodeList.forEach { countryCode ->
                        val countryName = countryCode.nameCroatian ?: fallbackCountryName // Fallback for null values
                        countryNames.add(countryName)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                // On failure both lists stay empty, so the country picker shows nothing and
                // getCountryCodeFromCountry returns 0.
                override fun onError(e: Throwable) {
                    view.hideLoader()
                    Timber.e(e)
                }
            })
    }

    /**
     * Yields the extra under "data_selected_model" only when it is an Account. A missing extra or
     * any other type gives null.
     */
    private fun getAccountFromIntent(data: Intent): Account? {
        val resultData = data.getParcelableExtra<Parcelable>("data_selected_model")
        if (resultData is Account) {
            return resultData
        }
        return null
    }

    /**
     * Scans every name-to-code pair, so if two entries share a name the later one wins. For
     * example, the name paired with countryCode "385" gives 385. The result is 0 when the name is
     * absent or the lists are still empty, and toInt throws on a non-numeric countryCode.
     */
    private fun getCountryCodeFromCountry(recipientCountry: String): Int {
        var selectedCountryCode = 0
        val internationalCountryCodes = mapCountryCodes()
        internationalCountryCodes.forEach { (country, code) ->
            if (code == recipientCountry) {
                selectedCountryCode = country.countryCode.toInt()
            }
        }
        return selectedCountryCode
    }

    /**
     * Returns null when the session has expired, because getPayingAccounts gives null; otherwise
     * it returns the store's first account.
     */
    private fun getDefaultAccount(): Account? {
        val payingAccounts = getPayingAccounts()

        return payingAccounts?.first()
    }

    /**
     * Turns an expired session into the session-expired screen plus a null result instead of an
     * exception, so every caller must handle null.
     */
    private fun getPayingAccounts(): Store<Account>? {
        return try {
            AccountUtils.getPayingDomesticAccounts(null)
        } catch (e: UserNotLoggedInException) {
            view.showSessionExpired()
            null
        }
    }

    /**
     * The list always starts with "--" as the no-model entry, followed by each model value in
     * store order. processPayerReferenceCode treats "--" as hiding the reference number field.
     */
    private fun getPaymentModels(): List<String> {
        val list: MutableList<String> = ArrayList()
        list.add(0, "--")
        val paymentModels = BasePaymentUtils.getPaymentModels()
        if (paymentModels != null && paymentModels.size() > 0) {
            for (model in paymentModels.items) {
                list.add(model.value)
            }
        }
        return list
    }

    /**
     * zip pairs entries by index and stops at the shorter list. Keys are dialing-code objects and
     * values are display names; toMap keeps the last name when a key repeats.
     */
    private fun mapCountryCodes(): Map<InternationalDialingCode, String> {
        return countryCodeList.zip(countryNames).toMap()
    }

    /**
     * Pasted text passes through ibanAdapter.processSepa and is shown as the IBAN. Nothing is
     * validated here.
     */
    private fun onRecipientAccountNumberImported(value: String) {
        val accountWithModel = ibanAdapter.processSepa(value)
        view.showIban(accountWithModel)
    }

    /**
     * Sends the mapped request and maps the reply back to the UI model. The reply gets the
     * request's receipientCountry and is marked CONFIRM. A non-empty outOrderMesage makes the view
     * show that message before proceeding; otherwise the view moves straight to the verified step.
     * Both outcomes hide the loader.
     */
    private fun onTemplateVerified(intPaymentOrderTemplateRequest: SepaPaymentOrderTemplateRequest?) {
        view.showLoader()
        templateInteractor.execute(intPaymentOrderTemplateRequest)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : SingleObserver<SepaPaymentOrderTemplateResponse> {
                override fun onSuccess(template: SepaPaymentOrderTemplateResponse) {
                    view.hideLoader()
                    val intPaymentOrderTemplate = IntPaymentOrderTemplateMapper.asPaymentOrderTemplateResponse(template)
                    intPaymentOrderTemplate.receipientCountry = intPaymentOrderTemplateRequest?.receipientCountry
                    intPaymentOrderTemplate.state = PaymentState.CONFIRM.key

                    if (StringUtils.isNotEmpty(template.outOrderMesage)) {
                        view.showMessageAndProceed(intPaymentOrderTemplate)
                    } else {
                        view.onTemplateVerified(intPaymentOrderTemplate)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    view.hideLoader()
                    // The error is parsed into an ErrorResponse for the view.
                    view.showCheckValidationError(ErrorResponse.parseError(e))
                }
            })
    }

    /**
     * Fills the form from a template. A null template gives null text fields, an amount of 0.0
     * EUR, an LEI of "", and a payment mode of ("--", false). The amount is always labelled EUR,
     * whatever the template holds.
     */
    private fun populateData(templateResponse: IntPaymentOrderTemplateResponse?) {
        view.populateFromExistingData(

            templateResponse?.templateName,
            Money(templateResponse?.currencyAmount ?: 0.0, "EUR"),
            templateResponse?.receipentBankBIC,
            templateResponse?.receipientAccount,
            templateResponse?.receipientName,
            templateResponse?.receipientAddress,
            templateResponse?.receipientCity,
            templateResponse?.receipientCountry,
            templateResponse?.paymentDescription,
            templateResponse?.paymentPurposeCode,
            processPaymentMode(templateResponse?.paymentMode),
            templateResponse?.paymentRefNo,
            templateResponse?.receipientLeiNumber ?: ""
        )
    }

    /**
     * A non-null account gives a single cover entry with the selected currency and its number,
     * while null gives an empty list. The view's account is updated in both cases.
     */
    private fun processPayerAccount(account: Account?) {
        if (account != null) {
            templateRequest.paymentCover = mutableListOf(
                PaymentCoverUI(
                payerCoverAccountCurrency = selectedCurrency.currencyNumber.toInt(),
                payerCoverAccountNumber = account.accountNumber.toInt()
            ))
        } else {
            templateRequest.paymentCover = mutableListOf()
        }
        view.setAccount(account)
    }

    /**
     * "--" and "99" mean no reference number, so the field is cleared and hidden; any other code
     * shows it. The displayed code gets an HR prefix from setReferenceCode, for example "01"
     * becomes "HR01" while "--" stays as it is.
     */
    private fun processPayerReferenceCode(selectedPayerReferenceCode: String) {
        view.showPayerReferenceCode(setReferenceCode(selectedPayerReferenceCode))
        if (selectedPayerReferenceCode == "--" || selectedPayerReferenceCode == "99") {
            view.clearPayerReferenceNumber()
            view.hidePayerReferenceNumberField()
        } else {
            view.showPayerReferenceNumberField()
        }
    }

    /**
     * Turns a stored model into display text plus whether the reference-number field is shown.
     * "99" gives ("HR99", false), and null, "" or "--" give ("--", false). "0" gives ("HR00",
     * true) and "05" gives ("HR05", true).
     */
    private fun processPaymentMode(paymentMode: String?): Pair<String, Boolean> {
        val showPaymentMode: Boolean
        when {
            paymentMode == "99" -> {
                showPaymentMode = false
                return Pair("HR99", showPaymentMode)
            }

            paymentMode?.isEmpty() == true || paymentMode == null || paymentMode == "--" -> {
                showPaymentMode = false
                return Pair("--", showPaymentMode)
            }

            else -> {
                showPaymentMode = true
                val newPaymentMode = if (paymentMode == "0") "HR00" else "HR$paymentMode"
                return Pair(newPaymentMode, showPaymentMode)
            }
        }
    }

    private fun setReferenceCode(selectedPayerReferenceCode: String): String {
        return if (selectedPayerReferenceCode == "--") {
            selectedPayerReferenceCode
        } else {
            "HR$selectedPayerReferenceCode"
        }
    }

    /**
     * Tries to find one of the user's accounts matching the template's receipientAccount, falling
     * back to the default account. Only the edit path shows that account; a new template always
     * shows the default. Both paths fill the form from the template, and an expired session
     * anywhere here shows the expiry screen.
     */
    override fun getData(template: IntPaymentOrderTemplateResponse?, isEditExistingTemplate: Boolean) {
        try {
            var payingAccount = AccountUtils.getAccountByIbanOrNumber(template?.receipientAccount)

            if (payingAccount == null) {
                payingAccount = getDefaultAccount()
            }

            if (isEditExistingTemplate) {
                view.setAccount(payingAccount)
                populateData(template)
            } else {
                view.setAccount(getDefaultAccount())
                populateData(template)
            }
        } catch (e: UserNotLoggedInException) {
            view.showSessionExpired()
        }
    }

    override fun onPayerReferenceCodeSelected(referenceCode: String) {
        processPayerReferenceCode(referenceCode)
    }

    /**
     * A BIC lookup starts only after validation succeeds and the input without spaces has exactly
     * the length expected for its country prefix. For example, if the expected length is 21 and 20
     * characters were typed, the BIC cell stays hidden and nothing is requested.
     */
    override fun onRecipientAccountNumberChanged(input: String, result: ValidationResult?) {
        if (result == ValidationResult.Success) {
            view.showRecipientAccount(input)
            val numberOfCharactersValue = getIbanLengthFromTypedCountry(input)
            if (input.replace(" ", "").length == numberOfCharactersValue) {
                fetchBicByIbanList(input.replace(" ", ""))
                view.showBicCell(true)
            } else {
                view.showBicCell(false)
            }
        } else {
            view.showBicCell(false)
        }
    }

    override fun onRecipientAccountNumberPasted(input: String) {
        onRecipientAccountNumberImported(input)
    }

    /**
     * The selected account replaces payerAccountNumber, which createPaymentCoverList reads later.
     * A null intent or a non-Account extra sets it to null, giving a cover number of 0.
     */
    override fun onResultReceived(requestCode: Int, data: Intent?) {
        when (requestCode) {
            ACCOUNT_SELECTION_REQUEST_CODE -> {
                val account = data?.run {
                    getAccountFromIntent(this)
                }
                payerAccountNumber = account?.accountNumber
                view.setAccount(account)
            }
            else -> view.finishWithSuccess()
        }
    }

    override fun openBicSwiftDialog(bicList: List<String>) {
        view.showBicSwiftPicker(bicList)
    }

    override fun openCountryDialog(countryList: List<String>) {
        view.showCountryPicker(countryList)
    }

    override fun openCountrySelection() {
        view.populateCountryDialog(countryNames)
    }

    override fun openPayerAccountSelection() {
        view.selectAccount(getPayingAccounts(), ACCOUNT_SELECTION_REQUEST_CODE)
    }

    override fun openPayerReferenceCodeSelection() {
        view.selectPayerReferenceModel(getPaymentModels())
    }

    override fun openPurposeCodeSelection() {
        view.populatePurposeCodeDialog()
    }

    /**
     * Both outcomes only hide the loader, and the validation result is not used further.
     */
    private val ibanValidationListener: ResponseListener<IbanValidationResponse> =
        object : ResponseListener<IbanValidationResponse> {
            override fun success(response: IbanValidationResponse) {
                view.hideLoader()
            }

            override fun fail(errors: java.util.ArrayList<hr.taltevio.data.errors.Error>) {
                view.hideLoader()
            }
        }

    /**
     * Spaces are stripped before the IBAN is sent for validation.
     */
    override fun validateIban(iban: String) {
        view.showLoader()
        validateIbanInteractor.validateIban(ibanValidationListener, iban?.replace(" ", ""))
    }

    /**
     * A non-zero templateId means an edit, using EDIT and that id; zero means a new template,
     * using ENTER. Every check runs so that all invalid fields are flagged together. The request
     * is sent only when no check failed.
     */
    override fun saveTemplate(templateId: Int, templateName: String, amount: Money, bic: String, iban: String, recipientName: String, recipientAddress: String, recipientCity: String, recipientCountry: String, recipientBankName: String, description: String, purposeCode: String, payerReferenceCode: String, payerReferenceNumber: String, receipientLeiNr: String?) {

        if (templateId != 0) {
            templateRequest.action = ActionOrder.EDIT.key
            templateRequest.templateId = templateId
        } else {
            templateRequest.action = ActionOrder.ENTER.key
        }

        templateRequest.templateName = templateName
        payerAmount = amount
        templateRequest.paymentMode = payerReferenceCode
        templateRequest.paymentRefNo = payerReferenceNumber
        templateRequest.currencyAmount = payerAmount.toDoubleFormat()

        if (payerAmount.currency == "HRK") {
            templateRequest.paymentCurrencyCode = 191
        } else {
            templateRequest.paymentCurrencyCode = 978
        }

        templateRequest.paymentCurrencyCode = selectedCurrency.currencyNumber.toInt()

        var hasError = false

        // An empty IBAN, or "HR" with nothing after it, is an error. Anything else is stored with
        // spaces removed, for example "HR12 3456" becomes "HR123456", and non-HR IBANs get no
        // prefix check here.
        if (iban.isNotEmpty()) {
            if (iban.startsWith("HR")) {
                val restOfSequence = iban.substring(2)
                if (restOfSequence.isEmpty()) {
                    hasError = true
                    view.showIbanValidationError()
                }
                else {
                    templateRequest.receipientAccount = iban.replace(" ", "")
                }
            } else {
                templateRequest.receipientAccount = iban.replace(" ", "")
            }
        } else {
            hasError = true
            view.showIbanValidationError()
        }

        // recipient
        hasError = checkRecipientName(recipientName, hasError)
        hasError = checkRecipientAddress(recipientAddress, hasError)
        hasError = checkRecipientCity(recipientCity, hasError)
        hasError = checkRecipientCountry(recipientCountry, hasError)
        hasError = checkDescription(description, hasError)

        // Both the country code and the bank code come from the same name lookup, giving 0 and "0"
        // when the name is not in the loaded list.
        templateRequest.receipentCountryCode = getCountryCodeFromCountry(recipientCountry)
        templateRequest.receipentBankCode = getCountryCodeFromCountry(recipientCountry).toString()

        templateRequest.receipentBankName = recipientBankName
        templateRequest.paymentPurposeCode = purposeCode
        // Replaces the single-entry cover set by processPayerAccount with the two-entry list.
        templateRequest.paymentCover = createPaymentCoverList()
        templateRequest.receipentBankBIC = bic
        templateRequest.receipientLeiNumber = receipientLeiNr ?: ""
        templateRequest.orderType = OrderType.PAYMENT_ORDER.key
        templateRequest.state = PaymentState.CHECK.key
        templateRequest.signPeriod = SignPeriod.DEFAULT.key
        templateRequest.signRespon = 0

        // With any error nothing is sent and no loader appears, since each failing check has
        // already shown its own message.
        if (!hasError) {
            view.showLoader()

            templateRequest.orderType = OrderType.TEMPLATES.key
            onTemplateVerified(IntPaymentOrderTemplateMapper.asPaymentOrderTemplateRequest(templateRequest))
        }
    }
}
