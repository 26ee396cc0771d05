/*
 * Holds the display strings for the summary row of a group payment and lets the row travel through
 * an Android Parcel. writeToParcel writes the five strings in declaration order, and the nested
 * Creator reads them back in that same order, so the two methods must always be changed together.
 */
package com.taltevio.erste.ui.token.signing.group

import android.os.Parcel
import android.os.Parcelable

data class GroupPaymentHeaderItem(
    val groupName: String,
    val date: String,
    val channel: String,
    val amount: String,
    val currency: String,
) : GroupPaymentItem() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupName)
        dest.writeString(date)
        dest.writeString(channel)
        dest.writeString(amount)
        dest.writeString(currency)
    }

    class Creator : Parcelable.Creator<GroupPaymentHeaderItem> {
        override fun createFromParcel(parcel: Parcel): GroupPaymentHeaderItem {
            // The constructor arguments are positional, so each readString call fills the field
            // written at the same place in writeToParcel; each non-null assertion throws if the
            // parcel holds null at that position.
            return GroupPaymentHeaderItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GroupPaymentHeaderItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupPaymentHeaderItem> = Creator()
    }
}
