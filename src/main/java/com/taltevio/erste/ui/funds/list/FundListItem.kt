/*
 * Models the fund list rows: the header with its empty-state flag, or an account card. Card splits
 * into Investment and Pension variants that share a name, number, display-ready amount and sign
 * flag. convertToUiModel turns an InvestmentFund network model into an Investment card, formatting
 * its amounts with the fund's currency symbol.
 */
package com.taltevio.erste.ui.funds.list

import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.erste.ui.shared.utils.Formatter
import com.taltevio.smartbanking.retrofit.model.InvestmentFund
import timber.log.Timber

sealed class FundListItem {

    /**
     * All Card text properties are already formatted strings, and the adapter puts them straight
     * into views.
     */
    sealed class Card : FundListItem() {

        abstract val accountName: String

        abstract val accountNumber: String

        abstract val amount: String

        abstract val isAmountPositive: Boolean

        data class Investment(
            override val accountName: String,
            override val accountNumber: String,
            override val amount: String,
            override val isAmountPositive: Boolean,
            val sharePrice: String,
            val shareNumber: String
        ) : Card()

        data class Pension(
            override val accountName: String,
            override val accountNumber: String,
            override val amount: String,
            override val isAmountPositive: Boolean
        ) : Card()
    }

    /**
     * isEmptyState drives the header placeholder label, and together with the adapter's sell flag
     * it decides whether sell is enabled.
     */
    data class InvestmentHeader(val isEmptyState: Boolean) : FundListItem()

    companion object {

        fun convertToUiModel(fund: InvestmentFund): Card.Investment {
            // An unknown currency code is logged as an error, and formatting continues without a
            // symbol.
            val currency = CurrencyUtils.getCurrencyByNumber(fund.currencyCode)?.currencySymbol ?: run {
                Timber.e("Failed to find currency for [%s]", fund.currencyCode)
                ""
            }

            val accountName = fund.name
            val accountNumber = fund.accountNumber
            val amountText = Formatter.amountWithCurrency(fund.foreignCurrencyValue, currency)
            // The sign is taken from totalSharePrice, not from the displayed foreignCurrencyValue.
            // For example, 0 cents gives false, so zero counts as not positive.
            val isAmountPositive = fund.totalSharePrice.cents > 0L
            // The share price is formatted with the same currency symbol as the amount.
            val sharePriceText = Formatter.amountWithCurrency(fund.sharePrice, currency)
            val shareNumber = fund.shareNumber

            return Card.Investment(
                accountName = accountName,
                accountNumber = accountNumber,
                amount = amountText,
                isAmountPositive = isAmountPositive,
                sharePrice = sharePriceText,
                shareNumber = shareNumber
            )
        }
    }
}
