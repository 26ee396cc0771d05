/*
 * Carries a certificate order's details for the UI and parcels them by hand. Nested
 * CertificateInfoUI, DNameItemUI and UserDataUI values go through their own writeToParcel and
 * CREATOR. The writer and reader must visit fields in the same order: certificate info, contract
 * flag as 0/1, dName, item count then items, kliId, four strings, then user data. Any mismatch
 * misaligns every later read.
 */
package com.taltevio.erste.ui.dsi

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class DsiCertificateUI(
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DsiCertificateUI> = object : Parcelable.Creator<DsiCertificateUI> {
            // Arguments are evaluated left to right, so each nested creator consumes its bytes
            // exactly where writeToParcel placed them.
            override fun createFromParcel(source: Parcel) = DsiCertificateUI(
                CertificateInfoUI.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                source.readString()!!,
                ArrayList<DNameItemUI>().apply {
                    // The loop runs as many times as the count just read. For example, 3 parses
                    // three items in a row, and 0 yields an empty list without reading any item.
                    repeat(source.readInt()) { add(DNameItemUI.CREATOR.createFromParcel(source)) }
                },
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                UserDataUI.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<DsiCertificateUI?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        certificateInfo.writeToParcel(dest, flags)
        dest.writeInt(if (contractSigned) 1 else 0)
        dest.writeString(dName)
        val dNameItemsList = this.dNameItems
        // The count must come before the items, because createFromParcel reads it to size its
        // loop.
        dest.writeInt(dNameItemsList.size)
        dNameItemsList.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(kliId)
        dest.writeString(orderDate)
        dest.writeString(orderIdNumber)
        dest.writeString(registrationDate)
        dest.writeString(status)
        // User data is written last, matching its place as the final constructor argument in
        // createFromParcel.
        userData.writeToParcel(dest, flags)
    }
}
