/*
 * Holds a SEPA payment as 26 non-null strings so it can be passed between Android components as a
 * Parcelable. writeToParcel flattens the fields one by one, and the nested Creator, reached
 * through the static CREATOR field, rebuilds the object by reading the strings back in the same
 * sequence.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.model

import android.os.Parcel
import android.os.Parcelable

data class SepaPaymentPdfModel(
    val recipientName: String, val recipientAddress: String, val recipientCity: String,
    val recipientCountry: String, val recipientIban: String, val recipientReferenceNumber: String,
    val recipientBankName: String, val recipientBicCode: String,
    val recipientStreetNumberCity: String,
    val recipientBankCountry: String, val recipientBankCode: String,
    val receipientLeiNumber: String, val totalAmount: String, val payerName: String,
    val payerIban: String, val payerModelAndReferenceNumber: String, val payerLeiNumber: String,
    val description: String, val instrumentOfPayment: String, val codeOfPurpose: String,
    val valuationDate: String, val executionDate: String, val cotDate: String,
    val paymentStatus: String, val transactionNumber: String, val orderTypeIP: String
) : Parcelable {

    /**
     * Writes every field in constructor order, and createFromParcel reads them back by position,
     * so any added, removed or reordered field must be changed in both places. Since every value
     * is a string, a mismatch does not fail; it silently puts values into the wrong properties.
     * For example, swapping the payerName and payerIban writes would put the IBAN into payerName.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipientName)
        parcel.writeString(recipientAddress)
        parcel.writeString(recipientCity)
        parcel.writeString(recipientCountry)
        parcel.writeString(recipientIban)
        parcel.writeString(recipientReferenceNumber)
        parcel.writeString(recipientBankName)
        parcel.writeString(recipientBicCode)
        parcel.writeString(recipientStreetNumberCity)
        parcel.writeString(recipientBankCountry)
        parcel.writeString(recipientBankCode)
        parcel.writeString(receipientLeiNumber)
        parcel.writeString(totalAmount)
        parcel.writeString(payerName)
        parcel.writeString(payerIban)
        parcel.writeString(payerModelAndReferenceNumber)
        parcel.writeString(payerLeiNumber)
        parcel.writeString(description)
        parcel.writeString(instrumentOfPayment)
        parcel.writeString(codeOfPurpose)
        parcel.writeString(valuationDate)
        parcel.writeString(executionDate)
        parcel.writeString(cotDate)
        parcel.writeString(paymentStatus)
        parcel.writeString(transactionNumber)
        parcel.writeString(orderTypeIP)
    }

    /**
     * Zero means the parcel carries no file descriptors or other special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SepaPaymentPdfModel> {
        override fun createFromParcel(parcel: Parcel): SepaPaymentPdfModel {
            // Each readString result is asserted non-null with !!, so a null string in the parcel
            // throws a NullPointerException rather than building a partial model.
            return SepaPaymentPdfModel(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )
        }

        /**
         * Allocates an array of the requested size, with every slot null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<SepaPaymentPdfModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SepaPaymentPdfModel> = Creator()
    }
}
