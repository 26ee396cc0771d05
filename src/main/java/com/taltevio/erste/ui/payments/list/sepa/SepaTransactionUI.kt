/*
 * Holds one transaction's display data and flattens it into a Parcel so it can travel inside
 * SepaSigningTransactionsGroup. It has twenty fields: twelve strings, seven ints and one double.
 * writeToParcel and the Parcel constructor walk them in declaration order, so adding or reordering
 * a field needs both changed in step. Only currencyAcronym has no default.
 */
package com.taltevio.erste.ui.payments.list.sepa

import android.os.Parcel
import android.os.Parcelable

data class SepaTransactionUI(
    val currencyAcronym: String,
    val currencyAmount: Double = 0.0,
    val currencyCode: Int = 0,
    val currencyDate: String = "",
    val extOrderNo: String = "",
    val message: String = "",
    val orderMark: Int = 0,
    val paymentDate: String = "",
    val painFile: String = "",
    val receipientName: String = "",
    val remark: String = "",
    val templateId: Int = 0,
    val transStatus: Int = 0,
    val transactionKey1: Int = 0,
    val transactionKey2: Int = 0,
    val userInternalNumber: Int = 0,
    val orderTypeIP: String = "",
    val vopCustomMessage: String = "",
    val vopPartyNameMatch: String = "",
    val vopMatchedName: String = ""
): Parcelable {
    /**
     * Reads interleave types exactly as written: a string, a double, an int, then strings. Each
     * readString()!! throws if null comes back, and since every String field is non-null, records
     * written by this class always satisfy it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * No length or marker wraps the record, so the group class can place records back to back and
     * read them by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyAcronym)
        parcel.writeDouble(currencyAmount)
        parcel.writeInt(currencyCode)
        parcel.writeString(currencyDate)
        parcel.writeString(extOrderNo)
        parcel.writeString(message)
        parcel.writeInt(orderMark)
        parcel.writeString(paymentDate)
        parcel.writeString(painFile)
        parcel.writeString(receipientName)
        parcel.writeString(remark)
        parcel.writeInt(templateId)
        parcel.writeInt(transStatus)
        parcel.writeInt(transactionKey1)
        parcel.writeInt(transactionKey2)
        parcel.writeInt(userInternalNumber)
        parcel.writeString(orderTypeIP)
        parcel.writeString(vopCustomMessage)
        parcel.writeString(vopPartyNameMatch)
        parcel.writeString(vopMatchedName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so it serves as the Parcelable creator, and the group class
     * calls createFromParcel on it directly.
     */
    companion object CREATOR : Parcelable.Creator<SepaTransactionUI> {
        override fun createFromParcel(parcel: Parcel): SepaTransactionUI {
            return SepaTransactionUI(parcel)
        }

        /**
         * It returns an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<SepaTransactionUI?> {
            return arrayOfNulls(size)
        }
    }

}
