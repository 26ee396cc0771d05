/*
 * Holds one order row of a group payment, made up of its index and four display strings, and lets
 * it travel through an Android Parcel. writeToParcel writes the Int index first and then the four
 * strings, and the nested Creator reads them in the same order. Adding or reordering a field
 * therefore means updating both methods.
 */
package com.taltevio.erste.ui.token.signing.group

import android.os.Parcel
import android.os.Parcelable

data class GroupPaymentOrderItem(
    val index: Int,
    val recipientName: String,
    val description: String,
    val date:String,
    val amount: String
) : GroupPaymentItem() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(recipientName)
        dest.writeString(description)
        dest.writeString(date)
        dest.writeString(amount)
    }

    class Creator : Parcelable.Creator<GroupPaymentOrderItem> {
        override fun createFromParcel(parcel: Parcel): GroupPaymentOrderItem {
            // readInt must come first to match writeInt(index); any string read as null makes its
            // non-null assertion throw.
            return GroupPaymentOrderItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GroupPaymentOrderItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupPaymentOrderItem> = Creator()
    }
}
