/*
 * A list row describing one file in a notification, made Parcelable by hand. writeToParcel and
 * CREATOR handle the seven fields in the same fixed order; the type is nested as its own
 * Parcelable and the two package fields may be null.
 */
package com.taltevio.erste.ui.token.signing.file

import android.os.Parcel
import android.os.Parcelable

data class FileItem(
        val index: Int,
        val fileType: FileType,
        val numberOfPayments: Int,
        val date: String,
        val amount: String,
        val packageYear: String?,
        val packageNumber: String?
) : NotificationFileItem() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        // writeParcelable also records the concrete FileType class, which readParcelable uses with
        // this class loader to pick the matching subtype's CREATOR.
        dest.writeParcelable(fileType, flags)
        dest.writeInt(numberOfPayments)
        dest.writeString(date)
        dest.writeString(amount)
        // Both package fields are nullable; a null written here reads back as null.
        dest.writeString(packageYear)
        dest.writeString(packageNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileItem> {
        override fun createFromParcel(parcel: Parcel): FileItem {
            return FileItem(
                    parcel.readInt(),
                    parcel.readParcelable<FileType>(FileItem::class.java.classLoader)!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FileItem?> {
            return arrayOfNulls(size)
        }
    }
}
