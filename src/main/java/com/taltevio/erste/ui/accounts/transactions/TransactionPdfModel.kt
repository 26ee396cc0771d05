/*
 * Holds one transaction's payer, recipient, amount, dates, description and order type as strings,
 * plus a received flag, so they can be passed between Android components inside a Parcel.
 * writeToParcel writes the flag first and then the twelve strings in constructor order. CREATOR
 * reads them back in exactly that order, so any field added, removed or moved must be changed on
 * both sides together.
 */
package com.taltevio.erste.ui.accounts.transactions

import android.os.Parcel
import android.os.Parcelable

data class TransactionPdfModel(val isRecieved: Boolean,
                               val payerName: String,
                               val payerAccountNumber: String,
                               val payerModel: String,
                               val recipientName: String,
                               val recipientAccountNumber: String,
                               val recipientModel: String,
                               val recipientLeiNumber: String,
                               val amount: String,
                               val valueDate: String,
                               val executionDate: String,
                               val description: String,
                               val orderType: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int: true becomes 1 and false becomes 0. On read, any nonzero
        // value counts as true.
        parcel.writeInt(if(isRecieved) 1 else 0)
        parcel.writeString(payerName)
        parcel.writeString(payerAccountNumber)
        parcel.writeString(payerModel)
        parcel.writeString(recipientName)
        parcel.writeString(recipientAccountNumber)
        parcel.writeString(recipientModel)
        parcel.writeString(recipientLeiNumber)
        parcel.writeString(amount)
        parcel.writeString(valueDate)
        parcel.writeString(executionDate)
        parcel.writeString(description)
        parcel.writeString(orderType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionPdfModel> = object : Parcelable.Creator<TransactionPdfModel> {
            override fun createFromParcel(parcel: Parcel): TransactionPdfModel {
                // Reads are positional: readInt fills isRecieved, then the twelve readString calls
                // fill payerName through orderType in declaration order. Each !! throws a
                // NullPointerException if a slot comes back null.
                return TransactionPdfModel(parcel.readInt() != 0,parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!,parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,parcel.readString()!!,
                        parcel.readString()!!, parcel.readString()!!)
            }

            // Returns an array of size null slots, which the Parcelable framework uses when
            // reading typed arrays.
            override fun newArray(size: Int): Array<TransactionPdfModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
