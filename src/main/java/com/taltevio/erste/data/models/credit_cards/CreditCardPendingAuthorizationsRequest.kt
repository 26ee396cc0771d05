/*
 * Carries a single party identifier for a pending authorizations query and copies it to and from
 * an Android Parcel.
 */
package com.taltevio.erste.data.models.credit_cards

import android.os.Parcel
import android.os.Parcelable

data class CreditCardPendingAuthorizationsRequest constructor(
        val partyId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only partyId is written, so createFromParcel reads exactly one string.
        parcel.writeString(partyId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CreditCardPendingAuthorizationsRequest> {

        /**
         * The !! throws if the parcel yields a null string at this position.
         */
        override fun createFromParcel(parcel: Parcel): CreditCardPendingAuthorizationsRequest =
                CreditCardPendingAuthorizationsRequest(parcel.readString()!!)

        override fun newArray(size: Int): Array<CreditCardPendingAuthorizationsRequest?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * Android looks up this static CREATOR field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardPendingAuthorizationsRequest> = Creator()
    }
}
