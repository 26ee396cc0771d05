/*
 * A list row holding a file's header summary that travels through a Parcel. writeToParcel writes
 * one int and three strings, and CREATOR reads them back in that same order, so the two must
 * change together.
 */
package com.taltevio.erste.ui.token.signing.file

import android.os.Parcel
import android.os.Parcelable

data class FileHeaderItem(
        val numberOfPayments: Int,
        val date: String,
        val channel: String,
        val amount: String
) : NotificationFileItem() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(numberOfPayments)
        dest.writeString(date)
        dest.writeString(channel)
        dest.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<FileHeaderItem> {
        override fun createFromParcel(parcel: Parcel): FileHeaderItem {
            // Each !! throws if a null string comes back, so all three strings must be non-null
            // when written.
            return FileHeaderItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FileHeaderItem?> {
            return arrayOfNulls(size)
        }
    }
}
