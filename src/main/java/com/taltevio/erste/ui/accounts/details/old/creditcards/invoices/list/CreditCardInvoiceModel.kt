/*
 * Holds one credit card invoice in display-ready form, with the amount already formatted as text,
 * and moves it between Android components through a Parcel. Two factories build it from a
 * CreditCardInvoiceResource: one picks the amount from the invoice's state, the other always uses
 * the mandatory amount and leaves the date empty. The Parcel constructor and writeToParcel must
 * keep the same field order.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource
import com.taltevio.erste.ui.shared.utils.Formatter

data class CreditCardInvoiceModel(
    val id: Long,
    val description: String?,
    val amount: String?,
    val date: String?,
    val isInvoiced: Boolean,
    val isPaid: Boolean,
    val status: String
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, and any nonzero int becomes true.
     * status can use !! because the property is non-null, so writeToParcel never writes null for
     * it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(description)
        parcel.writeString(amount)
        parcel.writeString(date)
        parcel.writeInt(if (isInvoiced) 1 else 0)
        parcel.writeInt(if (isPaid) 1 else 0)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardInvoiceModel> = object : Parcelable.Creator<CreditCardInvoiceModel> {
            override fun createFromParcel(parcel: Parcel): CreditCardInvoiceModel = CreditCardInvoiceModel(parcel)
            override fun newArray(size: Int): Array<CreditCardInvoiceModel?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun fromResource(resource: CreditCardInvoiceResource): CreditCardInvoiceModel {
            // An invoice that is invoiced but unpaid shows mandatoryAmountToPay. Every other case
            // shows newExpenses, for example one not yet invoiced or one already paid.
            val amount = if (resource.isInvoiced && !resource.isPaid) {
                resource.mandatoryAmountToPay
            } else {
                resource.newExpenses
            }
            // A null chosen amount becomes an empty string instead of formatted text, and a null
            // status becomes an empty string so the non-null field always has a value.
            return CreditCardInvoiceModel(
                id = resource.id,
                description = resource.period,
                amount = if (amount == null) "" else Formatter.amountWithCurrency(amount, resource.currencyOriginal),
                date = resource.dueDate,
                isInvoiced = resource.isInvoiced,
                isPaid = resource.isPaid,
                status = resource.status ?: ""
            )
        }

        @JvmStatic
        fun fromResourceForUnpaidList(resource: CreditCardInvoiceResource): CreditCardInvoiceModel {
            // Unlike fromResource, the amount here is always mandatoryAmountToPay, the description
            // comes from description rather than period, and date is null.
            return CreditCardInvoiceModel(
                id = resource.id,
                description = resource.description,
                amount = Formatter.amountWithCurrency(resource.mandatoryAmountToPay, resource.currencyOriginal),
                date = null,
                isInvoiced = resource.isInvoiced,
                isPaid = resource.isPaid,
                status = resource.status ?: ""
            )
        }
    }
}
