/*
 * Models one consent entry that Gson fills from JSON keys given by @SerializedName and that can be
 * passed between Android components in a Parcel. ConsentResource writes its nested Purpose first,
 * then the statement text, three flags as ints and the nullable superiorId. Its Parcel constructor
 * reads the same values back in the same order, so the two sides must always change together.
 */
package com.taltevio.erste.data.models.consents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.taltevio.erste.extensions.isNotNullOrEmpty

data class ConsentResource(
    @SerializedName("purpose")
    val purpose: Purpose,
    @SerializedName("statementFull")
    val statementFull: String,
    @SerializedName("isGiven")
    val isGiven: Boolean,
    @SerializedName("isMandatory")
    val isMandatory: Boolean,
    @SerializedName("isDeclared")
    val isDeclared: Boolean,
    @SerializedName("superiorId")
    val superiorId: String?
) : Parcelable {

    /**
     * Read order must match writeToParcel field for field. The non-null statementFull uses !!, so
     * a parcel holding null there throws NullPointerException. Any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        Purpose.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Purpose writes its strings inline with no type marker, so the reading constructor calls
        // Purpose.createFromParcel directly rather than a generic parcelable read.
        purpose.writeToParcel(dest, flags)
        dest.writeString(statementFull)
        dest.writeInt(if (isGiven) 1 else 0)
        dest.writeInt(if (isMandatory) 1 else 0)
        dest.writeInt(if (isDeclared) 1 else 0)
        dest.writeString(superiorId)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Purpose(
        @SerializedName("purposeCode")
        val purposeCode: String,
        @SerializedName("consentCode")
        val consentCode: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String
    ) : Parcelable {

        /**
         * Reads the four strings in the same order writeToParcel writes them. Each uses !!, so a
         * null in any slot throws during reading.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(purposeCode)
            dest.writeString(consentCode)
            dest.writeString(title)
            dest.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Purpose> {
            override fun createFromParcel(parcel: Parcel): Purpose {
                return Purpose(parcel)
            }

            override fun newArray(size: Int): Array<Purpose?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The result depends only on superiorId passed to isNotNullOrEmpty. Purpose and the three
     * flags play no part.
     */
    fun isCommunicationChannel(): Boolean {
        return superiorId.isNotNullOrEmpty()
    }

    /**
     * The framework uses this CREATOR to rebuild instances. newArray returns an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ConsentResource> {
        override fun createFromParcel(parcel: Parcel): ConsentResource {
            return ConsentResource(parcel)
        }

        override fun newArray(size: Int): Array<ConsentResource?> {
            return arrayOfNulls(size)
        }
    }
}
