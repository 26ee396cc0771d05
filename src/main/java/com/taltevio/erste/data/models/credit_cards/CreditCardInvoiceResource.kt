/*
 * Holds one credit card invoice as Gson decodes it from the JSON keys named in each
 * SerializedName, and lets Android pass it between components as a Parcelable. writeToParcel
 * writes every field in constructor order, and CREATOR's createFromParcel reads them back in that
 * same order, so the two lists must stay aligned field for field. Amounts, dates and currencies
 * stay as nullable strings exactly as received, with no parsing here, while the three flags travel
 * through the parcel as ints.
 */
package com.taltevio.erste.data.models.credit_cards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * createFromParcel passes its reads to this constructor by position, so reordering these
 * parameters changes which parcel value lands in which property.
 */
data class CreditCardInvoiceResource(
    @SerializedName("id_Faktura")
    val id: Long,
    @SerializedName("id_Partija")
    val partyId: Long,
    @SerializedName("razdoblje")
    val period: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("isPlaceno")
    val isPaid: Boolean,
    @SerializedName("isFakturirano")
    val isInvoiced: Boolean,
    @SerializedName("datumGeneriranja")
    val generationDate: String?,
    @SerializedName("datumFakturiranja")
    val invoicingDate: String?,
    @SerializedName("datumDospijeca")
    val dueDate: String?,
    @SerializedName("staroDugovanje")
    val previousDebt: String?,
    @SerializedName("uplate")
    val payments: String?,
    @SerializedName("noviTroskovi")
    val newExpenses: String?,
    @SerializedName("ukupnoDugovanje")
    val totalDebt: String?,
    @SerializedName("obavezniIznosZaPlacanje")
    val mandatoryAmountToPay: String?,
    @SerializedName("nalogZaPlacanjeModel")
    val paymentRefrenceCode: String?,
    @SerializedName("nalogZaPlacanjePozivNaBroj")
    val paymentReferenceNumber: String?,
    @SerializedName("nalogZaPlacanjeZiroRacun")
    val paymentAccountNumber: String?,
    @SerializedName("nalogZaPlacanjeOpis")
    val paymentDescription: String?,
    @SerializedName("postojiPDF")
    val pdfExists: Boolean,
    @SerializedName("ukupniRevolvingTrosak")
    val totalRevolvingExpenses: String?,
    @SerializedName("revolvingTroskovi")
    val revolvingExpenses: String?,
    @SerializedName("obracunatiMinPay")
    val minimalPaymentAmount: String?,
    @SerializedName("nerevolvingTroskovi")
    val nonRevolvingExpenses: String?,
    @SerializedName("raspoloziviRevolvingLimit")
    val availableRevolvingLimit: String?,
    @SerializedName("nalogZaPlacanjeSifraNamjene")
    val paymentCode: String?,
    @SerializedName("opis")
    val description: String?,
    @SerializedName("valutaOriginalna")
    val currencyOriginal: String?,
    @SerializedName("DICValuta")
    val dicCurrency: String?,
    @SerializedName("ukupnoDugovanjeUDICValuti")
    val totalDebtUDIC: String?,
    @SerializedName("fiksniTecaj")
    val fixedCurrency: String?
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field on the class, which is where Android's
         * Parcel looks for the creator when it rebuilds a Parcelable.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditCardInvoiceResource> {
            // Reads are positional: two longs, then strings and 0/1 ints in the exact sequence
            // writeToParcel used. A readInt where a string was written would shift every later
            // field. For example, isPaid true is written as 1, and 1 != 0 yields true again.
            override fun createFromParcel(parcel: Parcel) = CreditCardInvoiceResource(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0, // Boolean
                parcel.readInt() != 0, // Boolean
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0, // Boolean
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Parcel uses this to build typed arrays of invoices, and every slot starts out null.
            override fun newArray(size: Int): Array<CreditCardInvoiceResource?> = arrayOfNulls(size)
        }
    }

    // Zero signals that the parcel content holds no file descriptors.
    override fun describeContents(): Int = 0

    // Each write here mirrors one read in createFromParcel, so adding or removing a field means
    // changing both places at the same position. The flags argument is not consulted.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(partyId)
        // writeString accepts null, so nullable strings such as period come back as null after the
        // round trip.
        dest.writeString(period)
        dest.writeString(status)
        // Booleans are stored as 1 or 0 so that the reader's != 0 check restores them.
        dest.writeInt(if (isPaid) 1 else 0)        // Boolean -> Int
        dest.writeInt(if (isInvoiced) 1 else 0)      // Boolean -> Int
        dest.writeString(generationDate)
        dest.writeString(invoicingDate)
        dest.writeString(dueDate)
        dest.writeString(previousDebt)
        dest.writeString(payments)
        dest.writeString(newExpenses)
        dest.writeString(totalDebt)
        dest.writeString(mandatoryAmountToPay)
        dest.writeString(paymentRefrenceCode)
        dest.writeString(paymentReferenceNumber)
        dest.writeString(paymentAccountNumber)
        dest.writeString(paymentDescription)
        // pdfExists is the 19th value written, between paymentDescription and
        // totalRevolvingExpenses, and the reader takes its int at that same slot.
        dest.writeInt(if (pdfExists) 1 else 0)       // Boolean -> Int
        dest.writeString(totalRevolvingExpenses)
        dest.writeString(revolvingExpenses)
        dest.writeString(minimalPaymentAmount)
        dest.writeString(nonRevolvingExpenses)
        dest.writeString(availableRevolvingLimit)
        dest.writeString(paymentCode)
        dest.writeString(description)
        dest.writeString(currencyOriginal)
        dest.writeString(dicCurrency)
        dest.writeString(totalDebtUDIC)
        // fixedCurrency is the last value written and the last one read, so anything appended
        // after it must be appended to createFromParcel too.
        dest.writeString(fixedCurrency)
    }
}
