/*
 * Holds one Maestro transaction as a list item that can be passed between Android components as a
 * Parcelable. fromResource copies the values of a MaestroTransactionResource and sets the currency
 * symbol on both money amounts. writeToParcel and Creator.createFromParcel must handle the fields
 * in the same order and with the same types, or the values come back in the wrong fields.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro

import android.os.Parcel
import android.os.Parcelable
import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.models.maestro.MaestroTransactionResource
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.smartbanking.models.Currency
import org.joda.time.DateTime

data class MaestroTransactionModel(override val date: DateTime?, val id: String, val description: String, val amount: Money, val notPaidAmount: Money, val numberOfInstallments: Int, val numberOfPaidInstallments: Int, val daysOfDelay: Int, val isReverted: Boolean) : TransactionItem() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // writeSerializable keeps a null date, which createFromParcel reads back with a cast
            // to DateTime?.
            writeSerializable(date)
            writeString(id)
            writeString(description)
            writeParcelable(amount, flags)
            writeParcelable(notPaidAmount, flags)
            writeInt(numberOfInstallments)
            writeInt(numberOfPaidInstallments)
            writeInt(daysOfDelay)
            // The Boolean is stored as 1 or 0 and decoded as != 0, so any nonzero value reads as
            // true.
            writeInt(if (isReverted) 1 else 0)
        }
    }

    companion object {
        @JvmStatic
        fun fromResource(resource: MaestroTransactionResource, currency: Currency): MaestroTransactionModel {
            val amount = resource.amount
            // The symbol is set on the Money objects returned by the resource before they are
            // stored in the model.
            amount.setCurrency(currency.currencySymbol)
            val notPaidAmount = resource.notPaidAmount
            notPaidAmount.setCurrency(currency.currencySymbol)
            // The resource name becomes description, and numberOfPayedInstallments becomes
            // numberOfPaidInstallments.
            return MaestroTransactionModel(resource.date, resource.id, resource.name, amount,
                    notPaidAmount, resource.numberOfInstallments, resource.numberOfPayedInstallments, resource.daysOfDelay,
                    resource.isReverted())
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MaestroTransactionModel> = Creator()
    }

    class Creator : Parcelable.Creator<MaestroTransactionModel> {

        /**
         * Each !! throws NullPointerException if the parcel holds null for a string or amount.
         */
        override fun createFromParcel(parcel: Parcel) =
                MaestroTransactionModel(
                        parcel.readSerializable() as DateTime?,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable(MaestroTransactionModel::class.java.classLoader)!!,
                        parcel.readParcelable(MaestroTransactionModel::class.java.classLoader)!!,
                        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<MaestroTransactionModel>(size)
    }
}
