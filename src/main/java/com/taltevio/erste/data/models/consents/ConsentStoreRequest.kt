/*
 * Carries a user's consent choices for storing, serialized by Gson under the @SerializedName keys
 * and also parcelable. The Parcel layout is the serviceId string, then channelId and languageId as
 * ints, then a count of consents, then each ConsentData written inline. The private constructor
 * reads that same sequence back.
 */
package com.taltevio.erste.data.models.consents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConsentStoreRequest(
    @SerializedName("ecUserId")
    val serviceId: String,
    @SerializedName("serviceId")
    val channelId: Int,
    @SerializedName("languageId")
    val languageId: Int,
    @SerializedName("consents")
    val consents: List<ConsentData>
) : Parcelable {

    /**
     * A single consent choice. consentCode may be null and is read with plain readString, so null
     * survives the round trip, while a null purposeCode would throw on reading.
     */
    data class ConsentData(
        @SerializedName("purposeCode")
        val purposeCode: String,
        @SerializedName("consentCode")
        val consentCode: String?,
        @SerializedName("isGiven")
        val isGiven: Boolean,
        @SerializedName("isDeclared")
        val isDeclared: Boolean
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(purposeCode)
            dest.writeString(consentCode)
            dest.writeInt(if (isGiven) 1 else 0)
            dest.writeInt(if (isDeclared) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ConsentData> {
            override fun createFromParcel(parcel: Parcel): ConsentData {
                return ConsentData(parcel)
            }

            override fun newArray(size: Int): Array<ConsentData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Private, so only CREATOR.createFromParcel rebuilds a request from a Parcel. The count is
     * read first and drives repeat. For example, a stored count of 2 reads two ConsentData entries
     * in order, and 0 yields an empty list.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        arrayListOf<ConsentData>().apply {
            repeat(parcel.readInt()) {
                add(ConsentData.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serviceId)
        dest.writeInt(channelId)
        dest.writeInt(languageId)
        // The size must come before the entries, because the reader needs it to know how many
        // ConsentData records follow.
        dest.writeInt(consents.count())
        consents.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework calls createFromParcel to reach the private constructor. newArray returns a
     * null-filled array of the given size.
     */
    companion object CREATOR : Parcelable.Creator<ConsentStoreRequest> {
        override fun createFromParcel(parcel: Parcel): ConsentStoreRequest {
            return ConsentStoreRequest(parcel)
        }

        override fun newArray(size: Int): Array<ConsentStoreRequest?> {
            return arrayOfNulls(size)
        }
    }
}
