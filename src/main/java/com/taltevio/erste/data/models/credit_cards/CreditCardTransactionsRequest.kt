/*
 * Carries party, card, invoice and page numbers for a card transactions query, and is parcelled so
 * Android components can pass it along. CREATOR rebuilds it through the Parcel constructor.
 */
package com.taltevio.erste.data.models.credit_cards

import android.os.Parcel
import android.os.Parcelable

data class CreditCardTransactionsRequest(
    val partyId: Long,
    val cardId: Long,
    val invoiceId: Long,
    val page: Int
) : Parcelable {
    /**
     * Reads three longs then an int, matching writeToParcel's order; changing either side alone
     * silently swaps values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(partyId)
        parcel.writeLong(cardId)
        parcel.writeLong(invoiceId)
        parcel.writeInt(page)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditCardTransactionsRequest> {
            override fun createFromParcel(parcel: Parcel): CreditCardTransactionsRequest {
                return CreditCardTransactionsRequest(parcel)
            }

            override fun newArray(size: Int): Array<CreditCardTransactionsRequest?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Leaves cardId and page at 0; for example, createForInvoice(5, 9) yields partyId 5,
         * cardId 0, invoiceId 9, page 0.
         */
        @JvmStatic
        fun createForInvoice(
            partyId: Long,
            invoiceId: Long
        ) = CreditCardTransactionsRequest(
            partyId = partyId, cardId = 0, invoiceId = invoiceId, page = 0
        )
    }
}
