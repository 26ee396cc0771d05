/*
 * Carries a document entry's must-read flag, title and URL through a Parcel, with writeToParcel
 * and the Parcel constructor handling the three fields in the same order.
 */
package com.taltevio.erste.ui.dsi.files

import android.os.Parcel
import android.os.Parcelable

data class FileUI(val mustRead: Boolean, val title: String, val url: String): Parcelable
{
    // Reads must follow the write order, and a null title or URL fails the !! check.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an Int, 1 for true and 0 for false.
        dest.writeInt(if (mustRead) 1 else 0)
        dest.writeString(title)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<FileUI> {
        override fun createFromParcel(parcel: Parcel): FileUI {
            return FileUI(parcel)
        }

        override fun newArray(size: Int): Array<FileUI?> {
            return arrayOfNulls(size)
        }
    }
}
