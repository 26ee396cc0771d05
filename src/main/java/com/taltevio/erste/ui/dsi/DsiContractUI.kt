/*
 * Holds a contract's display data and converts it to and from an Android Parcel. writeToParcel
 * writes the fields in a fixed order, with each list preceded by its size. The Parcel constructor
 * reads them back in the same order, so the two must change together. Documents use DocumentUI's
 * own parcel code, while errors go through writeValue and readValue.
 */
package com.taltevio.erste.ui.dsi

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.data.models.dsi.ContractError

data class DsiContractUI(
    val id: Int,
    val signingProcessId: String,
    val contractName: String,
    val description: String,
    val callbackUrl: String,
    val status: Int,
    val createdTime: String,
    val expiryTime: String,
    val refusalReason: String?,
    val documents: List<DocumentUI>,
    val errors: List<ContractError>
) : Parcelable{
    /**
     * Reads in exactly the write order; a null where a non-optional string is expected makes the
     * !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { count ->
            ArrayList<DocumentUI>(count).apply {
                // count comes from documents.size written first; a count of zero yields an empty
                // list.
                for (i in 0 until count) {
                    add(DocumentUI.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { count ->
            // Elements are read as plain values, without a per-element type check
            @Suppress("UNCHECKED_CAST")
            (ArrayList<Any?>(count).apply {
                for (i in 0 until count) {
                    add(parcel.readValue(DsiContractUI::class.java.classLoader))
                }
            } as List<ContractError>)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(signingProcessId)
        parcel.writeString(contractName)
        parcel.writeString(description)
        parcel.writeString(callbackUrl)
        parcel.writeInt(status)
        parcel.writeString(createdTime)
        parcel.writeString(expiryTime)
        // writeString accepts null, and the matching readString keeps it, which is why that read
        // has no !!.
        parcel.writeString(refusalReason)
        parcel.writeInt(documents.size)
        documents.forEach { document ->
            document.writeToParcel(parcel, flags)
        }
        parcel.writeInt(errors.size)
        errors.forEach {
            parcel.writeValue(it)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DsiContractUI> = object : Parcelable.Creator<DsiContractUI> {
            override fun createFromParcel(parcel: Parcel): DsiContractUI {
                return DsiContractUI(parcel)
            }

            override fun newArray(size: Int): Array<DsiContractUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
