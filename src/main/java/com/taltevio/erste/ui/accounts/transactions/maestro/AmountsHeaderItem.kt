/*
 * Wraps a MaestroAmountsModel as a TransactionItem with an optional date, and writes both into one
 * Parcel.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro

import android.os.Parcel
import android.os.Parcelable

import com.taltevio.erste.ui.shared.viewholders.TransactionItem

import org.joda.time.DateTime

data class AmountsHeaderItem @JvmOverloads constructor(
    val amounts: MaestroAmountsModel,
    override val date: DateTime? = null
) : TransactionItem() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The amounts are written inline rather than through writeParcelable, so the creator must
        // read them back through MaestroAmountsModel.CREATOR before it reads the date.
        amounts.writeToParcel(dest, flags)
        dest.writeSerializable(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountsHeaderItem> = object : Parcelable.Creator<AmountsHeaderItem> {

            override fun createFromParcel(parcel: Parcel) = AmountsHeaderItem(
                amounts = MaestroAmountsModel.CREATOR.createFromParcel(parcel),
                date = parcel.readSerializable() as DateTime?
            )

            override fun newArray(size: Int): Array<AmountsHeaderItem?> = arrayOfNulls(size)
        }
    }
}
