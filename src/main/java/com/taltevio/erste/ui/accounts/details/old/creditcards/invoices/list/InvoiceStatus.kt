/*
 * Lists the invoice statuses, each with a string key. A status passes through a Parcel by its
 * constant name, not by its key.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list

import android.os.Parcel
import android.os.Parcelable

enum class InvoiceStatus(val key: String) : Parcelable {
    OPEN("1"), UNPAID("2"), PAID("3"), DUE_PAID("4");

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceStatus> = object : Parcelable.Creator<InvoiceStatus> {
            // valueOf throws on a name that matches no constant, and !! throws on a null string.
            override fun createFromParcel(source: Parcel): InvoiceStatus = InvoiceStatus.valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<InvoiceStatus?> = arrayOfNulls(size)
        }
    }
}
