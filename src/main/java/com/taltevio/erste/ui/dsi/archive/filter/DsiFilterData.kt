/*
 * Holds the archive filter choices (a date range, a signing-status code and an optional keyword)
 * as a Parcelable so they can travel between Android components. writeToParcel and CREATOR must
 * keep the same field order: two serialized dates, an int, then a string.
 */
package com.taltevio.erste.ui.dsi.archive.filter

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class DsiFilterData(
    val dateFrom: DateTime?,
    val dateUntil: DateTime?,
    val contractSigningStatus: Int,
    val keyword: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    @SuppressLint("WriteParcelable")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(dateFrom)
            writeSerializable(dateUntil)
            writeInt(contractSigningStatus)
            writeString(keyword)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DsiFilterData> {
            override fun createFromParcel(parcel: Parcel): DsiFilterData {
                // Reads the fields back in the same order writeToParcel wrote them; a null date or
                // keyword comes back as null.
                return DsiFilterData(
                    parcel.readSerializable() as DateTime?,
                    parcel.readSerializable() as DateTime?,
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DsiFilterData?> {
                return arrayOfNulls(size)
            }

        }
    }

}
