/*
 * Pairs a new cloud certificate with the url of its contract draft as a Parcelable. The nested
 * certificate is written and read first and the url second, so both methods must keep that order.
 */
package com.taltevio.erste.ui.dsi.signings.password

import android.os.Parcel
import android.os.Parcelable

data class DsiNewCertificateUI(
    val cloudUserCertificate: CloudUserCertificateUI,
    val pkiContractDraftUrl: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        CloudUserCertificateUI.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cloudUserCertificate.writeToParcel(parcel, flags)
        parcel.writeString(pkiContractDraftUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DsiNewCertificateUI> {
        override fun createFromParcel(parcel: Parcel): DsiNewCertificateUI {
            return DsiNewCertificateUI(parcel)
        }

        override fun newArray(size: Int): Array<DsiNewCertificateUI?> {
            return arrayOfNulls(size)
        }
    }
}
