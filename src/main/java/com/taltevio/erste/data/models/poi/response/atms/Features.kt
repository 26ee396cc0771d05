/*
 * Holds three Boolean service flags for an ATM, decoded by Gson and made Parcelable. The write and
 * read sides must keep the same order: deposit, in-branch, withdrawal.
 */
package com.taltevio.erste.data.models.poi.response.atms

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Features(
    @SerializedName("atmDeposit")
    val atmDeposit: Boolean,
    @SerializedName("atmInBranch")
    val atmInBranch: Boolean,
    @SerializedName("atmWithdrawal")
    val atmWithdrawal: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(if (atmDeposit) 1 else 0)
        parcel.writeInt(if (atmInBranch) 1 else 0)
        parcel.writeInt(if (atmWithdrawal) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Features> {
        override fun createFromParcel(parcel: Parcel): Features {
            // Any nonzero int reads back as true, so a stored 1 becomes true.
            return Features(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Features?> {
            return arrayOfNulls(size)
        }
    }
}
