/*
 * Holds a from and till pair of strings, decoded by Gson and made Parcelable by writing both
 * strings in order and reading them back the same way.
 */
package com.taltevio.erste.data.models.poi.response.atms

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Fri(
    @SerializedName("from")
    val from: String,
    @SerializedName("till")
    val till: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(till)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fri> {
        override fun createFromParcel(parcel: Parcel): Fri {
            // Reads from and then till; each !! throws if a null string was stored.
            return Fri(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Fri?> {
            return arrayOfNulls(size)
        }
    }
}
