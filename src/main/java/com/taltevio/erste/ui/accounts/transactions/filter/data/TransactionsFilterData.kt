/*
 * Holds the chosen transaction filters (date range, amount range, payment direction and keyword)
 * and writes them into a Parcel so they can be passed between Android components. A Parcel is read
 * in sequence with no field names, so writeToParcel and CREATOR.createFromParcel must handle the
 * six fields in the same order.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.data

import android.os.Parcel
import android.os.Parcelable

import co.taltevio.presenters.model.Money

import com.taltevio.erste.data.models.PaymentDirection

import org.joda.time.DateTime

data class TransactionsFilterData (
    val dateFrom: DateTime?,
    val dateUntil: DateTime?,
    val amountFrom: Money?,
    val amountTo: Money?,
    val paymentDirection: PaymentDirection,
    val keyword: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(dateFrom)
        dest.writeSerializable(dateUntil)
        dest.writeParcelable(amountFrom, flags)
        dest.writeParcelable(amountTo, flags)
        // The direction is stored by its enum name and rebuilt with valueOf, which throws if the
        // name is unknown. The field is non-null, so the !! on read holds for parcels written
        // here.
        dest.writeString(paymentDirection.name)
        dest.writeString(keyword)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionsFilterData> = object : Parcelable.Creator<TransactionsFilterData> {

            // Reads the fields back in exactly the order they were written. Null dates, amounts
            // and keyword were written as null and come back as null.
            override fun createFromParcel(parcel: Parcel) = TransactionsFilterData(
                dateFrom = parcel.readSerializable() as DateTime?,
                dateUntil = parcel.readSerializable() as DateTime?,
                amountFrom = parcel.readParcelable<Money>(TransactionsFilterData::class.java.classLoader),
                amountTo = parcel.readParcelable<Money>(TransactionsFilterData::class.java.classLoader),
                paymentDirection = PaymentDirection.valueOf(parcel.readString()!!),
                keyword = parcel.readString()
            )

            override fun newArray(size: Int): Array<TransactionsFilterData?> = arrayOfNulls(size)
        }
    }
}
