/*
 * Gson model of one transaction paid in installments: its id, date, name and amount, the amount
 * per installment, the counts of all and paid installments, the days of delay, and the paid and
 * unpaid sums. The reversal flag stays internal and is read through isReverted.
 */
package com.taltevio.erste.data.models.maestro

import co.taltevio.presenters.model.Money
import com.google.gson.annotations.SerializedName
import com.taltevio.smartbanking.enums.Bool
import org.joda.time.DateTime

data class MaestroTransactionResource(
    @SerializedName(Keys.ID)
    val id: String,

    @SerializedName(Keys.DATE)
    val date: DateTime,

    @SerializedName(Keys.NAME)
    val name: String,

    @SerializedName(Keys.AMOUNT)
    val amount: Money,

    @SerializedName(Keys.INSTALLMENT_AMOUNT)
    val installmentAmount: Money,

    @SerializedName(Keys.NUMBER_OF_INSTALLMENTS)
    val numberOfInstallments: Int,

    @SerializedName(Keys.NUMBER_OF_PAYED_INSTALLMENTS)
    val numberOfPayedInstallments: Int,

    @SerializedName(Keys.DAYS_OF_DELAY)
    val daysOfDelay: Int,

    @SerializedName(Keys.PAID_AMOUNT)
    val paidAmount: Money,

    @SerializedName(Keys.NOT_PAID_AMOUNT)
    val notPaidAmount: Money,

    @SerializedName(Keys.REVERTED)
    internal val reverted: Bool?
) {

    /**
     * Each string must match the server's JSON name exactly; changing one stops Gson from filling
     * that field.
     */
    private object Keys {
        const val ID = "transactionId"
        const val DATE = "transactionDate"
        const val NAME = "name"
        const val AMOUNT = "transactionAmount"
        const val INSTALLMENT_AMOUNT = "installmentAmount"
        const val NUMBER_OF_INSTALLMENTS = "installmentsNumber"
        const val NUMBER_OF_PAYED_INSTALLMENTS = "installmentNumberPayed"
        const val DAYS_OF_DELAY = "daysOfDelay"
        const val PAID_AMOUNT = "payedSum"
        const val NOT_PAID_AMOUNT = "notPayedSum"
        /**
         * The reversal flag comes from the JSON key storno.
         */
        const val REVERTED = "storno"
    }

    /**
     * A missing or null storno counts as not reverted; otherwise Bool's toBoolean decides.
     */
    fun isReverted() = this.reverted?.toBoolean() ?: false
}
