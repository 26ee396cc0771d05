/*
 * A closed set of file kinds, each written to and rebuilt from a Parcel by its own CREATOR,
 * because readParcelable finds the creator through the concrete subclass. Sepa stores the name of
 * its FileGroupType. SepaDirectDebit carries no data.
 */
package com.taltevio.erste.ui.token.signing.file

import android.os.Parcel
import android.os.Parcelable

import com.taltevio.erste.data.models.files.FileGroupType

sealed class FileType : Parcelable {
    class Sepa(val groupType: FileGroupType) : FileType() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(groupType.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Sepa> {
            override fun createFromParcel(parcel: Parcel): Sepa {
                // valueOf throws IllegalArgumentException if the stored name matches no
                // FileGroupType constant, for example after a constant is renamed.
                return Sepa(FileGroupType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Sepa?> {
                return arrayOfNulls(size)
            }
        }
    }
    class SepaDirectDebit : FileType() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A fixed int is written so the object takes up space in the parcel; createFromParcel
            // must read exactly one int back to stay in step.
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SepaDirectDebit> {
            override fun createFromParcel(parcel: Parcel): SepaDirectDebit {
                // The value is discarded; reading it only advances the parcel past what
                // writeToParcel wrote.
                parcel.readInt()
                return SepaDirectDebit()
            }

            override fun newArray(size: Int): Array<SepaDirectDebit?> {
                return arrayOfNulls(size)
            }
        }

    }
}
