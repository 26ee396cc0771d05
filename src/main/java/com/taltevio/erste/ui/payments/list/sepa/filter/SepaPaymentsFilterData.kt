/*
 * Holds the optional criteria of a payments list filter (a date range, an amount with an integer
 * relation code, and a keyword) and carries them across a Parcel. Any of the fields except the
 * relation code may be null.
 */
package com.taltevio.erste.ui.payments.list.sepa.filter

import android.os.Parcel
import android.os.Parcelable

import co.taltevio.presenters.model.Money

import org.joda.time.DateTime

data class SepaPaymentsFilterData(
    val dateFrom: DateTime?,
    val dateUntil: DateTime?,
    val paymentAmountRelation: Int,
    val amount: Money?,
    val keyword: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in the same order that createFromParcel reads them back. Dates are
     * written as Serializable and the amount as a nested Parcelable, so null values survive the
     * round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(dateFrom)
        writeSerializable(dateUntil)
        writeInt(paymentAmountRelation)
        writeParcelable(amount, flags)
        writeString(keyword)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SepaPaymentsFilterData> {
            override fun createFromParcel(parcel: Parcel): SepaPaymentsFilterData {
                return SepaPaymentsFilterData(
                    parcel.readSerializable() as DateTime?,
                    parcel.readSerializable() as DateTime?,
                    parcel.readInt(),
                    parcel.readParcelable(SepaPaymentsFilterData::class.java.classLoader),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SepaPaymentsFilterData?> = arrayOfNulls(size)
        }
    }
}
