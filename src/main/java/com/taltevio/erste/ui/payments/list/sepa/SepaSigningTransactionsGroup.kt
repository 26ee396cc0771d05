/*
 * Carries a signing bundle's ids, flags, timeout value and its SEPA transactions between Android
 * components as a Parcelable. writeToParcel writes five ints, then a count and each transaction in
 * turn. The Parcel constructor reads them back in that same order, so any field change must be
 * made in both places.
 */
package com.taltevio.erste.ui.payments.list.sepa

import android.os.Parcel
import android.os.Parcelable

data class SepaSigningTransactionsGroup(
    val bundleId: Int,
    val outSignChallenge: Int,
    val outSignShowSigning: Int,
    val outSignUnlock: Boolean,
    val timout: Int,
    val sepaTransactions: List<SepaTransactionUI> = listOf()
): Parcelable {
    /**
     * The reads follow writeToParcel's order exactly, and a mismatch shifts every later value. The
     * list is rebuilt by calling SepaTransactionUI.CREATOR once per counted entry, so a count of 0
     * gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        List(parcel.readInt()) { SepaTransactionUI.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bundleId)
        parcel.writeInt(outSignChallenge)
        parcel.writeInt(outSignShowSigning)
        // Parcel has no boolean here, so the flag is stored as 1 or 0, and the constructor treats
        // any nonzero int as true.
        parcel.writeInt(if (outSignUnlock) 1 else 0)
        parcel.writeInt(timout)
        // Size first, then each transaction written inline without null markers
        parcel.writeInt(sepaTransactions.size)
        // With two transactions the parcel holds 2, then two complete records back to back.
        for (transaction in sepaTransactions) {
            transaction.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SepaSigningTransactionsGroup> {
        override fun createFromParcel(parcel: Parcel): SepaSigningTransactionsGroup {
            return SepaSigningTransactionsGroup(parcel)
        }

        override fun newArray(size: Int): Array<SepaSigningTransactionsGroup?> {
            return arrayOfNulls(size)
        }
    }

}
