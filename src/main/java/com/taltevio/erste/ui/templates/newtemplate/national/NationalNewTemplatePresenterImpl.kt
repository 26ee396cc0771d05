/*
 * Drives the screen for creating or editing a national corporate payment template. It prefills the
 * form from an existing template, from a payment item or from defaults, and reacts to edits of the
 * reference code, the reference number and the recipient account. It also validates recipient
 * IBANs and submits the template. View callbacks call interactors, and the interactors answer
 * through listener objects or an Rx observer that update the view. Each network call shows the
 * loader first and hides it in its callback. getData is expected to run first to fill the form,
 * and onResultReceived later routes results from the account picker and other screens.
 */
package com.taltevio.erste.ui.templates.newtemplate.national

import android.content.Intent
import android.os.Parcelable

import co.taltevio.presenters.model.Money

import com.taltevio.erste.data.interactors.common.legal.ValidateLegalIbanInteractor
import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor
import com.taltevio.erste.data.interactors.templates.CorporateTemplateInteractor
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse
import com.taltevio.erste.data.models.validateiban.ValidateLegalIbanResponse
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.data.utils.StringUtils
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.utils.AccountUtils
import com.taltevio.erste.ui.shared.utils.BasePaymentUtils
import com.taltevio.erste.ui.shared.views.cells.iban.validation.ValidationResult
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.helpers.AccountHelper
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.models.PaymentModel
import com.taltevio.smartbanking.models.PaymentPurposeCode
import com.taltevio.smartbanking.mvp.listeners.CorporateTemplateDetailsListener
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import com.taltevio.smartbanking.retrofit.model.response.IbanValidationResponse

import hr.taltevio.data.core.Store

import io.reactivex.Scheduler

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Every view update goes through newTemplateDetailsActivityView. Natural-person IBAN checks and
 * template saving use callback-style interactors. The legal IBAN lookup uses an Rx Single that
 * runs on ioScheduler and is observed on callbackScheduler.
 */
class NationalNewTemplatePresenterImpl @Inject constructor(
    private val newTemplateDetailsActivityView: NationalNewTemplateActivityView,
    private val corporateTemplateInteractor: CorporateTemplateInteractor,
    private val paymentOrderInteractor: PaymentOrderInteractor,
    private var validateLegalIbanInteractor: ValidateLegalIbanInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val errorListener: BaseMvp.ErrorListener,
    private val compositeDisposable: CompositeDisposable,
    private val preferences: Preferences,
) : NationalNewTemplateDetailsPresenter {

    /**
     * Set to true when a natural recipient account validates, or when the IBAN validation response
     * asks for extra fields. Set to false for legal accounts, for failed validation, or when no
     * extra fields are requested.
     */
    private var shouldValidateCreditor = false

    /**
     * Nothing is checked here: every nullable field goes to the interactor as is. The outcome
     * arrives in corporateTemplateDetailsListener, which hides the loader shown on the next line.
     */
    override fun saveTemplate(
        client: Client,
        templateName: String?,
        selectedAccount: Account?,
        debitModel: String?,
        debitReferenceNumber: String?,
        recipientIban: String?,
        demandModel: String?,
        demandReferenceNumber: String?,
        payerAmount: Money?,
        purposeCodeValue: String?,
        descriptionValue: String?,
        templateId: String?,
        realCreditor: String?,
        creditorAddress: String?,
        leiRecipientNumber: String?,
    ) {
        newTemplateDetailsActivityView.showLoader()
        corporateTemplateInteractor.saveTemplate(
            corporateTemplateDetailsListener,
            client,
            templateName,
            selectedAccount,
            debitModel,
            debitReferenceNumber,
            recipientIban,
            demandModel,
            demandReferenceNumber,
            payerAmount,
            purposeCodeValue,
            descriptionValue,
            templateId,
            realCreditor,
            creditorAddress,
            leiRecipientNumber,
        )
    }

    /**
     * Receives the save result. Success passes both the request and the response to
     * onTemplateVerified, and failure hands the error list to the view.
     */
    private val corporateTemplateDetailsListener = object : CorporateTemplateDetailsListener {
        override fun success(
            request: CorporateHub1TemplateRequest,
            response: CorporateHub1TemplateResponse,
        ) {
            newTemplateDetailsActivityView.hideLoader()
            onTemplateVerified(request, response)
        }

        override fun fail(errors: ArrayList<hr.taltevio.data.errors.Error>) {
            newTemplateDetailsActivityView.hideLoader()
            newTemplateDetailsActivityView.showError(errors)
        }
    }

    /**
     * Handles the natural-recipient IBAN check. A failure only hides the loader and clears the
     * flag, without showing an error. Success always reveals the recipient name field, and reveals
     * the address field only when shouldShowFields is true.
     */
    private val ibanValidationListener = object : ResponseListener<IbanValidationResponse> {

        override fun fail(errors: java.util.ArrayList<hr.taltevio.data.errors.Error>) {
            newTemplateDetailsActivityView.hideLoader()
            shouldValidateCreditor = false
        }

        override fun success(response: IbanValidationResponse) {
            newTemplateDetailsActivityView.hideLoader()
            when (response.shouldShowFields) {
                true -> {
                    shouldValidateCreditor = true
                    newTemplateDetailsActivityView.showRecipientName()
                    newTemplateDetailsActivityView.showRecipientAddress()
                }
                false -> {
                    newTemplateDetailsActivityView.showRecipientName()
                    shouldValidateCreditor = false
                }
            }
        }
    }

    /**
     * The list can be null if the session expired, because getPayingAccounts then shows the expiry
     * and returns null. The request code is the one onResultReceived matches to read the chosen
     * account.
     */
    override fun openPayerAccountSelection() {
        val accounts = getPayingAccounts()
        newTemplateDetailsActivityView.selectAccount(accounts, ACCOUNT_SELECTION_REQUEST_CODE)
    }

    override fun onPayerReferenceCodeSelected(referenceCode: String) {
        processPayerReferenceCode(referenceCode)
    }

    /**
     * Long input is cut to REFERENCE_NUMBER_MAX_LENGTH; for example, a 25-character entry comes
     * back as its first 22 characters, and the view shows that cut value.
     */
    override fun onPayerReferenceNumberChanged(referenceNumber: String) {
        val adjustedReferenceNumber = ensureReferenceNumberLength(referenceNumber)
        newTemplateDetailsActivityView.showPayerReferenceNumber(adjustedReferenceNumber)
    }

    override fun onRecipientReferenceCodeSelected(referenceCode: String) {
        processRecipientReferenceCode(referenceCode)
    }

    override fun onRecipientReferenceNumberChanged(referenceNumber: String) {
        val adjustedReferenceNumber = ensureReferenceNumberLength(referenceNumber)
        newTemplateDetailsActivityView.showRecipientReferenceNumber(adjustedReferenceNumber)
    }

    override fun openPayerReferenceCodeSelection() {
        val paymentModels = getPaymentModels()
        newTemplateDetailsActivityView.selectDebitModel(paymentModels)
    }

    override fun openRecipientReferenceCodeSelection() {
        val paymentModels = getPaymentModels()
        newTemplateDetailsActivityView.selectDemandModel(paymentModels)
    }

    override fun openPurposeCodeSelection() {
        val paymentPurposeCodeArray = getPaymentPurposeCodeArray()
        newTemplateDetailsActivityView.selectPurposeCode(paymentPurposeCodeArray)
    }

    /**
     * Picks the prefill source in this order: an existing template when editing, otherwise a
     * payment item, otherwise blank defaults. In edit mode the template is asserted non-null. A
     * UserNotLoggedInException thrown in any branch turns into the session-expired view.
     */
    override fun getData(
        paymentItem: CorporatePaymentItem?,
        template: CorporateHub1TemplateResponse?,
        templateRequest: CorporateHub1TemplateRequest?,
        isEditExistingTemplate: Boolean,
    ) {
        try {
            if (isEditExistingTemplate) {
                // Falls back to the first paying account when the template's debit account is not
                // found.
                var selectedAccount =
                    AccountHelper.getAccountByNumber(template!!.debitAccountNumber)
                if (selectedAccount == null) {
                    selectedAccount = getDefaultAccount()
                }
                val selectedDebitModel: PaymentModel? =
                    BasePaymentUtils.findPaymentModel(template.debitModel)
                val selectedDemandModel: PaymentModel? =
                    BasePaymentUtils.findPaymentModel(template.demandModel)
                // Takes the first purpose code equal to the template's purposeCode and uses its
                // trimmed value, or empty text when that value is null. trim with it <= ' ' also
                // strips control characters, not only spaces.
                val selectedPaymentPurposeCode =
                    (BasePaymentUtils.getPaymentPurposeCodes()
                        .filter { it == template.purposeCode }
                        .first() as PaymentPurposeCode?)?.value?.trim { it <= ' ' } ?: ""
                val debitAmount = template.debitAmount
                // Arguments are positional: name, debit model, debit reference, IBAN, demand
                // model, demand reference, amount, purpose, description, creditor, creditor
                // address, LEI. Null text fields become empty strings.
                newTemplateDetailsActivityView.populateFromExistingData(
                    template.templateName.trim { it <= ' ' },
                    if (selectedDebitModel != null) selectedDebitModel.value else "",
                    template.debitReferenceNumber?.trim { it <= ' ' } ?: "",
                    template.recipientIban,
                    if (selectedDemandModel != null) selectedDemandModel.value else "",
                    template.demandReferenceNumber?.trim { it <= ' ' } ?: "",
                    debitAmount,
                    selectedPaymentPurposeCode,
                    template.description?.trim { it <= ' ' } ?: "",
                    template.realCreditor?.trim { it <= ' ' } ?: "",
                    template.creditorAddress?.trim { it <= ' ' } ?: "",
                    template.leiRecipientNumber ?: ""
                )
                // The reference-code handling runs after the form is filled. If a model is unknown
                // it falls back to code 99, which clears the reference number that was just
                // prefilled.
                newTemplateDetailsActivityView.setAccount(selectedAccount)
                checkDebitModel(selectedDebitModel)
                checkDemandModel(selectedDemandModel)
            } else if (paymentItem != null) {
                var selectedAccount =
                    AccountHelper.getAccountByNumber(paymentItem.payerAccountNumber)
                if (selectedAccount == null) {
                    selectedAccount = getDefaultAccount()
                }
                val selectedDebitModel: PaymentModel? =
                    BasePaymentUtils.findPaymentModel(paymentItem.debitModel)
                val selectedDemandModel: PaymentModel? =
                    BasePaymentUtils.findPaymentModel(paymentItem.demandModel)
                val selectedPaymentPurposeCode =
                    (BasePaymentUtils.getPaymentPurposeCodes()
                        .filter { it == paymentItem.purposeCode }
                        .first() as PaymentPurposeCode?)?.value?.trim { it <= ' ' } ?: ""

                // Amounts of payer currency number 191 are reset to zero EUR and not prefilled
                val paymentItemAmountNumber: Money?
                if (paymentItem.payerCurrencyNumber.toString() == "191") {
                    // The payment item itself is changed to 0 EUR, while null goes to the view so
                    // the amount field stays empty. Comparing through toString works whatever type
                    // payerCurrencyNumber has.
                    paymentItem.amount = Money(0, "EUR")
                    paymentItemAmountNumber = null
                } else {
                    paymentItemAmountNumber = paymentItem.amount
                }
                // A payment item has no template name, so the name starts empty. The creditor,
                // address and LEI values are passed untrimmed and unchanged.
                newTemplateDetailsActivityView.populateFromExistingData(
                    "",
                    if (selectedDebitModel != null) selectedDebitModel.value else "",
                    paymentItem.debitReferenceNumber.trim { it <= ' ' },
                    paymentItem.iban.trim { it <= ' ' },
                    if (selectedDemandModel != null) selectedDemandModel.value else "",
                    paymentItem.demandReferenceNumber.trim { it <= ' ' },
                    paymentItemAmountNumber,
                    selectedPaymentPurposeCode,
                    paymentItem.description.trim { it <= ' ' },
                    paymentItem.realCreditor,
                    paymentItem.realCreditorAddress,
                    paymentItem.leiRecipientNumber
                )

                newTemplateDetailsActivityView.setAccount(selectedAccount)

                checkDebitModel(selectedDebitModel)
                checkDemandModel(selectedDemandModel)
            } else {
                // With no source, the payer reference code is set to 99, which hides its number
                // field. The recipient reference code is not touched in this branch.
                newTemplateDetailsActivityView.setAccount(getDefaultAccount())
                processPayerReferenceCode(DEFAULT_PAYER_REFERENCE_CODE)
            }
        } catch (e: UserNotLoggedInException) {
            newTemplateDetailsActivityView.showSessionExpired()
        }
    }

    /**
     * Any request code other than the account-selection one is treated as success and closes the
     * screen, whatever the data holds.
     */
    override fun onResultReceived(requestCode: Int, data: Intent?) {
        if (requestCode == ACCOUNT_SELECTION_REQUEST_CODE) {
            val account = getAccountFromIntent(data)
            newTemplateDetailsActivityView.setAccount(account)
        } else {
            newTemplateDetailsActivityView.finishWithSuccess()
        }
    }

    /**
     * Only paymentOrderInteractor is asked to cancel. That interactor carries the
     * natural-recipient IBAN validation.
     */
    override fun cancelCallbacks() {
        paymentOrderInteractor.cancelCallbacks()
    }

    /**
     * Spaces are removed before sending; for example, "HR12 3456" is validated as "HR123456". The
     * result lands in ibanValidationListener.
     */
    override fun validateNaturalRecipientIban(recipientIbanValue: String) {
        newTemplateDetailsActivityView.showLoader()
        paymentOrderInteractor.validateIban(
            ibanValidationListener,
            recipientIbanValue.replace(" ", "")
        )
    }

    /**
     * This is the natural-recipient path: a valid account triggers a remote IBAN check, while an
     * invalid one hides every recipient field.
     */
    override fun onNaturalRecipientAccountNumberChanged(
        input: String,
        result: ValidationResult,
    ) {
        if (result is ValidationResult.Success) {
            newTemplateDetailsActivityView.showRecipientAccount(input)
            validateNaturalRecipientIban(input)
            shouldValidateCreditor = true
        } else {
            newTemplateDetailsActivityView.hideRecipientFields()
        }
    }

    /**
     * Unlike the other natural path, this one makes no network call. The name field is shown
     * straight away.
     */
    override fun onNaturalErsteRecipientAccountNumberChanged(
        input: String,
        result: ValidationResult,
    ) {
        if (result is ValidationResult.Success) {
            newTemplateDetailsActivityView.showRecipientAccount(input)
            newTemplateDetailsActivityView.showRecipientName()
            shouldValidateCreditor = true
        } else {
            newTemplateDetailsActivityView.hideRecipientFields()
        }
    }

    /**
     * For a legal recipient, the IBAN lookup fills in the recipient name, and creditor validation
     * is switched off.
     */
    override fun onLegalRecipientAccountNumberChanged(
        input: String,
        result: ValidationResult,
    ) {
        if (result is ValidationResult.Success) {
            newTemplateDetailsActivityView.showRecipientAccount(input)
            validateLegalRecipientIban(input)
            shouldValidateCreditor = false
        } else {
            newTemplateDetailsActivityView.hideRecipientFields()
        }
    }

    /**
     * Success hides the loader and writes the looked-up name. Bad requests show the server
     * message, or a generic error when there is no body. Other errors are left to
     * ErrorHandlingSingleObserver, which receives errorListener and compositeDisposable.
     */
    private fun validateLegalRecipientIban(iban: String) {
        val recipientIban = iban.replace(" ", "")
        newTemplateDetailsActivityView.showLoader()
        validateLegalIbanInteractor.execute(recipientIban)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object :
                ErrorHandlingSingleObserver<ValidateLegalIbanResponse>(errorListener, compositeDisposable) {

                override fun onSuccess(response: ValidateLegalIbanResponse) {
                    newTemplateDetailsActivityView.hideLoader()
                    newTemplateDetailsActivityView.setLegalRecipientName(response.ibanNumberName)
                }

                override fun onBadRequest(messageResponse: MessageResponse?) {
                    messageResponse?.let {
                        newTemplateDetailsActivityView.showError(it.message)
                    } ?: run {
                        newTemplateDetailsActivityView.showUnknownError()
                    }
                }
            })
    }

    /**
     * Null input returns null, input of 22 characters or fewer is returned unchanged, and longer
     * input is cut to its first 22.
     */
    private fun ensureReferenceNumberLength(input: String?): String? {
        input?.let {
            if (it.length > REFERENCE_NUMBER_MAX_LENGTH) {
                return it.substring(0, REFERENCE_NUMBER_MAX_LENGTH)
            }
        }
        return input
    }

    /**
     * The request's demand IBAN is replaced with the one the server returned before the view sees
     * it. A non-empty head message is shown before continuing; otherwise the flow goes straight to
     * the verified step.
     */
    private fun onTemplateVerified(
        request: CorporateHub1TemplateRequest,
        response: CorporateHub1TemplateResponse,
    ) {
        request.setDemandIban(response.recipientIban)
        if (response.head != null && StringUtils.isNotEmpty(response.head?.message)) {
            newTemplateDetailsActivityView.showMessageAndProceed(
                response.head?.message,
                request,
                response
            )
        } else {
            newTemplateDetailsActivityView.onTemplateVerified(request, response)
        }
    }

    /**
     * Code 99 clears and hides the recipient reference number. Any other value, including null,
     * shows the field again.
     */
    private fun processRecipientReferenceCode(referenceCode: String?) {
        newTemplateDetailsActivityView.showRecipientReferenceCode(referenceCode)
        if (REFERENCE_CODE_99 == referenceCode) {
            newTemplateDetailsActivityView.clearRecipientReferenceNumber()
            newTemplateDetailsActivityView.hideRecipientReferenceNumberField()
        } else {
            newTemplateDetailsActivityView.showRecipientReferenceNumberField()
        }
    }

    /**
     * This mirrors processRecipientReferenceCode for the payer side.
     */
    private fun processPayerReferenceCode(referenceCode: String?) {
        newTemplateDetailsActivityView.showPayerReferenceCode(referenceCode)
        if (REFERENCE_CODE_99 == referenceCode) {
            newTemplateDetailsActivityView.clearPayerReferenceNumber()
            newTemplateDetailsActivityView.hidePayerReferenceNumberField()
        } else {
            newTemplateDetailsActivityView.showPayerReferenceNumberField()
        }
    }

    /**
     * Returns null when the paying accounts could not be loaded.
     */
    private fun getDefaultAccount(): Account? {
        val accounts = getPayingAccounts()
        return accounts?.first()
    }

    private fun getPayingAccounts(): Store<Account>? {
        var accounts: Store<Account>? = null
        try {
            accounts = AccountUtils.getPayingAccounts(null)
        } catch (e: UserNotLoggedInException) {
            newTemplateDetailsActivityView.showSessionExpired()
        }
        return accounts
    }

    /**
     * data is asserted non-null. A parcel stored under "data_selected_model" that is not an
     * Account yields null, which is passed on to setAccount.
     */
    private fun getAccountFromIntent(data: Intent?): Account? {
        val parcelable =
            data!!.getParcelableExtra<Parcelable>("data_selected_model")
        if (parcelable is Account) {
            return parcelable
        }
        return null
    }

    private fun getPaymentPurposeCodeArray(): ArrayList<String> {
        // The language is set on PaymentPurposeCode from preferences before any code values are
        // read.
        PaymentPurposeCode.setLanguage(preferences.currentLanguage)
        val returnValue = ArrayList<String>()
        val codes = BasePaymentUtils.getPaymentPurposeCodes()
        // A null or empty code store gives an empty list instead of an error.
        if (codes != null && codes.size() > 0) {
            for (item in codes.getItems()) {
                returnValue.add(item.value)
            }
        }
        return returnValue
    }

    private fun getPaymentModels(): java.util.ArrayList<String> {
        val models = BasePaymentUtils.getPaymentModels()
        val returnValue = ArrayList<String>()
        // Like the purpose codes, a null or empty model store yields an empty list.
        models?.takeIf { it.size() > 0 }?.let {
            for (paymentModel in it.items)
                returnValue.add(paymentModel.value)
        }
        return returnValue
    }

    /**
     * An unrecognised debit model falls back to the default code 99.
     */
    private fun checkDebitModel(selectedDebitModel: PaymentModel?) {
        if (selectedDebitModel != null) {
            processPayerReferenceCode(selectedDebitModel.value)
        } else {
            processPayerReferenceCode(DEFAULT_PAYER_REFERENCE_CODE)
        }
    }

    private fun checkDemandModel(selectedDemandModel: PaymentModel?) {
        if (selectedDemandModel != null) {
            processRecipientReferenceCode(selectedDemandModel.value)
        } else {
            // The recipient side also uses DEFAULT_PAYER_REFERENCE_CODE, which equals
            // REFERENCE_CODE_99.
            processRecipientReferenceCode(DEFAULT_PAYER_REFERENCE_CODE)
        }
    }

    /**
     * REFERENCE_CODE_99 is the code that clears and hides a reference number field. The length
     * limit caps reference numbers typed by the user, and the request code marks account-picker
     * results.
     */
    companion object {
        private const val REFERENCE_CODE_99 = "99"
        private const val DEFAULT_PAYER_REFERENCE_CODE = REFERENCE_CODE_99
        private const val REFERENCE_NUMBER_MAX_LENGTH = 22
        private const val ACCOUNT_SELECTION_REQUEST_CODE = 45067
    }
}
