/*
 * Carries a charge invoice's transactions, mandatory payment amount and total expenses across
 * Android parcels, with the fields written and read by hand. writeToParcel writes a count, then
 * each transaction through its own writeToParcel, then the two strings. Creator.createFromParcel
 * must read them back in exactly that order, and it rebuilds each transaction through
 * CreditCardInvoiceTransactionModel.CREATOR.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details

import android.os.Parcel
import android.os.Parcelable

data class CreditCardChargeInvoiceDetailsModel(
    val transactionList: List<CreditCardInvoiceTransactionModel>,
    val mandatoryPaymentAmount: String,
    val totalExpenses: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many transaction records follow; an empty
        // list writes 0 and no records.
        dest.writeInt(transactionList.size)

        for (transaction in transactionList) {
            transaction.writeToParcel(dest, flags)
        }

        dest.writeString(mandatoryPaymentAmount)
        dest.writeString(totalExpenses)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardChargeInvoiceDetailsModel> = Creator()
    }

    class Creator : Parcelable.Creator<CreditCardChargeInvoiceDetailsModel> {
        override fun createFromParcel(`in`: Parcel): CreditCardChargeInvoiceDetailsModel {
            val transactionListCount = `in`.readInt()
            val transactionList: MutableList<CreditCardInvoiceTransactionModel> =
                ArrayList(transactionListCount)

            // Each pass consumes one description and amount string pair from the parcel, so the
            // two strings read afterwards line up only if the count was right.
            for (i in 0 until transactionListCount) {
                val currentModel = CreditCardInvoiceTransactionModel.CREATOR.createFromParcel(`in`)
                transactionList.add(currentModel)
            }

            val mandatoryPaymentAmount: String? = `in`.readString()
            val totalExpenses: String? = `in`.readString()

            // The !! calls throw a NullPointerException if either string came back null from the
            // parcel.
            return CreditCardChargeInvoiceDetailsModel(
                transactionList,
                mandatoryPaymentAmount!!,
                totalExpenses!!
            )
        }

        override fun newArray(size: Int): Array<CreditCardChargeInvoiceDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
