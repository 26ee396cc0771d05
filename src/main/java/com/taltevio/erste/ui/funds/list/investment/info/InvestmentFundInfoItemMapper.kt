/*
 * Turns an investment fund resource into a display-ready fund row, replacing null id and name with
 * empty strings. The share price and the minimum investment amount are each formatted as text
 * followed by the currency.
 */
package com.taltevio.erste.ui.funds.list.investment.info

import com.taltevio.erste.data.models.funds.investment.InvestmentFundInfoResource

object InvestmentFundInfoItemMapper {

    /**
     * The format uses the device's default locale, so the decimal separator follows the device. A
     * non-numeric amount throws NumberFormatException.
     */
    private fun formatAmount(amount: String?) = "%.2f".format(amount?.toDouble())

    // Replaces the last decimal point with a comma and appends the currency
    private fun formatSharePrice(sharePrice: String?, currency: String?) =
        (sharePrice?.let {
            var amount = it
            // For example, "12.3456" with "EUR" becomes "12,3456 EUR". A price without a point
            // keeps its text, and a null price gives " EUR".
            val decimalPointIndex = it.lastIndexOf(".")
            if (decimalPointIndex != -1) {
                amount = it.replaceRange(startIndex = decimalPointIndex, endIndex = decimalPointIndex + 1, replacement = ",")
            }
            amount
        } ?: "") + " " + (currency ?: "")

    fun map(resource: InvestmentFundInfoResource): InvestmentFundInfoItem.Fund {
        return InvestmentFundInfoItem.Fund(
            fundId = resource.id.orEmpty(),
            name = resource.name.orEmpty(),
            sharePrice = formatSharePrice(resource.sharePrice, resource.currency),
            minimalInvestmentAmount = formatAmount(resource.minimumAmount) + " " + resource.currency
        )
    }
}
