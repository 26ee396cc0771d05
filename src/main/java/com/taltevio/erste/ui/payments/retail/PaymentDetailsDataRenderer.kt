/*
 * Fills a retail payment detail screen from one PaymentOrder by calling the injected view's show
 * methods. render is the only public method; it runs the payer, recipient, date and description,
 * purpose code and fee steps in that order. Rate strings pass through getConversionRateFromString
 * into Rate, which is either the process-day marker or a number, and a number of 0.0 shows
 * nothing. The steps share no state besides the view, and missing, empty or zero values mostly
 * just skip the matching show call.
 */
package com.taltevio.erste.ui.payments.retail

import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.extensions.ifNotEmpty
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.payments.RetailPaymentDetailsBaseView
import com.taltevio.erste.ui.shared.utils.BasePaymentUtils
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.generated.models.BaseAccount
import com.taltevio.smartbanking.helpers.AccountHelper
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.models.PaymentPurposeCode
import timber.log.Timber
import javax.inject.Inject

class PaymentDetailsDataRenderer @Inject constructor(private val view: RetailPaymentDetailsBaseView) {

    private fun getConversionRateFromString(rate: String?): Rate = when {
        rate.isNullOrEmpty() -> Rate.Value(0.0)
        rate.trim() == RATE_ON_PROCESS_DAY_API_FLAG -> Rate.OnProcessDay()
        else -> Rate.Value(try {
            rate.replace(",", ".").toDouble()
        } catch (e: NumberFormatException) {
            Timber.e(e, "Exception caught while parsing double [$rate]")
            0.0
        })
    }

    private fun processPayerAmount(paymentOrder: PaymentOrder) {
        val amount = paymentOrder.payerAmount
        // A null amount and one of zero cents are treated alike: both show the process-day label
        // instead of an amount.
        val notNullOrZero = amount != null && amount.cents != 0L
        if (!notNullOrZero) {
            view.showPayerAmountOnProcessDayLabel()
        } else {
            val currency = CurrencyUtils.getCurrencyByNumber(paymentOrder.payerCurrencyNumber)
            // When the currency number matches no currency, the amount is shown without setting
            // its currency.
            if (currency != null) {
                amount?.currency = currency.currencySymbol
            }
            view.showAmount(amount.toString())
        }
    }

    private fun processPayerConversionRate(paymentOrder: PaymentOrder) {
        val rate = getConversionRateFromString(paymentOrder.payerConversionRate)
        // The process-day case sets both the payer rate label and the recipient amount label. A
        // Value is shown only when it is above 0.0, so empty or unparsable rates show nothing.
        when (rate) {
            is Rate.OnProcessDay -> {
                view.showPayerConversionRateValidOnProcessDay()
                view.showRecipientAmountOnProcessDayLabel()
            }
            is Rate.Value -> if (rate.value > 0.0) {
                view.showPayerConversionRate(rate.value)
            }
        }
    }

    private fun processPayerDetails(paymentOrder: PaymentOrder) {
        val payerAccountNumber = paymentOrder.payerAccountNumber
        val account: BaseAccount? = try {
            AccountHelper.getAccountByNumber(payerAccountNumber)
        } catch (e: UserNotLoggedInException) {
            view.showSessionExpired()
            return
        }
        // An account number with no matching account leaves the account name unset.
        if (account != null) {
            view.showPayerAccountName(account.name)
        }
        paymentOrder.payerName?.ifNotEmpty { view.showPayerName(it.trim()) }
        processPayerAmount(paymentOrder)
        processPayerConversionRate(paymentOrder)
    }

    private fun processRecipientAmount(paymentOrder: PaymentOrder) {

        val defaultCurrencyNumber = CurrencyUtils.getDefaultCurrency().currencyNumber
        // Keeps the amount when it is non-zero on an internal payment between different
        // currencies, or whenever the payer currency is not the default one; in that second case
        // only a null amount is dropped. Example: internal, different currencies, default payer
        // currency, 0 cents: both tests fail and nothing is shown.
        var notDefaultCurr = paymentOrder.recipientAmount.takeIf {
            val notNullOrZero = it != null && it.cents != 0L
            (notNullOrZero && paymentOrder.isInternal &&
                    paymentOrder.payerCurrencyNumber != paymentOrder.recipientCurrencyNumber) ||
                    (paymentOrder.payerCurrencyNumber != defaultCurrencyNumber)
        }
        notDefaultCurr?.let {
            view.showRecipientAmount(it.toString())
        }
    }

    private fun processRecipientConversionRate(paymentOrder: PaymentOrder) {
        val rate = getConversionRateFromString(paymentOrder.recipientConversionRate)
        // Unlike the payer rate, the process-day case here sets only the recipient rate label.
        when (rate) {
            is Rate.OnProcessDay -> {
                view.showRecipientConversionRateOnProcessDayLabel()
            }
            is Rate.Value -> if (rate.value > 0.0) {
                view.showRecipientConversionRate(rate.value)
            }
        }
    }

    private fun processRecipientDetails(paymentOrder: PaymentOrder) {
        val recipientAccountNumber = paymentOrder.recipientAccountNumber
        view.showRecipientAccountNumber(recipientAccountNumber)
        processRecipientName(paymentOrder.recipientName, paymentOrder.realCreditor)
        paymentOrder.recipientAddress?.ifNotEmpty { view.showRecipientAddress(it) }

        processRecipientAmount(paymentOrder)
        processRecipientConversionRate(paymentOrder)

        if (!paymentOrder.isInternal) {
            // Reference code and number are only shown on non-internal transactions
            paymentOrder.recipientReferenceCode?.ifNotEmpty {
                view.showRecipientReferenceCode(it)
            }
            paymentOrder.recipientReferenceNumber?.ifNotEmpty {
                view.showRecipientReferenceNumber(it)
            }
        }
    }

    private fun processRecipientName(recipientName: String?, realCreditor: String?) {
        when {
            // The recipient name takes precedence over realCreditor. The explicit null checks give
            // the smart cast that trim needs, and when neither check passes no name is shown.
            recipientName != null && recipientName.isNotNullOrEmpty() -> view.showRecipientName(recipientName.trim())
            realCreditor != null && realCreditor.isNotNullOrEmpty() -> view.showRecipientName(realCreditor.trim())
        }
    }

    private fun showAdditionalInfo(paymentOrder: PaymentOrder) {

        if (!paymentOrder.isInternal) {
            paymentOrder.purposeCode?.let {
                if (it.isNotNullOrEmpty()) {
                    // Matches the code exactly against the list from BasePaymentUtils; no match
                    // shows nothing, and internal payments never show a purpose code.
                    BasePaymentUtils.getPaymentPurposeCodes().items.find { purposeCode: PaymentPurposeCode ->
                        purposeCode.purposeCode == paymentOrder.purposeCode
                    }?.let { code -> view.showPurposeCode(code.title) }
                }
            }
        }

        // Shows the fee only when it is non-null with non-zero cents, always with the default
        // currency's symbol whatever the payer currency.
        paymentOrder.transactionFee.let { fee ->
            val notNullOrZero = fee != null && fee.cents != 0L
            if (notNullOrZero) {
                fee?.currency = CurrencyUtils.getDefaultCurrency().currencySymbol
                view.showTransactionFee(fee.toString())
            }
        }
    }

    private fun showTransactionDetails(paymentOrder: PaymentOrder) {
        val date = paymentOrder.date
        // Falls back to an empty string when the formatted date is null.
        view.showExecutionDate(date.toString(DateHelper.toString(date)) ?: "")
        view.showDescription(paymentOrder.description)
    }


    fun render(paymentOrder: PaymentOrder) {

        processPayerDetails(paymentOrder)
        processRecipientDetails(paymentOrder)
        showTransactionDetails(paymentOrder)
        showAdditionalInfo(paymentOrder)
    }
}
