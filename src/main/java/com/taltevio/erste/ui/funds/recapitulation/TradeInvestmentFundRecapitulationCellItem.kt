/*
 * One label and value row of the recapitulation list.
 */
package com.taltevio.erste.ui.funds.recapitulation

import android.content.Context
import androidx.annotation.StringRes

data class TradeInvestmentFundRecapitulationCellItem(
    @StringRes override val labelRes: Int,
    val value: String = "",
    @StringRes val valueRes: Int? = null,
    val currencySymbol: String? = null,
) : TradeInvestmentFundRecapitulationListItem() {
    /**
     * A set valueRes wins; with valueRes null and value "10", this returns "10".
     */
    fun getValueString(context: Context) = valueRes?.let { context.getString(it) } ?: value
}
