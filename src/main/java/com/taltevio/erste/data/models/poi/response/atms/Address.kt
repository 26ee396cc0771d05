/*
 * Holds an ATM's street address, filled by Gson from JSON and made Parcelable so it can be passed
 * between Android components. writeToParcel and createFromParcel must keep the same field order:
 * city, country, postcode, street.
 */
package com.taltevio.erste.data.models.poi.response.atms

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("city")
    val city: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("postcode")
    val postcode: Int,
    @SerializedName("street")
    val street: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeInt(postcode)
        parcel.writeString(street)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Reads the fields in the order they were written; each !! throws if a null string was
            // stored.
            return Address(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
