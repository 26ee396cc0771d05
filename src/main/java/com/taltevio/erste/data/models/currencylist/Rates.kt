/*
 * Rates holds one currency's buying, cash buying, middle, selling and cash selling rates plus the
 * hnb string. Gson maps it from JSON, and it is parceled as six values in a fixed order. A field
 * defaults to 1.0, or to an empty string for hnb, when its argument is omitted.
 */
package com.taltevio.erste.data.models.currencylist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rates (
    @SerializedName("buying")
    val buyRate: Double = 1.0,
    @SerializedName("buyingCash")
    val buyingCash: Double = 1.0,
    @SerializedName("hnb")
    val hnb: String = "",
    @SerializedName("middle")
    val medianRate: Double = 1.0,
    @SerializedName("selling")
    val sellRate: Double = 1.0,
    @SerializedName("sellingCash")
    val sellingCash: Double = 1.0): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(buyRate)
        parcel.writeDouble(buyingCash)
        // hnb is written third, between two doubles, so createFromParcel must also read it third.
        // Moving it on only one side shifts every later value.
        parcel.writeString(hnb)

        parcel.writeDouble(medianRate)
        parcel.writeDouble(sellRate)
        parcel.writeDouble(sellingCash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rates> {
        override fun createFromParcel(parcel: Parcel): Rates {
            return Rates(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Rates?> {
            return arrayOfNulls(size)
        }
    }
}
