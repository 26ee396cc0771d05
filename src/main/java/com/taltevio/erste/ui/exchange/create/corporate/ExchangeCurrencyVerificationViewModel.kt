/*
 * Backs a corporate currency-exchange entry screen. It holds the payer and recipient sides
 * (account, currency, amount, model and reference numbers) and publishes them as an immutable
 * ExchangeCurrencyVerificationState, copied on each change. One-off
 * ExchangeCurrencyVerificationEvent values drive pickers, errors and results. The init block picks
 * the first eligible payer and recipient accounts and builds the first state; extractExtras can
 * then overwrite that state from a saved request and response. View callbacks change the private
 * fields, and onSubmit validates them before calling the interactor's verifyExchange or
 * editExchange, whose shared listener reports the outcome as an event.
 */
package com.taltevio.erste.ui.exchange.create.corporate

import android.os.Bundle
import co.taltevio.presenters.model.Money
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.utils.AccountUtils
import com.taltevio.erste.ui.shared.utils.BasePaymentUtils
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.enums.Bool
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.helpers.AccountHelper
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.models.Currency
import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor
import com.taltevio.smartbanking.mvp.listeners.ExchangeResponseListener
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse
import hr.taltevio.data.errors.Error
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class ExchangeCurrencyVerificationViewModel @Inject constructor(
    sessionHandler: SessionHandler,
    private val exchangeOfficeInteractor: ExchangeOfficeInteractor
) : BaseViewModel<ExchangeCurrencyVerificationState, ExchangeCurrencyVerificationEvent>() {

    /**
     * Stays null unless extractExtras finds both a request and a response in the bundle; its
     * action decides between edit and verify in requestExchange, and its transaction date and time
     * go to editExchange.
     */
    private var request: CorporateExchangeRequest? = null
    /**
     * The lateinit fields here are set in init only after a client and both accounts are found; if
     * init stops early they stay unset and any method that reads them throws.
     */
    private lateinit var payerAccount: Account
    private lateinit var recipientAccount: Account
    private lateinit var payerCurrency: Currency
    private lateinit var recipientCurrency: Currency
    private lateinit var payerAmount: Money
    private lateinit var recipientAmount: Money
    private var payerReferenceNumber: String? = null
    private var recipientReferenceNumber: String? = null
    private lateinit var payerModelNumber: String
    private lateinit var recipientModelNumber: String
    private var description = ""
    /**
     * Defaults to the moment this view model was created, until onDateChanged replaces it.
     */
    private var date: Date = Calendar.getInstance().time
    private var client: Client? = null
    private var sendEmail = false
    private lateinit var currencies: List<Currency>
    /**
     * Computed once in init from both starting accounts; processPayerModelNumber and
     * processRecipientModelNumber read it, and later account changes do not recompute it.
     */
    private var referenceAndModelFieldsVisible = false

    init {
        try {
            val client = sessionHandler.getClientInfo() ?: throw UserNotLoggedInException()
            this.client = client
            sendEmail = client.sendEmail()

            // Store.first() is null when no eligible account exists; the screen then shows an error
            // and closes.
            val payerAccount = AccountUtils.getCorporateExchangePayerAccounts(null).first() as Account? ?: throw NoSuchElementException()
            val recipientAccount = AccountUtils.getCorporateExchangeRecipientAccounts(null).first() as Account? ?: throw NoSuchElementException()

            // The order of this list is the order sent by openCurrencySelection, so the indexes
            // given to onPayerCurrencySelected and onRecipientCurrencySelected point into it.
            currencies = CurrencyUtils.getCurrenciesWithEUR()
            payerCurrency = payerAccount.currency
            recipientCurrency = recipientAccount.currency
            payerAmount = Money(0L, payerAccount.currencySymbol)
            recipientAmount = Money(0L, recipientAccount.currencySymbol)
            payerModelNumber = DEFAULT_PAYER_MODEL_NUMBER
            recipientModelNumber = DEFAULT_RECIPIENT_MODEL_NUMBER

            // Uses a non-short-circuit or: true when either starting account number starts with
            // one of the two prefix constants, e.g. a payer number starting with 18 and a
            // recipient starting with 32 gives true.
            referenceAndModelFieldsVisible =
                isReferenceAndModelFieldValid(payerAccount.accountNumber) or isReferenceAndModelFieldValid(recipientAccount.accountNumber)

            // viewState must exist before the calls below, because each updates it through
            // viewState?.copy and would do nothing on null. showPayerCurrency is derived from the
            // starting payer currency only.
            viewState = ExchangeCurrencyVerificationState(
                payerAccount = payerAccount.name,
                recipientAccount = recipientAccount.name,
                payerAmount = payerAmount,
                recipientAmount = recipientAmount,
                sendEmail = client.sendEmail(),
                payerModelNumber = payerModelNumber,
                recipientModelNumber = recipientModelNumber,
                showPayerCurrency = payerCurrency.currencyNumber != "978",
                payerReferenceNumberVisible = referenceAndModelFieldsVisible,
                payerModelNumberVisible = referenceAndModelFieldsVisible,
                recipientReferenceNumberVisible = referenceAndModelFieldsVisible,
                recipientModelNumberVisible = referenceAndModelFieldsVisible
            )

            // Runs the same path as a user pick, so names, currency symbols and model-number
            // fields are set the same way; with the default model numbers both model fields end up
            // hidden.
            onPayerAccountChosen(payerAccount)
            onRecipientAccountChosen(recipientAccount)
            processPayerModelNumber(payerModelNumber)
            processRecipientModelNumber(recipientModelNumber)
        } catch (exception: UserNotLoggedInException) {
            // A missing client leaves the state null and reports an expired session, while a
            // missing eligible account ends the screen with an unknown error.
            showSessionExpired()
        } catch (exception: NoSuchElementException) {
            showUnknownErrorAndFinish()
        }
    }

    fun extractExtras(bundle: Bundle?) {
        // viewState is null only when init stopped early (no session or no account); the screen
        // then closes.
        if (bundle != null && viewState != null) {
            request = bundle.getParcelable(EXTRA_REQUEST)
            val response = bundle.getParcelable<CorporateExchangeResponse>(EXTRA_RESPONSE)
            // Both extras must be present; with only one of them nothing on screen changes, though
            // request may already have been set from the bundle.
            if (response != null && request != null) {
                val impositionAmount = response.impositionAmount
                try {
                    // The recipient is applied before the payer, and each call redoes the
                    // model-number handling. A lost session here reports expiry but execution
                    // still goes on to set the amount below.
                    val recipientAccount = AccountHelper.getAccountByNumber(response.demandAccount, response.demandCurrency)
                    onRecipientAccountChosen(recipientAccount)

                    val payerAccount = AccountHelper.getAccountByNumber(response.debitAccount, response.debitCurrency)
                    onPayerAccountChosen(payerAccount)
                } catch (exception: UserNotLoggedInException) {
                    showSessionExpired()
                }

                // Replaces the payer amount with the saved impositionAmount in the payer account's
                // currency symbol; the recipient amount keeps whatever it had.
                payerAmount = Money(impositionAmount, payerAccount.currencySymbol)
                // The email flag shown comes from the request's emailConfirmation being Bool.YES;
                // this local only feeds the view state.
                val sendEmail = request?.emailConfirmation == Bool.YES
                viewState = viewState?.copy(payerAmount = payerAmount, sendEmail = sendEmail)

                // The trimmed description goes out only as an event; the description field stays
                // as it was until prepopulatedDescription or onDescriptionChanged is called.
                if (response.description != null) {
                    val description = response.description.trim()
                    emitEvent(ExchangeCurrencyVerificationEvent.ShowDescription(description))
                }
            }
        }
    }

    fun prepopulatedDescription(prepopulatedDescription: String) {
        description = prepopulatedDescription
    }

    fun onDateChanged(date: Date) {
        this.date = date
    }

    fun onDescriptionChanged(description: String?) {
        // Null is stored as an empty string, which validate then rejects.
        this.description = description ?: ""
    }

    /**
     * An account change keeps the amount's cents and only switches its currency symbol.
     */
    fun onPayerAccountChosen(account: Account) {
        payerAccount = account
        payerCurrency = account.currency
        payerAmount.setCurrency(account.currencySymbol)
        val referenceAndModelFieldValid = isReferenceAndModelFieldValid(account.accountNumber)
        // The four visibility flags come from this account alone; the two process calls afterwards
        // overwrite both model-number flags from referenceAndModelFieldsVisible and the current
        // model, so only the reference-number flags keep this account's value.
        viewState = viewState?.copy(
            payerAccount = account.name,
            payerAmount = payerAmount,
            recipientAmount = recipientAmount,
            payerReferenceNumberVisible = referenceAndModelFieldValid,
            payerModelNumberVisible = referenceAndModelFieldValid,
            recipientReferenceNumberVisible = referenceAndModelFieldValid,
            recipientModelNumberVisible = referenceAndModelFieldValid
        )
        processPayerModelNumber(payerModelNumber)
        processRecipientModelNumber(recipientModelNumber)
    }

    /**
     * Mirrors onPayerAccountChosen for the recipient side, including the same overwrite of the
     * model-number flags by the process calls.
     */
    fun onRecipientAccountChosen(account: Account) {
        recipientAccount = account
        recipientCurrency = account.currency
        recipientAmount.setCurrency(account.currencySymbol)
        val referenceAndModelFieldValid = isReferenceAndModelFieldValid(account.accountNumber)
        viewState = viewState?.copy(
            recipientAccount = account.name,
            payerAmount = payerAmount,
            recipientAmount = recipientAmount,
            payerReferenceNumberVisible = referenceAndModelFieldValid,
            payerModelNumberVisible = referenceAndModelFieldValid,
            recipientReferenceNumberVisible = referenceAndModelFieldValid,
            recipientModelNumberVisible = referenceAndModelFieldValid
        )
        processPayerModelNumber(payerModelNumber)
        processRecipientModelNumber(recipientModelNumber)
    }

    fun onPayerAmountChanged(amount: Money) {
        // An amount with the same cents is ignored even if its currency differs, so re-sending the
        // displayed value changes nothing.
        if (amount.cents == payerAmount.cents) {
            return
        }

        payerAmount = amount
        // Only one side may hold a value: with the recipient at 500 cents, entering 1000 on the
        // payer side resets the recipient to 0 in its currency and pushes both amounts, while
        // entering 0 just updates the payer.
        if (payerAmount.cents > 0 && recipientAmount.cents > 0) {
            // don't allow filling out both boxes, clear recipient box if user enters a payer value
            recipientAmount = Money(0L, recipientCurrency.currencySymbol)
            viewState = viewState?.copy(
                payerAmount = payerAmount,
                recipientAmount = recipientAmount
            )
        } else {
            viewState = viewState?.copy(payerAmount = payerAmount)
        }
    }

    fun onWithdrawAmountChanged(amount: Money) {
        // Mirror of onPayerAmountChanged for the recipient box: a nonzero recipient value resets a
        // nonzero payer amount to zero.
        if (amount.cents == recipientAmount.cents) {
            return
        }

        recipientAmount = amount
        if (recipientAmount.cents > 0 && payerAmount.cents > 0) {
            // don't allow filling out both boxes, clear payer box if user enters a recipient value
            payerAmount = Money(0L, payerCurrency.currencySymbol)
            viewState = viewState?.copy(
                payerAmount = payerAmount,
                recipientAmount = recipientAmount
            )
        } else {
            viewState = viewState?.copy(recipientAmount = recipientAmount)
        }
    }

    fun onPayerCurrencySelected(index: Int) {
        // index must be within currencies; it follows the order of the descriptions sent by
        // openCurrencySelection.
        payerCurrency = currencies[index]
        payerAmount.setCurrency(payerCurrency.currencySymbol)
        viewState = viewState?.copy(payerAmount = payerAmount)
    }

    fun onRecipientCurrencySelected(index: Int) {
        recipientCurrency = currencies[index]
        recipientAmount.setCurrency(recipientCurrency.currencySymbol)
        viewState = viewState?.copy(recipientAmount = recipientAmount)
    }

    fun onPayerReferenceNumberChanged(referenceNumber: String?) {
        payerReferenceNumber = referenceNumber
    }

    fun onRecipientReferenceNumberChanged(referenceNumber: String?) {
        recipientReferenceNumber = referenceNumber
    }

    fun openAccountSelection(isPayerAccount: Boolean) {
        // The account lists are fetched again on each call, so a lost session shows up here as
        // session expiry.
        try {
            if (isPayerAccount) {
                emitEvent(
                    ExchangeCurrencyVerificationEvent.ChoosePayerAccount(
                        AccountUtils.getCorporateExchangePayerAccounts(null)
                    )
                )
            } else {
                emitEvent(
                    ExchangeCurrencyVerificationEvent.ChooseRecipientAccount(
                        AccountUtils.getCorporateExchangeRecipientAccounts(null)
                    )
                )
            }
        } catch (exception: UserNotLoggedInException) {
            showSessionExpired()
        }
    }

    fun openCurrencySelection(isPayerCurrency: Boolean) {
        // Sends only the descriptions plus the side flag; the view answers with an index into the
        // same list.
        emitEvent(
            ExchangeCurrencyVerificationEvent.ChooseCurrency(
                currencies.map { it.description },
                isPayerCurrency
            )
        )
    }

    fun openPayerModelSelection() {
        emitEvent(ExchangeCurrencyVerificationEvent.ChoosePayerModelNumber(getPaymentModels()))
    }

    fun openRecipientModelSelection() {
        emitEvent(ExchangeCurrencyVerificationEvent.ChooseRecipientModelNumber(getPaymentModels()))
    }

    /**
     * Goes through the same processing as account changes, so picking MODEL_NUMBER_99 also clears
     * that side's reference number.
     */
    fun onPayerModelSelected(modelNumber: String) {
        processPayerModelNumber(modelNumber)
    }

    fun onRecipientModelSelected(modelNumber: String) {
        processRecipientModelNumber(modelNumber)
    }

    fun onSubmit() {
        // Computed before validation, but the error event is sent only after validation passes, so
        // the field flags are refreshed first. Equal currencies other than
        // CurrencyUtils.getDefaultCurrency go on to the request.
        val isEurToEur = payerCurrency == recipientCurrency &&
                payerCurrency == CurrencyUtils.getDefaultCurrency()

        if (!validate()) {
            return
        }

        if (isEurToEur) {
            emitEvent(ExchangeCurrencyVerificationEvent.ShowEurToEurTransferError)
        } else {
            requestExchange()
        }
    }

    /**
     * Public entry that always verifies a new exchange, without the CHANGE check in
     * requestExchange; both amounts are sent, one of them usually zero.
     */
    fun exchange() {
        showLoading()
        exchangeOfficeInteractor.verifyExchange(
            corporateExchangeResponseResponseListener,
            client,
            payerAccount,
            payerCurrency,
            payerAmount,
            recipientAccount,
            recipientCurrency,
            recipientAmount,
            payerModelNumber,
            payerReferenceNumber,
            recipientModelNumber,
            recipientReferenceNumber,
            description,
            sendEmail,
            date
        )
    }

    /**
     * Used when the saved request's action is CHANGE; it passes that request's transaction date
     * and time along with the edited values.
     */
    private fun exchangeFromRequest() {
        showLoading()
        exchangeOfficeInteractor.editExchange(
            corporateExchangeResponseResponseListener,
            client,
            payerAccount,
            payerCurrency,
            payerAmount,
            recipientAccount,
            recipientCurrency,
            recipientAmount,
            payerModelNumber,
            payerReferenceNumber,
            recipientModelNumber,
            recipientReferenceNumber,
            description,
            sendEmail,
            date,
            request?.transactionDate,
            request?.transactionTime
        )
    }

    private fun getPaymentModels(): List<String> {
        val paymentModelStore = BasePaymentUtils.getPaymentModels()
        val models = ArrayList<String>()

        // A null or empty store yields an empty list, so the model pickers then offer no choices.
        if (paymentModelStore != null && paymentModelStore.size() > 0) {
            for (model in paymentModelStore.items) {
                models.add(model.value)
            }
        }

        return models
    }

    private fun isReferenceAndModelFieldValid(accountNumber: String): Boolean {
        // Pure prefix checks; an empty account number gives false.
        val firstPrefix = accountNumber.startsWith(ACCOUNT_PREFIX_17)
        val secondPrefix = accountNumber.startsWith(ACCOUNT_PREFIX_18)
        return firstPrefix or secondPrefix
    }

    private fun processPayerModelNumber(modelNumber: String) {
        // When the fields are off, the model is blanked and hidden whatever was passed in. When
        // on, the default model keeps the model field hidden and any other value shows it;
        // MODEL_NUMBER_99 also drops the reference number.
        if (referenceAndModelFieldsVisible) {
            payerModelNumber = modelNumber
            if (modelNumber == MODEL_NUMBER_99) {
                payerReferenceNumber = null
            }

            viewState = viewState?.copy(
                payerModelNumber = payerModelNumber,
                payerModelNumberVisible = payerModelNumber != DEFAULT_PAYER_MODEL_NUMBER
            )
        } else {
            payerModelNumber = ""
            viewState = viewState?.copy(payerModelNumber = payerModelNumber, payerModelNumberVisible = false)
        }
    }

    /**
     * Same rules as processPayerModelNumber, applied to the recipient fields.
     */
    private fun processRecipientModelNumber(modelNumber: String) {
        if (referenceAndModelFieldsVisible) {
            recipientModelNumber = modelNumber
            if (modelNumber == MODEL_NUMBER_99) {
                recipientReferenceNumber = null
            }

            viewState = viewState?.copy(
                recipientModelNumber = recipientModelNumber,
                recipientModelNumberVisible = recipientModelNumber != DEFAULT_RECIPIENT_MODEL_NUMBER
            )
        } else {
            recipientModelNumber = ""
            viewState = viewState?.copy(recipientModelNumber = recipientModelNumber, recipientModelNumberVisible = false)
        }
    }

    private fun requestExchange() {
        // A null request, as on a screen opened without extras, takes the verify path.
        if (request?.action == CorporateExchangeRequest.Action.CHANGE) {
            exchangeFromRequest()
        } else {
            exchange()
        }
    }

    private fun validate(): Boolean {
        // Either side's amount is enough: payer 0 and recipient 250 cents is valid. The
        // description is not trimmed, so a single space passes.
        val isAmountValid = this.payerAmount.cents != 0L || this.recipientAmount.cents != 0L
        val isDescriptionValid = description.isNotEmpty()
        // Flags are written before returning so the view can mark invalid fields even when submit
        // stops here.
        viewState = viewState?.copy(isAmountValid = isAmountValid, isDescriptionValid = isDescriptionValid)
        return isAmountValid && isDescriptionValid
    }

    /**
     * Shared by exchange and exchangeFromRequest; both callbacks hide the loading indicator those
     * methods showed.
     */
    private val corporateExchangeResponseResponseListener = object : ExchangeResponseListener {
        override fun fail(errors: ArrayList<Error>) {
            hideLoading()
            showError(errors)
        }

        override fun success(
            request: CorporateExchangeRequest,
            response: CorporateExchangeResponse
        ) {
            hideLoading()
            // The response's processDate is copied onto the request as its order date before both
            // are handed on in ExchangeVerified.
            request.setOrderDate(response.processDate)
            emitEvent(ExchangeCurrencyVerificationEvent.ExchangeVerified(request, response))
        }
    }

    /**
     * Both default model numbers equal MODEL_NUMBER_99, so the starting model hides its field and
     * clears its reference number.
     */
    companion object {
        private const val ACCOUNT_PREFIX_17 = "17"
        private const val ACCOUNT_PREFIX_18 = "18"

        private const val MODEL_NUMBER_99 = "99"
        private const val DEFAULT_PAYER_MODEL_NUMBER = "99"
        private const val DEFAULT_RECIPIENT_MODEL_NUMBER = "99"

        private const val EXTRA_REQUEST = "EXTRA_REQUEST"
        private const val EXTRA_RESPONSE = "EXTRA_RESPONSE"
    }
}
