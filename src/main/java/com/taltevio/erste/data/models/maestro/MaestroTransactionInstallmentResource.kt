/*
 * Gson model of one installment of a transaction, holding its order number, amount, due date and a
 * processing date that may be absent.
 */
package com.taltevio.erste.data.models.maestro

import co.taltevio.presenters.model.Money
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class MaestroTransactionInstallmentResource(
    @SerializedName(Keys.ORDER_NUMBER)
    val orderNumber: Int,

    @SerializedName(Keys.AMOUNT)
    val amount: Money,

    @SerializedName(Keys.DUE_DATE)
    val dueDate: DateTime,

    @SerializedName(Keys.PROCESSING_DATE)
    val processingDate: DateTime?
) {

    private object Keys {
        const val ORDER_NUMBER = "instOrderNumber"
        const val AMOUNT = "instAmount"
        const val DUE_DATE = "instDueDate"
        const val PROCESSING_DATE = "instProcessingDate"
    }

    /**
     * An installment counts as paid only when a processing date arrived; a missing or null
     * instProcessingDate means unpaid.
     */
    fun isPaid(): Boolean = this.processingDate != null
}
