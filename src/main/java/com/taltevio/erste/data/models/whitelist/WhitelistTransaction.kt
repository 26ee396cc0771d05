/*
 * Carries a recipient taken from a historical transaction, read from JSON by Gson and passed
 * between Android components as a Parcelable that writes and reads its two strings in one fixed
 * order.
 */
package com.taltevio.erste.data.models.whitelist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills recipientIban from historicalTransactionId and recipientName from
 * historicalTransactionText.
 */
data class WhitelistTransaction(@SerializedName("historicalTransactionId") val recipientIban: String,
                                @SerializedName("historicalTransactionText") val recipientName: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order must match createFromParcel: IBAN first, then name.
        dest.writeString(recipientIban)
        dest.writeString(recipientName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WhitelistTransaction> = object : Parcelable.Creator<WhitelistTransaction> {
            override fun createFromParcel(source: Parcel): WhitelistTransaction
                    = WhitelistTransaction(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<WhitelistTransaction?>
                    = arrayOfNulls(size)
        }
    }
}
