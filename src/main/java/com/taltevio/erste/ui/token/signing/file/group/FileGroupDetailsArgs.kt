/*
 * Carries the arguments for the file group details screen and implements Parcelable by hand, so it
 * can travel inside Android intents and bundles.
 */
package com.taltevio.erste.ui.token.signing.file.group

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.ui.token.signing.file.FileType

data class FileGroupDetailsArgs(
    val signingTransactionId: String,
    val fileType: FileType,
    val fileGroupId: String,
    val packageYear: String?,
    val packageNumber: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order, and createFromParcel must read them back in exactly
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(signingTransactionId)
        dest.writeParcelable(fileType, flags)
        dest.writeString(fileGroupId)
        dest.writeString(packageYear)
        dest.writeString(packageNumber)
    }

    class Creator : Parcelable.Creator<FileGroupDetailsArgs> {
        /**
         * The three required fields are read with non-null assertions, so a parcel with null in
         * any of them throws NullPointerException; the package fields may be null.
         */
        override fun createFromParcel(parcel: Parcel) = FileGroupDetailsArgs(
            signingTransactionId = parcel.readString()!!,
            fileType = parcel.readParcelable<FileType>(FileGroupDetailsArgs::class.java.classLoader)!!,
            fileGroupId = parcel.readString()!!,
            packageYear = parcel.readString(),
            packageNumber = parcel.readString()
        )

        override fun newArray(size: Int): Array<FileGroupDetailsArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileGroupDetailsArgs> = Creator()
    }
}
