/*
 * Gson model of one page of transactions, together with the installment limit, the available
 * amount, the total page count and a pagination status.
 */
package com.taltevio.erste.data.models.maestro

import co.taltevio.presenters.model.Money
import com.google.gson.annotations.SerializedName
import com.taltevio.smartbanking.enums.PaginationStatus

data class MaestroTransactionListResource(
    @SerializedName(Keys.INSTALLMENT_LIMIT)
    val installmentLimit: Money,

    @SerializedName(Keys.AVAILABLE_AMOUNT)
    val availableAmount: Money,

    @SerializedName(Keys.PAGES_COUNT)
    val pagesCount: Int,

    @SerializedName(Keys.PAGINATION_STATUS)
    val paginationStatus: PaginationStatus,

    @SerializedName(Keys.TRANSACTIONS)
    val transactions: List<MaestroTransactionResource>
) {

    private object Keys {
        // data
        const val INSTALLMENT_LIMIT = "installmentLimit"
        const val AVAILABLE_AMOUNT = "availableAmount"
        const val PAGES_COUNT = "pagesCount"
        const val TRANSACTIONS = "transactions"

        // meta
        const val PAGINATION_STATUS = "buttonsStatus"
    }
}
