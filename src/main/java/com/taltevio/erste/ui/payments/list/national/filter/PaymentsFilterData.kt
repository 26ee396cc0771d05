/*
 * Holds optional payment-list filter criteria, a date range, an amount range and a keyword, and
 * carries them through a Parcel. Any field may be null.
 */
package com.taltevio.erste.ui.payments.list.national.filter

import android.os.Parcel
import android.os.Parcelable
import co.taltevio.presenters.model.Money
import org.joda.time.DateTime

data class PaymentsFilterData(
        val dateFrom: DateTime?,
        val dateUntil: DateTime?,
        val amountFrom: Money?,
        val amountTo: Money?,
        val keyword: String?
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes: two dates as Serializable, two Money values
     * as Parcelable, then the keyword. Changing one side without the other breaks the read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as DateTime?,
            parcel.readSerializable() as DateTime?,
            parcel.readParcelable<Money>(PaymentsFilterData::class.java.classLoader),
            parcel.readParcelable<Money>(PaymentsFilterData::class.java.classLoader),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(dateFrom)
        parcel.writeSerializable(dateUntil)
        parcel.writeParcelable(amountFrom, flags)
        parcel.writeParcelable(amountTo, flags)
        parcel.writeString(keyword)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentsFilterData> {
        override fun createFromParcel(parcel: Parcel): PaymentsFilterData {
            return PaymentsFilterData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentsFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
