/*
 * Bundles a cloud user's certificate data as a Parcelable and hands nested objects to their own
 * parcel code. A Parcel holds no field names, so writeToParcel and the parcel constructor must
 * walk the fields in the same order. Moving one line in either method shifts every field read
 * after it.
 */
package com.taltevio.erste.ui.dsi.signings.password

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.ui.dsi.CertificateInfoUI
import com.taltevio.erste.ui.dsi.DNameItemUI
import com.taltevio.erste.ui.dsi.UserDataUI

data class CloudUserCertificateUI(
    val certificateInfo: CertificateInfoUI,
    val contractSigned: Boolean,
    val dName: String,
    val dNameItems: List<DNameItemUI>,
    val kliId: Int,
    val orderDate: String,
    val orderIdNumber: String,
    val registrationDate: String,
    val status: String,
    val userData: UserDataUI
) : Parcelable {
    /**
     * If the parcel holds a null string at any readString position, the matching !! read throws.
     */
    constructor(parcel: Parcel) : this(
        CertificateInfoUI.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!,
        ArrayList<DNameItemUI>().apply {
            // The list arrives as a count followed by that many items. With a count of 2, the
            // constructor reads two DNameItemUI records and then continues with kliId.
            repeat(parcel.readInt()) {
                add(DNameItemUI.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        UserDataUI.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        certificateInfo.writeToParcel(parcel, flags)
        parcel.writeInt(if (contractSigned) 1 else 0)
        parcel.writeString(dName)
        parcel.writeInt(dNameItems.size)
        dNameItems.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(kliId)
        parcel.writeString(orderDate)
        parcel.writeString(orderIdNumber)
        parcel.writeString(registrationDate)
        parcel.writeString(status)
        userData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CloudUserCertificateUI> {
        override fun createFromParcel(parcel: Parcel): CloudUserCertificateUI {
            return CloudUserCertificateUI(parcel)
        }

        override fun newArray(size: Int): Array<CloudUserCertificateUI?> {
            return arrayOfNulls(size)
        }
    }
}
