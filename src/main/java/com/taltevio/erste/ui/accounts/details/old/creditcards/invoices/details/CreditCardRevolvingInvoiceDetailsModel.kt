/*
 * Carries a revolving credit-card invoice breakdown (two transaction lists plus six preformatted
 * amount strings) across Android Parcel boundaries. writeToParcel writes each list as a count
 * followed by its items, then the strings. CREATOR.createFromParcel reads the same sequence back,
 * so the two methods must change together.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details

import android.os.Parcel
import android.os.Parcelable

data class CreditCardRevolvingInvoiceDetailsModel(val revolvingTransactionList: List<CreditCardInvoiceTransactionModel>,
                                                  val nonRevolvingTransactionList: List<CreditCardInvoiceTransactionModel>,
                                                  val totalRevolvingExpenseOnInvoiceDate: String,
                                                  val totalRevolvingExpenseForAccountingPeriod: String,
                                                  val minimalRevolvingPaymentAmountForAccountingPeriod: String,
                                                  val totalNonRevolvingExpenseForAccountingPeriod: String,
                                                  val mandatoryPaymentAmount: String,
                                                  val availableRevolvingLimitOnInvoiceDate: String) : Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the reader how many transaction records follow; with 2 revolving
        // and 0 non-revolving items the parcel holds 2, two records, 0, then the six strings.
        dest.writeInt(revolvingTransactionList.size)
        revolvingTransactionList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(nonRevolvingTransactionList.size)
        nonRevolvingTransactionList.forEach {
            it.writeToParcel(dest, flags)
        }
        // Strings are written in constructor order, the positional order createFromParcel relies
        // on.
        dest.writeString(totalRevolvingExpenseOnInvoiceDate)
        dest.writeString(totalRevolvingExpenseForAccountingPeriod)
        dest.writeString(minimalRevolvingPaymentAmountForAccountingPeriod)
        dest.writeString(totalNonRevolvingExpenseForAccountingPeriod)
        dest.writeString(mandatoryPaymentAmount)
        dest.writeString(availableRevolvingLimitOnInvoiceDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardRevolvingInvoiceDetailsModel> = object : Parcelable.Creator<CreditCardRevolvingInvoiceDetailsModel> {
            override fun createFromParcel(source: Parcel): CreditCardRevolvingInvoiceDetailsModel {
                // Reads mirror the writes exactly; a misread count shifts every later value.
                val revolvingTransactionCount = source.readInt()
                val revolvingTransactionList = mutableListOf<CreditCardInvoiceTransactionModel>()
                repeat(revolvingTransactionCount) {
                    revolvingTransactionList += CreditCardInvoiceTransactionModel.CREATOR.createFromParcel(source)
                }
                val nonRevolvingTransactionCount = source.readInt()
                val nonRevolvingTransactionList = mutableListOf<CreditCardInvoiceTransactionModel>()
                repeat(nonRevolvingTransactionCount) {
                    nonRevolvingTransactionList += CreditCardInvoiceTransactionModel.CREATOR.createFromParcel(source)
                }

                // The six reads fill the string parameters left to right, and !! throws if any of
                // them comes back null.
                return CreditCardRevolvingInvoiceDetailsModel(revolvingTransactionList, nonRevolvingTransactionList, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<CreditCardRevolvingInvoiceDetailsModel?> {
                // Returns an all-null array of the requested size for the framework to fill.
                return Array(size, { null })
            }
        }
    }
}
