/*
 * Wraps either a fund-list info item or an owned investment fund behind one serializable type, so
 * callers read name and id without knowing which kind was picked.
 */
package com.taltevio.erste.ui.funds.recapitulation

import com.taltevio.erste.ui.funds.list.investment.info.InvestmentFundInfoItem
import com.taltevio.smartbanking.retrofit.model.InvestmentFund
import java.io.Serializable

sealed class SelectedFund : Serializable {
    abstract val name: String
    abstract val id: String

    class FundInfo(val fund: InvestmentFundInfoItem.Fund) : SelectedFund() {
        override val name: String get() = fund.name
        /**
         * Each getter reads the wrapped fund on every access, and the id is later parsed with
         * toInt.
         */
        override val id: String get() = fund.fundId
    }

    class MyFund(val fund: InvestmentFund) : SelectedFund() {
        override val name: String get() = fund.name
        override val id: String get() = fund.id
    }
}
