/*
 * Models the rows of the investment fund info list as a closed set: a fund row, a contract row
 * holding a date string, and one stateless info row.
 */
package com.taltevio.erste.ui.funds.list.investment.info

import java.io.Serializable

sealed class InvestmentFundInfoItem : Serializable {

    data class Fund(
        val fundId: String,
        val name: String,
        val sharePrice: String,
        val minimalInvestmentAmount: String
    ) : InvestmentFundInfoItem()

    data class Contract(val date: String) : InvestmentFundInfoItem()

    object Info : InvestmentFundInfoItem()
}
