/*
 * Holds one document's display data and implements Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: five strings, two Booleans as
 * 0/1 ints, a count followed by each SignatureUI, then isDocumentRead. Changing the order or a
 * field on only one side shifts every later read onto the wrong bytes.
 */
package com.taltevio.erste.ui.dsi

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class DocumentUI(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val documentDownloadUrl: String = "",
    val signedDocumentLocation: String = "",
    val mustRead: Boolean = false,
    val isSigned: Boolean = false,
    val signatures: List<SignatureUI> = emptyList(),
    var isDocumentRead: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentUI> = object : Parcelable.Creator<DocumentUI> {

            // Constructor arguments are read left to right in write order. Each string is asserted
            // non-null, which holds because writeToParcel only writes the non-null String
            // properties.
            override fun createFromParcel(source: Parcel) = DocumentUI(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                ArrayList<SignatureUI>().apply {
                    // The count read first decides how many SignatureUI entries are parsed. For
                    // example, 2 reads two consecutive signatures before the final read flag, and
                    // 0 gives an empty list.
                    repeat(source.readInt()) { add(SignatureUI.CREATOR.createFromParcel(source)) }
                },
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<DocumentUI?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(documentDownloadUrl)
        dest.writeString(signedDocumentLocation)
        dest.writeInt(if (mustRead) 1 else 0)
        dest.writeInt(if (isSigned) 1 else 0)
        val signaturesList = this.signatures
        // The size goes before the items so the reader knows how many nested signatures to
        // consume.
        dest.writeInt(signaturesList.size)
        signaturesList.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (isDocumentRead) 1 else 0)
    }
}
