/*
 * Holds one key and value pair and writes it to a Parcel as two strings. createFromParcel reads
 * them in the same order as writeToParcel, and its !! makes a null in either slot throw
 * NullPointerException.
 */
package com.taltevio.erste.ui.dsi

import android.os.Parcel
import android.os.Parcelable

data class DNameItemUI(
    val key: String,
    val value: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(key)
            writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DNameItemUI> = object : Parcelable.Creator<DNameItemUI> {
            override fun createFromParcel(parcel: Parcel): DNameItemUI {
                return DNameItemUI(
                    key = parcel.readString()!!,
                    value = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<DNameItemUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
