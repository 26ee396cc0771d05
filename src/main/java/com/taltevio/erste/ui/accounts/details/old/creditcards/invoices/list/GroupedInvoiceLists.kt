/*
 * Carries two optional invoice lists across a Parcel. Each list is written as a presence flag,
 * then a count, then each model's fields inline. The constructor reads these back in the same
 * sequence, so the open list must stay first on both sides.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable holder of the open invoices and the merged list of unpaid and paid invoices
 */
data class GroupedInvoiceLists(
    val openInvoices: List<CreditCardInvoiceModel>?,
    val mergedUnpaidPaidInvoices: List<CreditCardInvoiceModel>?
) : Parcelable {

    /**
     * For each list, a flag of 0 means null. Otherwise a size follows, and that many models are
     * read from the current parcel position. Example: two open invoices and a null merged list are
     * written as 1, 2, model, model, 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            MutableList(parcel.readInt()) { CreditCardInvoiceModel.CREATOR.createFromParcel(parcel) }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            MutableList(parcel.readInt()) { CreditCardInvoiceModel.CREATOR.createFromParcel(parcel) }
        } else {
            null
        }
    )

    /**
     * Each model writes its own fields straight into this parcel with no per-item marker, so the
     * constructor reads models back to back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (openInvoices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(openInvoices.size)
            openInvoices.forEach { it.writeToParcel(parcel, flags) }
        }
        if (mergedUnpaidPaidInvoices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mergedUnpaidPaidInvoices.size)
            mergedUnpaidPaidInvoices.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupedInvoiceLists> = object : Parcelable.Creator<GroupedInvoiceLists> {
            override fun createFromParcel(parcel: Parcel): GroupedInvoiceLists = GroupedInvoiceLists(parcel)
            override fun newArray(size: Int): Array<GroupedInvoiceLists?> = arrayOfNulls(size)
        }
    }
}
