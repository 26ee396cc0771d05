/*
 * Holds a certificate's display fields and flattens them into an Android Parcel by hand.
 * writeToParcel writes the fields in declaration order, with each list preceded by its size, and
 * CREATOR reads them back in that same order, so the two must change together. Nested items use
 * their own writeToParcel and are restored through their types' creators.
 */
package com.taltevio.erste.ui.dsi

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CertificateInfoUI(
    val certificateType: String,
    val extensions: List<ExtensionUI>,
    val issuerName: String?,
    val issuerNameItems: List<IssuerNameItemUI>,
    val notAfter: String,
    val notBefore: String,
    val serialNumber: String,
    val signatureAlgorithm: String,
    val status: String,
    val subjectName: String,
    val subjectNameItems: List<SubjectNameItemUI>,
    val thumbprint: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Reordering, adding or removing a write here without mirroring it in createFromParcel shifts
     * every later read and corrupts the rebuilt object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(certificateType)
            // The count goes first so the reader knows how many items to consume; an empty list
            // writes just 0.
            writeInt(extensions.size)
            extensions.forEach { it.writeToParcel(this, flags) }
            // issuerName is the only nullable field; writeString accepts null and the reader keeps
            // it as null.
            writeString(issuerName)
            writeInt(issuerNameItems.size)
            issuerNameItems.forEach { it.writeToParcel(this, flags) }
            writeString(notAfter)
            writeString(notBefore)
            writeString(serialNumber)
            writeString(signatureAlgorithm)
            writeString(status)
            writeString(subjectName)
            writeInt(subjectNameItems.size)
            subjectNameItems.forEach { it.writeToParcel(this, flags) }
            writeString(thumbprint)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CertificateInfoUI> = object : Parcelable.Creator<CertificateInfoUI> {
            override fun createFromParcel(parcel: Parcel): CertificateInfoUI {
                // Every non-null string is asserted with !!, so a parcel carrying null in one of
                // those slots throws NullPointerException.
                return CertificateInfoUI(
                    certificateType = parcel.readString()!!,
                    extensions = List(parcel.readInt()) { parcelableCreator<ExtensionUI>().createFromParcel(parcel) },
                    issuerName = parcel.readString(),
                    issuerNameItems = List(parcel.readInt()) { IssuerNameItemUI.CREATOR.createFromParcel(parcel) },
                    notAfter = parcel.readString()!!,
                    notBefore = parcel.readString()!!,
                    serialNumber = parcel.readString()!!,
                    signatureAlgorithm = parcel.readString()!!,
                    status = parcel.readString()!!,
                    subjectName = parcel.readString()!!,
                    subjectNameItems = List(parcel.readInt()) { SubjectNameItemUI.CREATOR.createFromParcel(parcel) },
                    thumbprint = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<CertificateInfoUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
