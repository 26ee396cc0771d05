/*
 * Carries a document's title, url and changeable read flag as a Parcelable; the parcel constructor
 * must read the fields in exactly the order writeToParcel writes them.
 */
package com.taltevio.erste.ui.dsi.signings.contractsignings

import android.os.Parcel
import android.os.Parcelable

data class FinaFileUI(
    val title: String,
    val url: String,
    var isDocumentRead: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        // The flag is stored as an Int, 1 for true and 0 for false, and reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isDocumentRead) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinaFileUI> {
        override fun createFromParcel(parcel: Parcel): FinaFileUI {
            return FinaFileUI(parcel)
        }

        override fun newArray(size: Int): Array<FinaFileUI?> {
            return arrayOfNulls(size)
        }
    }
}
