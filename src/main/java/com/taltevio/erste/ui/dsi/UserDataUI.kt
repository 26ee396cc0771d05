/*
 * Holds one person's address, birth, identity document and contact details as nullable strings so
 * Android can pass them between components inside a Parcel. writeToParcel writes the twenty-two
 * fields in a fixed order, and the nested Creator rebuilds an instance by reading them back in
 * that same order, so both lists must always change together.
 */
package com.taltevio.erste.ui.dsi

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable, and Parcel's writeString and readString carry null through unchanged,
 * so a missing value comes back as null rather than as an empty string.
 */
data class UserDataUI(
    val addressAppendixNumber: String?,
    val addressStreetName: String?,
    val addressStreetNumber: String?,
    val birthCountry: String?,
    val birthTown: String?,
    val countryCode: String?,
    val dateOfBirth: String?,
    val documentCountryIssuer: String?,
    val documentInstitutionIssuer: String?,
    val documentNumber: String?,
    val documentTownIssuer: String?,
    val documentType: String?,
    val documentValidTo: String?,
    val email: String?,
    val firstName: String?,
    val fiscalNumber: String?,
    val lastName: String?,
    val mobile: String?,
    val postalNumber: String?,
    val telefax: String?,
    val telephone: String?,
    val townName: String?
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserDataUI> = Creator()
    }

    class Creator : Parcelable.Creator<UserDataUI> {

        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): UserDataUI = UserDataUI(
            addressAppendixNumber = parcel.readString(),
            addressStreetName = parcel.readString(),
            addressStreetNumber = parcel.readString(),
            birthCountry = parcel.readString(),
            birthTown = parcel.readString(),
            countryCode = parcel.readString(),
            dateOfBirth = parcel.readString(),
            documentCountryIssuer = parcel.readString(),
            documentInstitutionIssuer = parcel.readString(),
            documentNumber = parcel.readString(),
            documentTownIssuer = parcel.readString(),
            documentType = parcel.readString(),
            documentValidTo = parcel.readString(),
            email = parcel.readString(),
            firstName = parcel.readString(),
            fiscalNumber = parcel.readString(),
            lastName = parcel.readString(),
            mobile = parcel.readString(),
            postalNumber = parcel.readString(),
            telefax = parcel.readString(),
            telephone = parcel.readString(),
            townName = parcel.readString()
        )

        /**
         * Returns an array of the requested size with every slot null, for Parcel code that reads
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<UserDataUI?> = arrayOfNulls(size)
    }

    /**
     * Zero says the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    /**
     * Flags are ignored here. Adding, removing or reordering a write without the same change in
     * createFromParcel shifts every later read onto the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(addressAppendixNumber)
            writeString(addressStreetName)
            writeString(addressStreetNumber)
            writeString(birthCountry)
            writeString(birthTown)
            writeString(countryCode)
            writeString(dateOfBirth)
            writeString(documentCountryIssuer)
            writeString(documentInstitutionIssuer)
            writeString(documentNumber)
            writeString(documentTownIssuer)
            writeString(documentType)
            writeString(documentValidTo)
            writeString(email)
            writeString(firstName)
            writeString(fiscalNumber)
            writeString(lastName)
            writeString(mobile)
            writeString(postalNumber)
            writeString(telefax)
            writeString(telephone)
            writeString(townName)
        }
    }
}
