/*
 * Maps a CorporateExchangeResponse onto a BaseCorporateExchangeDetailsView. render looks up the
 * payer (debit) and recipient (demand) accounts among locally known accounts and derives a
 * currency symbol for each side. It then pushes description, date, names, amounts and rate to the
 * view, in that order. Any amount or rate that begins with "0,00" is treated as not yet set and is
 * replaced with a process-day label.
 */
package com.taltevio.erste.ui.exchange

import com.taltevio.erste.data.utils.StringUtils
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.smartbanking.helpers.AccountHelper
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse
import timber.log.Timber
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Corporate exchange details data renderer
 *
 * @property view Corporate exchange details view
 */
class CorporateExchangeDetailsDataRenderer @Inject constructor(private val view: BaseCorporateExchangeDetailsView) {

    companion object {
        /**
         * Comma-decimal zero used as a prefix test, so "0,00" and "0,00 X" are both treated as
         * missing values.
         */
        private const val INVALID_VALUE = "0,00"
        /**
         * Number of decimal places the rate is rounded to, using half-up rounding.
         */
        private const val RATE_SCALE = 6
    }

    /**
     * Extract currency symbol
     *
     * @param account [Account]
     * @param currencyNumericalCode Currency numerical code
     * @return Currency symbol
     */
    private fun extractCurrencySymbol(account: Account?, currencyNumericalCode: String?): String {
        // Order of precedence: the known account's symbol, then a lookup by numeric currency code,
        // then an empty string.
        if (account != null) {
            return account.currencySymbol
        }
        if (StringUtils.isNotEmpty(currencyNumericalCode)) {
            val currency = CurrencyUtils.getCurrencyByNumber(currencyNumericalCode)
            if (currency != null) {
                return currency.currencySymbol
            }
        }
        return ""
    }

    /**
     * Process exchange rate
     *
     * @param exchangeRateAmount Exchange rate amount
     * @param payerAccount Payer account
     * @param recipientAccount Recipient account
     */
    private fun processExchangeRate(
        exchangeRateAmount: String?,
        payerAccount: Account?,
        recipientAccount: Account?
    ) {
        // A null rate or one with the zero prefix collapses to null, which leads to the
        // process-day label.
        var processedExchangeRate = if (
            exchangeRateAmount != null &&
            !exchangeRateAmount.startsWith(INVALID_VALUE)
        ) {
            exchangeRateAmount
        } else {
            null
        }
        // Only reformat the rate when at least one known account is not an exchange account
        if (processedExchangeRate != null &&
            (payerAccount?.isExchangeAccount == false || recipientAccount?.isExchangeAccount == false)
        ) {
            try {
                // Converts the comma decimal to a dot for BigDecimal, rounds it and converts back,
                // e.g. "7,5345005" becomes 7.5345005, then 7.534501, then "7,534501".
                processedExchangeRate = BigDecimal(
                    processedExchangeRate.replace(",", ".")
                )
                    .setScale(RATE_SCALE, BigDecimal.ROUND_HALF_UP)
                    .toString()
                    .replace(".", ",")
            } catch (exception: Exception) {
                // A rate that cannot be parsed is logged and kept in its original text.
                Timber.e(exception)
            }
        }
        // A null rate also reaches this check and gets the label.
        if (processedExchangeRate.isNullOrEmpty() || processedExchangeRate.startsWith(INVALID_VALUE)) {
            view.showExchangeRateOnProcessDayLabel()
        } else {
            view.showExchangeRate(processedExchangeRate)
        }
    }

    /**
     * Render response data
     */
    fun render(response: CorporateExchangeResponse, isPreview: Boolean) {
        // The lookup may return null; the account name then shows as empty and the symbol falls
        // back to the response's currency code.
        val payerAccount = AccountHelper.getAccountByNumberAndCurrency(
            response.debitAccount,
            response.debitCurrency
        )
        val recipientAccount = AccountHelper.getAccountByNumberAndCurrency(
            response.demandAccount,
            response.demandCurrency
        )
        val payerCurrencySymbol = extractCurrencySymbol(payerAccount, response.debitCurrency)
        val recipientCurrencySymbol = extractCurrencySymbol(recipientAccount, response.demandCurrency)
        view.showDescription((response.description ?: "").trim())
        val orderDate = DateHelper.parse(response.orderDate)
        val orderDateString = DateHelper.toString(orderDate)
        view.showDate(orderDateString)
        val payer = (response.demandName ?: "").trim()
        // A blank name leaves whatever the view already shows for the payer name.
        if (payer.isNotEmpty()) {
            view.showPayerName(payer)
        }
        view.showPayerAccountName(payerAccount?.name ?: "")
        view.showPayerCurrency(payerCurrencySymbol)
        val payerImpositionAmount = (response.impositionAmount ?: "").trim()
        if (payerImpositionAmount.startsWith(INVALID_VALUE)) {
            view.showRecipientAmountOnProcessDayLabel()
        } else {
            // In preview mode the symbol is appended, e.g. "100,00" plus a space and the payer
            // symbol.
            if (isPreview) {
                view.showPayerAmount("$payerImpositionAmount $payerCurrencySymbol")
            } else {
                view.showPayerAmount(payerImpositionAmount)
            }
        }
        view.showRecipientAccountName(recipientAccount?.name ?: "")
        view.showRecipientName((response.demandName ?: "").trim())
        view.showRecipientCurrency(recipientCurrencySymbol)
        val recipientImpositionAmount = (response.demandAmount ?: "").trim()
        if (recipientImpositionAmount.startsWith(INVALID_VALUE)) {
            view.showPayerAmountOnProcessDayLabel()
        } else {
            view.showRecipientAmount(recipientImpositionAmount)
        }
        processExchangeRate(response.exchangeRateAmount, payerAccount, recipientAccount)
        val defaultCurrencySymbol = CurrencyUtils.getDefaultCurrency().currencySymbol
        // An empty symbol counts as not default, so an unresolved currency on both sides also
        // shows the conversion factor label.
        if (payerCurrencySymbol != defaultCurrencySymbol && recipientCurrencySymbol != defaultCurrencySymbol) {
            view.showExchangeRateConversionFactorLabel()
        }
    }
}
