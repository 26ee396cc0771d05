/*
 * Signer details that can be put in a Parcel: fiscal number, names, whether and when the signer
 * signed, and whether the signer is the bank. The four strings go in as strings and the two flags
 * as ints. CREATOR reads each field back in the order writeToParcel wrote it.
 */
package com.taltevio.erste.ui.dsi

import android.os.Parcel
import android.os.Parcelable

data class SignatureUI(
    val fiscalNumber: String,
    val firstName: String?,
    val lastName: String,
    val hasSigned: Boolean,
    val signingTime: String,
    val isBankSigner: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(fiscalNumber)
            // firstName is the only nullable field, so it alone is read back without !!.
            writeString(firstName)
            writeString(lastName)
            // The flags are written as 1 or 0, and reading treats any non-zero value as true.
            writeInt(if (hasSigned) 1 else 0)
            writeString(signingTime)
            writeInt(if (isBankSigner) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignatureUI> = object : Parcelable.Creator<SignatureUI> {
            override fun createFromParcel(parcel: Parcel): SignatureUI {
                return SignatureUI(
                    fiscalNumber = parcel.readString()!!,
                    firstName = parcel.readString(),
                    lastName = parcel.readString()!!,
                    hasSigned = parcel.readInt() != 0,
                    signingTime = parcel.readString()!!,
                    isBankSigner = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<SignatureUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
