/*
 * Backs a screen that asks to return funds for a SEPA payment. The screen first passes in the
 * payment, account and client through setInitialScreenData. It then reports the chosen reason
 * index, the remark and the additional-message checkbox, and finally calls sendReturnFundsRequest.
 * For outgoing instant payments, a return-funds request goes through ReturnFundsInteractor first,
 * and the email is sent only if that succeeds; any other payment goes straight to the email. Both
 * calls run on the IO scheduler and report back on the callback scheduler as loading changes plus
 * success or error dialog events.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds

import com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsEmailInteractor
import com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsInteractor
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.payments.returnfunds.SendMailInputRequest
import com.taltevio.erste.data.models.recallpayment.ReturnFundsRequest
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.toFormattedMoneyString
import com.taltevio.erste.ui.payments.corporate.details.buildEmailBodyEN
import com.taltevio.erste.ui.payments.corporate.details.buildEmailBodyHR
import com.taltevio.erste.ui.payments.corporate.details.ReturnFundsReason
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.shared.PaymentType
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.erste.ui.shared.utils.toModelAndReferenceNumber
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client

import io.reactivex.Scheduler
import javax.inject.Inject

class SepaReturnFundsViewModel @Inject constructor(
    private val returnFundsInteractor: ReturnFundsInteractor,
    private val returnFundsEmailInteractor: ReturnFundsEmailInteractor,
    private val preferences: Preferences,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<SepaReturnFundsState, SepaReturnFundsEvent>() {

    /**
     * Assigned only when setInitialScreenData receives a non-null account. emailBody reads it, so
     * sending before that throws UninitializedPropertyAccessException.
     */
    lateinit var account: Account
    private var client: Client? = null
    /**
     * Must be set by setInitialScreenData before any send, because emailBody and the email subject
     * data read it.
     */
    private lateinit var paymentData: IntPaymentOrderTemplateResponse
    private var remark = ""
    private var isAdditionalMsgChecked: Boolean = false
    private var returnFundsReasonText: String = ""
    /**
     * -1 means no reason selected yet. Both reason builders map it to no code, which leaves only
     * the free text.
     */
    private var returnFundReasonIndex: Int = -1

    /**
     * Builds the reason sent with the instant-payment request. Indexes 0 to 5 pick a reason code
     * and any other index picks none. The code and the text are joined by a space, and trim
     * removes that space when either side is empty; for example, index -1 with "late" gives
     * "late".
     */
    private fun buildIPReturnFundsReason(index: Int, text: String): String {
        val retVal = when (index) {
            0 -> ReturnFundsReason.AC03.key
            1 -> ReturnFundsReason.AM09.key
            2 -> ReturnFundsReason.DUPL.key
            3 -> ReturnFundsReason.TECH.key
            4 -> ReturnFundsReason.FRAD.key
            5 -> ReturnFundsReason.CUST.key
            else -> ""
        }

        return "$retVal $text".trim()
    }

    /**
     * Builds the reason shown in the email, using the same index-to-code mapping as
     * buildIPReturnFundsReason.
     */
    private fun buildReturnFundsReason(
        index: Int,
        text: String,
        additionalRecipientMessage: String
    ): String {
        val retVal: String = when (index) {
            0 -> ReturnFundsReason.AC03.key
            1 -> ReturnFundsReason.AM09.key
            2 -> ReturnFundsReason.DUPL.key
            3 -> ReturnFundsReason.TECH.key
            4 -> ReturnFundsReason.FRAD.key
            5 -> ReturnFundsReason.CUST.key
            else -> ""
        }

        // Only reason index 0 with the checkbox ticked and a non-blank message gets the extra
        // message, placed on a new HTML line after a <br> tag.
        if (index == 0 && isAdditionalMsgChecked && additionalRecipientMessage.isNotBlank()) {
            return "${"$retVal $text".trim()}<br>$additionalRecipientMessage"
        }

        return "$retVal $text".trim()
    }

    /**
     * Reads account, paymentData, remark and the stored reason fields, so the setters must run
     * before this. Both language branches pass identical arguments, and the order key is "W"
     * followed by the two transaction keys.
     */
    private fun emailBody(additionalRecipientMessage: String, status: String): String {
        val iban = account.iban
        val receipientAccount = paymentData.receipientAccount
        val reason: String =
            buildReturnFundsReason(returnFundReasonIndex, returnFundsReasonText, additionalRecipientMessage)

        // Any language other than Croatian falls back to the English template.
        return when (preferences.currentLanguage) {
            Language.CROATIAN -> buildEmailBodyHR(
                client?.name ?: "",
                String.format("W%s%s", paymentData.transactionKey1, paymentData.transactionKey2),
                status,
                "$iban (${CURRENCY})",
                "$receipientAccount (${CURRENCY})",
                toModelAndReferenceNumber(paymentData.paymentMode, paymentData.paymentRefNo, " "),
                "${paymentData.currencyAmount.toFormattedMoneyString()} ${CurrencyUtils.getCurrencyByNumber("${paymentData.paymentCurrencyCode}")?.currencySymbol}",
                DateHelper.format("${paymentData.executionDate}"),
                remark,
                reason
            )
            else -> buildEmailBodyEN(
                client?.name ?: "",
                String.format("W%s%s", paymentData.transactionKey1, paymentData.transactionKey2),
                status,
                "$iban (${CURRENCY})",
                "$receipientAccount (${CURRENCY})",
                toModelAndReferenceNumber(paymentData.paymentMode, paymentData.paymentRefNo, " "),
                "${paymentData.currencyAmount.toFormattedMoneyString()} ${CurrencyUtils.getCurrencyByNumber("${paymentData.paymentCurrencyCode}")?.currencySymbol}",
                DateHelper.format("${paymentData.executionDate}"),
                remark,
                reason
            )
        }
    }

    private fun emailRecipient() =
            EMAIL_PROD

    private fun emailRecipientCC() =
            ""

    private fun emailSubject(emailSubject: String, isDemo: Boolean = false) =
        if (isDemo) "$emailSubject (DEMO)" else emailSubject

    /**
     *  Sends the return funds request as an email via ReturnFundsEmailInteractor
     */
    fun sendReturnFundsEmailRequest(
        emailSubject: String,
        showReturnFundsReason: String,
        additionalRecipientMessage: String,
        status: String
    ) {
        // Stored so that emailBody builds the reason from the text given in this call, which also
        // covers the call made after the instant-payment request.
        returnFundsReasonText = showReturnFundsReason
        // Every outcome of the subscription below hides loading again.
        showLoading()

        val request = SendMailInputRequest(
            emailRecipient(),
            emailRecipientCC(),
            emailSubject(emailSubject),
            emailBody(additionalRecipientMessage, status)
        )
        // The outcome reaches onSuccess, onError or onBadRequest on the callback scheduler.
        returnFundsEmailInteractor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, ::onSuccess, ::onError, onBadRequest = ::onBadRequest)
    }

    /**
     * The response payload is ignored; any success shows the success dialog.
     */
    private fun onSuccess(data: Any) {
        hideLoading()
        emitEvent(SepaReturnFundsEvent.ShowSepaReturnFundsSuccessDialog)
    }

    /**
     * A null exception message is shown as an empty string.
     */
    private fun onError(exception: Throwable) {
        hideLoading()
        emitEvent(SepaReturnFundsEvent.ShowSepaReturnFundsErrorDialog(exception.message ?: ""))
    }

    private fun onBadRequest(response: MessageResponse) {
        hideLoading()
        emitEvent(SepaReturnFundsEvent.ShowSepaReturnFundsErrorDialog(response.message ?: ""))
    }

    /**
     *
     * Sends the instant payment return funds request and, if it succeeds, the email
     */
    private fun sendReturnFundsForIp(
        returnFundsIpRequest: ReturnFundsRequest,
        emailSubject: String,
        returnFundsReason: String,
        additionalRecipientMessage: String,
        status: String
    ) {

        // A successful response can still carry isFailure. In that case the error dialog is shown
        // and no email is sent.
        returnFundsInteractor.execute(returnFundsIpRequest)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    // Loading is hidden here, and sendReturnFundsEmailRequest shows it again for
                    // the email call.
                    hideLoading()

                    if (it.isFailure) {
                        emitEvent(SepaReturnFundsEvent.ShowSepaReturnFundsErrorDialog(it.error))
                    } else {
                        sendReturnFundsEmailRequest(
                            emailSubject,
                            returnFundsReason,
                            additionalRecipientMessage,
                            status
                        )
                    }

                },
                {
                    hideLoading()

                    emitEvent(SepaReturnFundsEvent.ShowSepaReturnFundsErrorDialog(it.message ?: ""))
                },
                onBadRequest = {
                    hideLoading()

                    emitEvent(SepaReturnFundsEvent.ShowSepaReturnFundsErrorDialog(it.message ?: ""))
                }
            )

    }

    /**
     * Public entry point for the send action. It chooses between the instant-payment path and the
     * email-only path.
     */
    fun sendReturnFundsRequest(
        sepaPayment: IntPaymentOrderTemplateResponse?,
        emailSubject: String, returnFundsReason: String, additionalRecipientMessage: String,
        status: String
    ) {

        // A null payment, or any order type other than outgoing instant payment, takes the
        // email-only path.
        if (sepaPayment != null && "INSTANT_PAYMENT_OUT" == sepaPayment.orderTypeInstantPayment) {
            returnFundsReasonText = returnFundsReason
            val reason: String =
                buildIPReturnFundsReason(returnFundReasonIndex, returnFundsReason)
            // The order number is the two transaction keys concatenated and parsed as a Long; for
            // example, "12" and "345" give 12345. toLong throws NumberFormatException if the
            // joined text is not numeric.
            val ipRetutnFundsRequest: ReturnFundsRequest = ReturnFundsRequest(
                additionalInfo = additionalRecipientMessage,
                orderNumber = String.format(
                    "%s%s",
                    sepaPayment.transactionKey1, sepaPayment.transactionKey2
                ).toLong(),
                paymentOrderType = PaymentType.SEPA.key,
                recallReason = reason
            )

            // Passes the raw reason text rather than the built reason, so the email later builds
            // its own reason from the index and the text.
            sendReturnFundsForIp(
                ipRetutnFundsRequest, emailSubject, returnFundsReason, additionalRecipientMessage, status
            )
        } else {
            sendReturnFundsEmailRequest(
                emailSubject,
                returnFundsReason,
                additionalRecipientMessage,
                status
            )
        }

    }

    /**
     * A null account or client keeps any previously stored value, while the state receives the
     * arguments exactly as passed, nulls included.
     */
    fun setInitialScreenData(
        sepaPayment: IntPaymentOrderTemplateResponse,
        account: Account?,
        client: Client?
    ) {
        if (account != null) this.account = account
        if (client != null) this.client = client

        paymentData = sepaPayment

        // Carries over the current reason index so the screen shows the selection already made.
        composeViewState = SepaReturnFundsState(
            sepaPayment,
            account,
            client,
            returnFundReason = returnFundReasonIndex
        )
    }

    fun updateRemark(remark: String) {
        this.remark = remark
        // The field keeps the remark for the email even when there is no state yet to copy.
        composeViewState = composeViewState?.copy(remark = remark)
    }

    fun openBottomDialog() {
        emitEvent(SepaReturnFundsEvent.ShowSepaReturnFundsReasonDialog)
    }

    /**
     * The index is read by both reason builders at send time, not when it is selected.
     */
    fun onSelectReturnFundsReasonOption(returnFundReasonIndex: Int) {
        this.returnFundReasonIndex = returnFundReasonIndex
        composeViewState = composeViewState?.copy(returnFundReason = returnFundReasonIndex)
    }

    /**
     * Only affects the email body, and only when reason index 0 is selected.
     */
    fun additionalMessageChecked(additionalMessageChecked: Boolean) {
        this.isAdditionalMsgChecked = additionalMessageChecked
    }

    companion object {
        /**
         * Appended as a label to both account numbers in the email, whatever the payment's own
         * currency code.
         */
        private const val CURRENCY = "EUR"
        private const val EMAIL_UAT = "uat.tester@bank.example;"
        private const val EMAIL_UAT_CC =
            "tester1@bank.example;tester2@bank.example;tester3@bank.example;tester4@bank.example;tester5@bank.example;tester6@bank.example;tester7@bank.example;tester8@bank.example"
        private const val EMAIL_PROD = "customer.support@bank.example"
    }
}
