/*
 * Holds the display values for one credit card account as a parcelable value object, so it can be
 * passed between Android components. The companion's factory copies fields from a
 * CreditCardAccountResource, and writeToParcel and CREATOR turn the object into a parcel and back.
 * The parcel has no field tags, so writeToParcel and createFromParcel must read and write the
 * fields in exactly the same order and with the same types.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.detail

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.data.models.credit_cards.CreditCardAccountResource
import com.taltevio.erste.data.models.credit_cards.CreditCardType

data class CreditCardDetailsModel(

    val description: String,
    val accountNumber: String,
    val ownerName: String,
    val contractDate: String,
    val primaryInvoiceDueDate: String,
    val currencySymbol: String,
    val balance: String,
    val totalDebt: String,
    val totalAvailableLimit: String,
    val totalRevolvingLimit: String,
    val revolvingInterestRate: String,
    val minimalRevolvingPaymentPercentage: String,
    val minimalRevolvingPaymentAmount: String,
    val cardType: CreditCardType,
    val isPrimary: Boolean,
    val isRevolving: Boolean,
    val standingOrderActive: Boolean,
    val standingOrderAccountNumber: String?

) : Parcelable {


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. Adding, removing or moving a field here needs the
     * same change in createFromParcel, or every later read gets the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(accountNumber)
        parcel.writeString(ownerName)
        parcel.writeString(contractDate)
        parcel.writeString(primaryInvoiceDueDate)
        parcel.writeString(currencySymbol)
        parcel.writeString(balance)
        parcel.writeString(totalDebt)
        parcel.writeString(totalAvailableLimit)
        parcel.writeString(totalRevolvingLimit)
        parcel.writeString(revolvingInterestRate)
        parcel.writeString(minimalRevolvingPaymentPercentage)
        parcel.writeString(minimalRevolvingPaymentAmount)
        // The enum goes in by constant name, so renaming a CreditCardType constant makes old
        // parcels fail in valueOf.
        parcel.writeString(cardType.name)
        // Each boolean is written as an int, 1 for true and 0 for false. createFromParcel turns it
        // back with != 0.
        parcel.writeInt(if (isPrimary) 1 else 0)
        parcel.writeInt(if (isRevolving) 1 else 0)
        parcel.writeInt(if (standingOrderActive) 1 else 0)
        // The only nullable field, written last, so a null is stored as is and read back as null.
        parcel.writeString(standingOrderAccountNumber)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardDetailsModel> = object : Parcelable.Creator<CreditCardDetailsModel> {

            // The non-null strings are read with !!, so a null in any of those slots throws
            // NullPointerException.
            override fun createFromParcel(`in`: Parcel): CreditCardDetailsModel {
                return CreditCardDetailsModel(
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        CreditCardType.valueOf(`in`.readString()!!),
                        `in`.readInt() != 0,
                        `in`.readInt() != 0,
                        `in`.readInt() != 0,
                        `in`.readString()
                )
            }

            // Returns an empty array of the requested size that the framework fills in.
            override fun newArray(size: Int): Array<CreditCardDetailsModel?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun fromCreditCardAccountResource(resource: CreditCardAccountResource): CreditCardDetailsModel {
            // The arguments are positional. For example, productName becomes description,
            // partyNumber becomes accountNumber, amount becomes balance, and totalLimit becomes
            // totalRevolvingLimit.
            return CreditCardDetailsModel(
                    resource.productName,
                    resource.partyNumber,
                    resource.ownerName,
                    resource.contractDate,
                    resource.primaryInvoiceDueDate,
                    resource.currencySymbol,
                    resource.amount,
                    resource.totalDebt,
                    resource.totalAvailableLimit,
                    resource.totalLimit,
                    resource.revolvingInterestRate,
                    resource.minimalRevolvingPaymentPercentage,
                    resource.minimalRevolvingPaymentAmount,
                    resource.cardType,
                    resource.isPrimary,
                    resource.isRevolving,
                    resource.standingOrderActive,
                    resource.standingOrderAccountNumber
            )
        }
    }

}
