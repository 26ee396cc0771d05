package com.taltevio.erste.ui.scan.gallery

import android.os.Parcel
import android.os.Parcelable

/**
 * A single photo picked from the gallery.
 *
 * [uri] is the photo's URI stored as a String.
 * [mimeType] is the photo's MIME type, e.g. "image/jpeg".
 * [orientation] is the photo's orientation.
 */
data class PhotoItem(
    val uri: String,
    val mimeType: String,
    val orientation: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel: uri, mimeType, then orientation.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uri)
        dest.writeString(mimeType)
        dest.writeInt(orientation)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoItem> {
            // The non-null assertions throw if either string was null, so both strings must always
            // be written.
            override fun createFromParcel(source: Parcel) =
                PhotoItem(source.readString()!!, source.readString()!!, source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<PhotoItem>(size)
        }
    }
}
