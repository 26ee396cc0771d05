/*
 * Drives the screen for asking the bank to return funds from a national corporate payment. The
 * screen first calls setInitialScreenData with the payment, then passes in the chosen reason
 * index, the remark and the additional-message checkbox. These are kept in private fields, and
 * some are copied into composeViewState. On submit, sendReturnFundsRequest either sends an
 * instant-payment recall request and then, only if that succeeds, the notification email, or it
 * sends the email directly. Each network call runs on the IO scheduler, delivers on the callback
 * scheduler, and ends by hiding the loader and emitting a success or error dialog event.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.returnfunds

import com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsEmailInteractor
import com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsInteractor
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.payments.returnfunds.SendMailInputRequest
import com.taltevio.erste.data.models.recallpayment.ReturnFundsRequest
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.payments.corporate.details.buildEmailBodyEN
import com.taltevio.erste.ui.payments.corporate.details.buildEmailBodyHR
import com.taltevio.erste.ui.payments.corporate.details.ReturnFundsReason
import com.taltevio.erste.ui.payments.corporate.details.national.returnfunds.NationalReturnFundsEvent.ShowNationalReturnFundsErrorDialog
import com.taltevio.erste.ui.payments.corporate.details.national.returnfunds.NationalReturnFundsEvent.ShowNationalReturnFundsReasonDialog
import com.taltevio.erste.ui.payments.corporate.details.national.returnfunds.NationalReturnFundsEvent.ShowNationalReturnFundsSuccessDialog
import com.taltevio.erste.ui.shared.PaymentType
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.erste.ui.shared.utils.toModelAndReferenceNumber
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Results and dialogs leave through emitEvent, and screen data goes out through composeViewState,
 * both inherited from BaseViewModel.
 */
class NationalReturnFundsViewModel @Inject constructor(
    private val sessionHandler: SessionHandler,
    private val returnFundsInteractor: ReturnFundsInteractor,
    private val returnFundsEmailInteractor: ReturnFundsEmailInteractor,
    private val preferences: Preferences,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
) : BaseViewModel<NationalReturnFundsState, NationalReturnFundsEvent>() {

    companion object {
        private const val CURRENCY: String = "EUR"
        /**
         * This is the only address emailRecipient returns, so every email from this screen goes to
         * it.
         */
        private const val EMAIL_PROD: String = "support@bank.example"
        private const val EMAIL_UAT: String = "uat.recipient@bank.example;"
        private const val EMAIL_UAT_CC: String =
            "uat.cc1@bank.example;uat.cc2@bank.example;uat.cc3@bank.example;uat.cc4@bank.example;uat.cc5@bank.example;uat.cc6@bank.example;uat.cc7@bank.example;uat.cc8@bank.example"
    }

    /**
     * Only setInitialScreenData sets this, and emailBody reads it, so that call must come before
     * any send; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentData: CorporatePaymentItem
    private var remark = ""
    /**
     * The value -1 means no reason has been chosen yet. Both reason builders map it to an empty
     * code, so the reason becomes just the typed text.
     */
    private var returnFundReasonIndex: Int = -1
    /**
     * Both send paths write this just before emailBody runs, and emailBody reads it through
     * buildReturnFundsReason.
     */
    private var returnFundsReasonText: String = ""
    /**
     * Read at construction and again in setInitialScreenData; a null client gives an empty name in
     * the email body.
     */
    private var client: Client? = sessionHandler.getClientInfo()

    /**
     * Matters only for reason index 0, where the additional message is appended to the email
     * reason only while this is true.
     */
    private var isAdditionalMsgChecked: Boolean = false

    /**
     * Maps option index 0..5 to a reason code and puts it before the text; any other index gives
     * no code. Example: index -1 with text "Wrong amount" gives " Wrong amount", which is trimmed
     * to "Wrong amount". Index 0 with the box checked and the message "Call me" gives the AC03
     * key, a space, the text, then "<br>Call me".
     */
    private fun buildReturnFundsReason(
        selectedIndex: Int,
        selectedText: String,
        additionalRecipientMessage: String,
    ): String {
        var retFundsReason = ""
        val retFundsReasonString = (when (selectedIndex) {
            0 -> ReturnFundsReason.AC03.key
            1 -> ReturnFundsReason.AM09.key
            2 -> ReturnFundsReason.DUPL.key
            3 -> ReturnFundsReason.TECH.key
            4 -> ReturnFundsReason.FRAD.key
            5 -> ReturnFundsReason.CUST.key
            else -> ""
        } + " " + selectedText).trim()

        // Any other index, an unchecked box or a blank message leaves the additional message out
        // entirely.
        if (selectedIndex == 0 && isAdditionalMsgChecked && additionalRecipientMessage.isNotBlank()) {
            retFundsReason = "$retFundsReasonString<br>$additionalRecipientMessage"
        } else {
            retFundsReason = retFundsReasonString
        }
        return retFundsReason
    }

    /**
     * Builds the email text from paymentData plus the stored remark and reason. Both branches pass
     * identical values and differ only in which builder they call. Croatian picks the HR builder,
     * and every other language falls to the English one.
     */
    private fun emailBody(additionalRecipientMessage: String, status: String): String {
        val payerAccountNumber = paymentData.getPayerAccountNumber()
        val iban = paymentData.getIban()
        val retFundsReason = buildReturnFundsReason(
            returnFundReasonIndex,
            returnFundsReasonText,
            additionalRecipientMessage,
        )
        return if (preferences.currentLanguage == Language.CROATIAN) {
            // The transaction number is "W" followed by the transaction date, then the time. Both
            // account fields carry a fixed "(EUR)" suffix, and the amount is German-formatted with
            // the payer currency's symbol. The value date uses dd.MM.yyyy, or an empty string when
            // DateHelper returns null.
            buildEmailBodyHR(
                imePrezime = client?.getName() ?: "",
                transakcijskiBroj = "W${paymentData.getTransactionDate()}${paymentData.getTransactionTime()}",
                status = status,
                platitelj = payerAccountNumber + " " + "(EUR)",
                primatelj = iban + " " + "(EUR)",
                pozivNaBroj = toModelAndReferenceNumber(
                        paymentData.getDebitModel(),
                        paymentData.getDebitReferenceNumber(),
                        " ",
                    ),
                iznos = paymentData.getAmount()
                    .formatGerman() + " " + CurrencyUtils.getCurrencyByNumber(paymentData.getPayerCurrencyNumber().toString())?.getCurrencySymbol(),
                datumValute = DateHelper.toString(paymentData.getCurrencyDate(), "dd.MM.yyyy") ?: "",
                napomena = remark,
                razlog = retFundsReason,
            )
        } else {
            buildEmailBodyEN(
                imePrezime = client?.getName() ?: "",
                transakcijskiBroj = "W${paymentData.getTransactionDate()}${paymentData.getTransactionTime()}",
                status = status,
                platitelj = payerAccountNumber + " " + "(EUR)",
                primatelj = iban + " " + "(EUR)",
                pozivNaBroj = toModelAndReferenceNumber(
                        paymentData.getDebitModel(),
                        paymentData.getDebitReferenceNumber(),
                        " ",
                    ),
                iznos = paymentData.getAmount()
                    .formatGerman() + " " + CurrencyUtils.getCurrencyByNumber(paymentData.getPayerCurrencyNumber().toString())?.getCurrencySymbol(),
                datumValute = DateHelper.toString(paymentData.getCurrencyDate(), "dd.MM.yyyy") ?: "",
                napomena = remark,
                razlog = retFundsReason,
            )
        }
    }

    /**
     * Always the production address; emailRecipientCC below adds no copies.
     */
    private fun emailRecipient(): String {
        return EMAIL_PROD
    }

    private fun emailRecipientCC(): String {
        return ""
    }

    /**
     * Appends " (DEMO)" only when isDemo is true. The only caller here passes no flag, so the
     * subject goes out unchanged.
     */
    private fun emailSubject(emailSubject: String, isDemo: Boolean = false): String {
        return if (isDemo) {
            "$emailSubject (DEMO)"
        } else {
            emailSubject
        }
    }

    /**
     * Uses the same code mapping as buildReturnFundsReason but never appends the additional
     * message, because the recall request carries that message separately in additionalInfo.
     */
    private fun ipReturnFundsReason(
        selectedIndex: Int,
        selectedText: String,
    ): String {
        val retFundsReasonString = (when (selectedIndex) {
            0 -> ReturnFundsReason.AC03.key
            1 -> ReturnFundsReason.AM09.key
            2 -> ReturnFundsReason.DUPL.key
            3 -> ReturnFundsReason.TECH.key
            4 -> ReturnFundsReason.FRAD.key
            5 -> ReturnFundsReason.CUST.key
            else -> ""
        } + " " + selectedText).trim()

        return retFundsReasonString
    }

    /**
     * Runs the recall request, and the email is sent only when the result is not a failure. A
     * failed recall shows the error dialog and sends no email. Errors and bad-request responses
     * also end in the error dialog, with an empty message when the throwable has none.
     */
    private fun sendReturnFundsForIp(
        returnFundsIpRequest: ReturnFundsRequest,
        emailSubject: String,
        returnFundsReason: String,
        additionalRecipientMessage: String,
        status: String,
    ) {
        // C = subscribeOn, v = observeOn
        returnFundsInteractor.execute(returnFundsIpRequest)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    // Hides the loader here, and sendReturnFundsEmailRequest shows it again for
                    // the email call.
                    hideLoading()
                    if (it.isFailure) emitEvent(ShowNationalReturnFundsErrorDialog(it.error))
                    else sendReturnFundsEmailRequest(
                        emailSubject = emailSubject,
                        returnFundsReason = returnFundsReason,
                        additionalRecipientMessage = additionalRecipientMessage,
                        status = status,
                    )
                },
                {
                    hideLoading()
                    emitEvent(ShowNationalReturnFundsErrorDialog(it.message ?: ""))
                },
                onBadRequest = {
                    hideLoading()
                    emitEvent(ShowNationalReturnFundsErrorDialog(it.message ?: ""))
                },
            )
    }

    fun additionalMessageChecked(additionalMessageChecked: Boolean) {
        isAdditionalMsgChecked = additionalMessageChecked
    }

    /**
     * Stored for the reason builders and copied into the view state so the UI can mark the chosen
     * option. The copy is skipped while composeViewState is still null.
     */
    fun onSelectReturnFundsReasonOption(returnFundReasonIndex: Int) {
        this.returnFundReasonIndex = returnFundReasonIndex
        composeViewState = composeViewState?.copy(returnFundReason = returnFundReasonIndex)
    }

    fun openBottomDialog() {
        emitEvent(ShowNationalReturnFundsReasonDialog)
    }

    /**
     * Public so the instant-payment path can chain into it after a successful recall. The reason
     * text must be stored first, because emailBody reads returnFundsReasonText rather than this
     * parameter.
     */
    fun sendReturnFundsEmailRequest(
        emailSubject: String,
        returnFundsReason: String,
        additionalRecipientMessage: String,
        status: String,
    ) {
        returnFundsReasonText = returnFundsReason
        showLoading()
        returnFundsEmailInteractor.execute(
            SendMailInputRequest(
                recipient = emailRecipient(),
                recipientCC = emailRecipientCC(),
                emailSubject = emailSubject(emailSubject = emailSubject),
                emailBody = emailBody(
                    additionalRecipientMessage,
                    status,
                ),
            ),
        )
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    hideLoading()
                    // Emitted only after the email call succeeds, whichever path led here.
                    emitEvent(ShowNationalReturnFundsSuccessDialog)
                },
                {
                    hideLoading()
                    emitEvent(ShowNationalReturnFundsErrorDialog(it.message ?: ""))
                },
                onBadRequest = {
                    hideLoading()
                    emitEvent(ShowNationalReturnFundsErrorDialog(it.message ?: ""))
                },
            )
    }

    /**
     * Chooses the path by order type: only "INSTANT_PAYMENT_OUT" goes through the recall request
     * first, and any other type or a null item sends just the email. Both paths put the client
     * name and a space before the subject.
     */
    fun sendReturnFundsRequest(
        corporatePaymentItem: CorporatePaymentItem?,
        emailSubject: String,
        returnFundsReason: String,
        additionalRecipientMessage: String,
        status: String,
    ) {
        if (corporatePaymentItem?.getOrderTypeIP() == "INSTANT_PAYMENT_OUT") {
            returnFundsReasonText = returnFundsReason
            val retFundsReason = ipReturnFundsReason(
                returnFundReasonIndex,
                returnFundsReason,
            )
            // The order number is built from the transaction date plus the transaction time,
            // converted to Long; the payment order type is always the national type.
            val returnFundsRequest = ReturnFundsRequest(
                additionalInfo = additionalRecipientMessage,
                orderNumber = (corporatePaymentItem.getTransactionDate() + corporatePaymentItem.getTransactionTime()).toLong(),
                paymentOrderType = PaymentType.NATIONAL.key,
                recallReason = retFundsReason,
            )
            sendReturnFundsForIp(returnFundsRequest, client?.getName() + " " + emailSubject, returnFundsReason, additionalRecipientMessage, status)
        } else {
            sendReturnFundsEmailRequest(client?.getName() + " " + emailSubject, returnFundsReason, additionalRecipientMessage, status)
        }
    }

    /**
     * Must run before any send. It sets paymentData, refreshes the client and creates the view
     * state, keeping any reason index already chosen.
     */
    fun setInitialScreenData(corporatePaymentItem: CorporatePaymentItem) {
        client = sessionHandler.getClientInfo()
        paymentData = corporatePaymentItem
        composeViewState = NationalReturnFundsState(
            corporatePaymentItem = paymentData,
            returnFundReason = returnFundReasonIndex,
        )
    }

    /**
     * The remark fills the note field of the email body. The state copy is skipped if
     * setInitialScreenData has not yet created a state.
     */
    fun updateRemark(remark: String) {
        this.remark = remark
        composeViewState = composeViewState?.copy(remark = remark)
    }
}
