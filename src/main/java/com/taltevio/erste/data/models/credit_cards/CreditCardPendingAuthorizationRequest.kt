/*
 * Carries the party and card identifiers for one pending authorization query, and writes them to
 * and reads them from an Android Parcel so they can pass between components.
 */
package com.taltevio.erste.data.models.credit_cards

import android.os.Parcel
import android.os.Parcelable

data class CreditCardPendingAuthorizationRequest constructor(
        val partyId: String,
        val cardId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel.
        parcel.writeString(partyId)
        parcel.writeString(cardId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CreditCardPendingAuthorizationRequest> {

        /**
         * Arguments are read positionally, so partyId comes first; the !! throws if a null string
         * is read.
         */
        override fun createFromParcel(parcel: Parcel): CreditCardPendingAuthorizationRequest =
                CreditCardPendingAuthorizationRequest(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<CreditCardPendingAuthorizationRequest?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardPendingAuthorizationRequest> = Creator()
    }
}
