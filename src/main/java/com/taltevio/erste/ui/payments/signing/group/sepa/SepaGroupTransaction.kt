/*
 * Holds one transaction (date and time strings, amount, optional recipient IBAN, description and
 * DateTime) as a Parcelable so it can travel between Android components. writeToParcel writes the
 * six fields in declaration order, and Creator.createFromParcel reads them back in exactly that
 * order, so the two must always change together.
 */
package com.taltevio.erste.ui.payments.signing.group.sepa

import android.os.Parcel
import android.os.Parcelable
import co.taltevio.presenters.model.Money
import org.joda.time.DateTime

data class SepaGroupTransaction(
    val transactionDate: String,
    val transactionTime: String,
    val amount: Money,
    val recipientIban: String?,
    val description: String?,
    val date: DateTime?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionDate)
        dest.writeString(transactionTime)
        dest.writeParcelable(amount, flags)
        dest.writeString(recipientIban)
        dest.writeString(description)
        // DateTime goes through Java serialization, and readSerializable is cast back to
        // DateTime?, so a null date round-trips as null.
        dest.writeSerializable(date)
    }

    class Creator : Parcelable.Creator<SepaGroupTransaction> {
        override fun createFromParcel(source: Parcel): SepaGroupTransaction {
            // The first three fields are forced non-null with !!, so a parcel holding nulls there
            // throws NullPointerException while it is being read.
            return SepaGroupTransaction(
                transactionDate = source.readString()!!,
                transactionTime = source.readString()!!,
                amount = source.readParcelable<Money>(SepaGroupTransaction::class.java.classLoader)!!,
                recipientIban = source.readString(),
                description = source.readString(),
                date = source.readSerializable() as DateTime?
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SepaGroupTransaction>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SepaGroupTransaction> = Creator()
    }
}
