/*
 * Holds a page of pending card authorizations with the page count and totals, mapped from JSON by
 * Gson. It flattens into an Android Parcel and back. The element count is written before the list,
 * and each element reuses its own parcel code.
 */
package com.taltevio.erste.data.models.credit_cards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditCardPendingAuthorizationResponse constructor(
        @SerializedName("lPrometmB")
        val pendingAuthorizations: MutableList<LPrometmB>,
        @SerializedName("maxBroStr")
        val maxPages: Int,
        @SerializedName("strTotalAutorizacija")
        val strTotalAuthorizationValue: String,
        @SerializedName("totalAutorizacija")
        val totalAuthorization: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many elements follow; three items write 3,
        // then three records.
        parcel.writeInt(pendingAuthorizations.size)
        pendingAuthorizations.forEach {
            it.writeToParcel(parcel, flags)
        }
        // These three fields follow the list and are read back in the same order.
        parcel.writeInt(maxPages)
        parcel.writeString(strTotalAuthorizationValue)
        parcel.writeInt(totalAuthorization)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CreditCardPendingAuthorizationResponse> {

        override fun createFromParcel(parcel: Parcel): CreditCardPendingAuthorizationResponse =
                CreditCardPendingAuthorizationResponse(
                        MutableList(parcel.readInt()) {
                            LPrometmB.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt()
                )

        override fun newArray(size: Int): Array<CreditCardPendingAuthorizationResponse?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardPendingAuthorizationResponse> = Creator()
    }
}
