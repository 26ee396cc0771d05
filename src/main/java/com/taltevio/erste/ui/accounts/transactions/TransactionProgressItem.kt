/*
 * Defines a transaction list item whose only data is an optional date. It is parcelled by writing
 * that DateTime as a Serializable and casting it back on read, so a null date comes back as null.
 */
package com.taltevio.erste.ui.accounts.transactions

import android.os.Parcel
import android.os.Parcelable

import com.taltevio.erste.ui.shared.viewholders.TransactionItem

import org.joda.time.DateTime

data class TransactionProgressItem @JvmOverloads constructor(override val date: DateTime? = null) : TransactionItem(),
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionProgressItem> = object : Parcelable.Creator<TransactionProgressItem> {
            override fun createFromParcel(parcel: Parcel): TransactionProgressItem {
                return TransactionProgressItem(parcel.readSerializable() as DateTime?)
            }

            override fun newArray(size: Int): Array<TransactionProgressItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
