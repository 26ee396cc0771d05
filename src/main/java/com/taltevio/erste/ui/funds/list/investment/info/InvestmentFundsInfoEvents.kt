/*
 * One-off events the view model emits: show a downloaded contract file, or open a fund info page.
 */
package com.taltevio.erste.ui.funds.list.investment.info

import java.io.File

sealed class InvestmentFundsInfoEvents {

    data class ShowContract(val file: File) : InvestmentFundsInfoEvents()

    data class ShowFundInfo(val fundUrl: String) : InvestmentFundsInfoEvents()
}
