/*
 * Gson fills Currency from a JSON currency entry, putting the JSON "name" value into
 * currencySymbol, and Parcelable lets it travel in Android bundles. writeToParcel writes code,
 * name, the nested Rates values and unit, and createFromParcel reads them back in that same order.
 */
package com.taltevio.erste.data.models.currencylist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val currencySymbol: String,
    @SerializedName("rates")
    val rates: Rates,
    @SerializedName("unit")
    val unit: Int): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(currencySymbol)
        // Rates writes its fields straight into this parcel with no length or marker, so
        // Rates.CREATOR.createFromParcel must read exactly those values before unit is read.
        rates.writeToParcel(parcel,flags)
        parcel.writeInt(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            return Currency(
                parcel.readString()!!,
                parcel.readString()!!,
                Rates.CREATOR.createFromParcel(parcel) ,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
