/*
 * Holds one card transaction as seven strings, filled by Gson from the SerializedName keys and
 * parcelled so Android components can pass it along.
 */
package com.taltevio.erste.data.models.credit_cards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LPrometmB(
    @SerializedName("datumVrijeme")
    val date: String,

    @SerializedName("opis")
    val description: String,

    @SerializedName("pan")
    val pan: String,

    @SerializedName("strIznosOriginalni")
    val originalAmount: String,

    @SerializedName("strIznosTerecenja")
    val amount: String,

    @SerializedName("valutaOriginalna")
    val originalCurrency: String,

    @SerializedName("vrijemeTransakcije")
    val transactionTime: String
) : Parcelable {
    /**
     * Each readString is forced non-null with !!, so a null in the parcel throws
     * NullPointerException; reads follow writeToParcel's field order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Writes the strings in declaration order, date first and transactionTime last, which the
     * Parcel constructor relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(description)
        parcel.writeString(pan)
        parcel.writeString(originalAmount)
        parcel.writeString(amount)
        parcel.writeString(originalCurrency)
        parcel.writeString(transactionTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<LPrometmB> {
        override fun createFromParcel(parcel: Parcel): LPrometmB {
            return LPrometmB(parcel)
        }

        override fun newArray(size: Int): Array<LPrometmB?> {
            return arrayOfNulls(size)
        }
    }
}
