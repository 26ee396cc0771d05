/*
 * A TransactionItem whose only state is an optional date, with a Parcelable implementation that
 * writes and reads that single value.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro

import android.os.Parcel
import android.os.Parcelable

import com.taltevio.erste.ui.shared.viewholders.TransactionItem

import org.joda.time.DateTime

data class EmptyPlaceholderItem @JvmOverloads constructor(
    override val date: DateTime? = null
) : TransactionItem() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds one Serializable entry, which may be null. The creator reads it back with a
     * nullable cast, so a null date survives the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyPlaceholderItem> =
            object : Parcelable.Creator<EmptyPlaceholderItem> {
                override fun createFromParcel(parcel: Parcel) =
                    EmptyPlaceholderItem(
                        date = parcel.readSerializable() as DateTime?
                    )

                override fun newArray(size: Int): Array<EmptyPlaceholderItem?> = arrayOfNulls(size)
            }
    }
}
