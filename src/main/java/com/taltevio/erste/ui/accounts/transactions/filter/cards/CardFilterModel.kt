/*
 * Parcelable value describing one card option in the transaction filter. It can be built from a
 * Maestro card resource or a credit card resource, or created as an empty placeholder carrying
 * INVALID_ID. Parceling writes and reads the fields in the same fixed order: id, then title, then
 * subtitle.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.cards

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.data.models.credit_cards.CreditCardResource
import com.taltevio.erste.data.models.maestro.MaestroCardResource

data class CardFilterModel(
    val id: Long,
    val title: String?,
    val subtitle: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel exactly, or the fields will be read back into the
     * wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    companion object {

        /**
         * The id marking a model that refers to no real card.
         */
        const val INVALID_ID = -1L

        @JvmField
        val CREATOR: Parcelable.Creator<CardFilterModel> =
            object : Parcelable.Creator<CardFilterModel> {

                override fun createFromParcel(parcel: Parcel): CardFilterModel {
                    return CardFilterModel(
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<CardFilterModel?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Maestro cards use the client name as the title and have no subtitle.
         */
        @JvmStatic
        fun fromMaestroCardResource(maestroCardResource: MaestroCardResource) =
            CardFilterModel(maestroCardResource.id, maestroCardResource.clientName, null)

        /**
         * Credit cards use cardId as the id, the owner name as the title and the product name as
         * the subtitle.
         */
        @JvmStatic
        fun fromCreditCardResource(creditCardResource: CreditCardResource) =
            CardFilterModel(creditCardResource.cardId, creditCardResource.ownerName, creditCardResource.productName)

        /**
         * Placeholder with INVALID_ID and null texts, distinguishable from real cards by its id.
         */
        @JvmStatic
        fun createEmpty() = CardFilterModel(
            INVALID_ID, null, null
        )
    }
}
