/*
 * A key and value pair that can be put in a Parcel, with the same layout as the issuer name item:
 * two strings, key first.
 */
package com.taltevio.erste.ui.dsi

import android.os.Parcel
import android.os.Parcelable

data class SubjectNameItemUI(
    val key: String,
    val value: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(key)
            writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectNameItemUI> = object : Parcelable.Creator<SubjectNameItemUI> {
            // Both strings were written non-null, so the !! only fails on a parcel built some
            // other way.
            override fun createFromParcel(parcel: Parcel): SubjectNameItemUI {
                return SubjectNameItemUI(
                    key = parcel.readString()!!,
                    value = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<SubjectNameItemUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
