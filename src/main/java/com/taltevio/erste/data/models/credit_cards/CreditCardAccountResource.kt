/*
 * Models one credit card account record as Gson reads it from JSON, with each property bound to a
 * JSON key by @SerializedName, and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens all thirty fields in a fixed order, and the nested Creator reads them
 * back in that same order to rebuild the object. The platform finds that Creator through the
 * companion CREATOR field. Amounts, rates and dates are held as strings. Any added field must be
 * written and read at the same position in both methods.
 */
package com.taltevio.erste.data.models.credit_cards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only the String? properties may hold null. The non-null ones are asserted with !! when read back
 * from a parcel, so a null in any of them would throw there.
 */
data class CreditCardAccountResource(
    @SerializedName("id_Osoba")
    val userId: Long,
    @SerializedName("id_Kartica")
    val cardId: Long,
    @SerializedName("id_Partija")
    val partyId: Long,
    @SerializedName("id_PartijaUgovor")
    val partyContractId: Long,
    @SerializedName("brojPartije")
    val partyNumber: String,
    @SerializedName("nositeljPartijeNaziv")
    val ownerName: String,
    @SerializedName("racunUNastajanju")
    val accountInCreationval: String?,
    @SerializedName("ukupnoDugovanje")
    val totalDebt: String,
    @SerializedName("iznosNefakturirano")
    val nonInvoicedAmount: String?,
    @SerializedName("stanje")
    val amount: String,
    @SerializedName("ukupniLimit")
    val totalLimit: String,
    @SerializedName("ukupniLimitRaspolozivo")
    val totalAvailableLimit: String,
    @SerializedName("id_Produkt")
    val cardType: CreditCardType,
    @SerializedName("sifraProdukta")
    val productCode: String?,
    @SerializedName("produktNaziv")
    val productNameShort: String?,
    @SerializedName("produktPuniNaziv")
    val productName: String,
    @SerializedName("valuta")
    val currencySymbol: String,
    @SerializedName("dospijeceZadnjegRacuna")
    val lastInvoiceDueDate: String?,
    @SerializedName("datumFakturiranjaSljedecegRacuna")
    val nextInvoiceInvoicingDate: String?,
    @SerializedName("isRevolving")
    val isRevolving: Boolean,
    @SerializedName("revolvingKamatnaStopa")
    val revolvingInterestRate: String,
    @SerializedName("revolvingLimitIznos")
    val revolvingAmount: String?,
    @SerializedName("revolvingObvezniIznosZaPlacanje")
    val minimalRevolvingPaymentAmount: String,
    @SerializedName("revolvingObveznoPlacanjePostotak")
    val minimalRevolvingPaymentPercentage: String,
    @SerializedName("revolvingLimitRaspoloziviIznos")
    val revolvingAvailableAmount: String?,
    @SerializedName("primarniTerminDospijecaRacuna")
    val primaryInvoiceDueDate: String,
    @SerializedName("datumUgovaranja")
    val contractDate: String,
    @SerializedName("trajniNalogAktivan")
    val standingOrderActive: Boolean,
    @SerializedName("trajniNalogBrojTekucegRacuna")
    val standingOrderAccountNumber: String?,
    @SerializedName("isOsnovna")
    val isPrimary: Boolean
) : Parcelable {
    // Returns 0 because the parcel holds only longs, ints and strings, with no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Parcel stores no field names, so the order of these writes is the format itself.
    // createFromParcel must read the same types in the same sequence, or every later value shifts.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userId)
        dest.writeLong(cardId)
        dest.writeLong(partyId)
        dest.writeLong(partyContractId)
        dest.writeString(partyNumber)
        dest.writeString(ownerName)
        dest.writeString(accountInCreationval)
        dest.writeString(totalDebt)
        dest.writeString(nonInvoicedAmount)
        dest.writeString(amount)
        dest.writeString(totalLimit)
        dest.writeString(totalAvailableLimit)
        // Stores the card type by its name, so the reader can rebuild it with
        // CreditCardType.valueOf.
        dest.writeString(cardType.name)
        dest.writeString(productCode)
        dest.writeString(productNameShort)
        dest.writeString(productName)
        dest.writeString(currencySymbol)
        dest.writeString(lastInvoiceDueDate)
        dest.writeString(nextInvoiceInvoicingDate)
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero int as true.
        dest.writeInt(if (isRevolving) 1 else 0)
        dest.writeString(revolvingInterestRate)
        dest.writeString(revolvingAmount)
        dest.writeString(minimalRevolvingPaymentAmount)
        dest.writeString(minimalRevolvingPaymentPercentage)
        dest.writeString(revolvingAvailableAmount)
        dest.writeString(primaryInvoiceDueDate)
        dest.writeString(contractDate)
        dest.writeInt(if (standingOrderActive) 1 else 0)
        dest.writeString(standingOrderAccountNumber)
        dest.writeInt(if (isPrimary) 1 else 0)
    }

    class Creator : Parcelable.Creator<CreditCardAccountResource> {
        /**
         * Reads the values in the order writeToParcel wrote them: four longs, then strings and
         * boolean ints, all passed to the constructor. A null reaching a !! assertion throws
         * NullPointerException, while nullable fields such as productCode keep the null as
         * written.
         */
        override fun createFromParcel(parcel: Parcel): CreditCardAccountResource {
            val userId = parcel.readLong()
            val cardId = parcel.readLong()
            val partyId = parcel.readLong()
            val partyContractId = parcel.readLong()
            val partyNumber = parcel.readString()
            val ownerName = parcel.readString()
            val accountInCreationval = parcel.readString()
            val totalDebt = parcel.readString()
            val nonInvoicedAmount = parcel.readString()
            val amount = parcel.readString()
            val totalLimit = parcel.readString()
            val totalAvailableLimit = parcel.readString()
            // The name written by writeToParcel is asserted non-null and turned back into a
            // CreditCardType. A name that valueOf does not accept would make it throw here.
            val cardType = CreditCardType.valueOf(parcel.readString()!!)
            val productCode = parcel.readString()
            val productNameShort = parcel.readString()
            val productName = parcel.readString()
            val currencySymbol = parcel.readString()
            val lastInvoiceDueDate = parcel.readString()
            val nextInvoiceInvoicingDate = parcel.readString()
            // For example, a true isRevolving was written as 1, and 1 != 0 gives true again.
            val isRevolving = parcel.readInt() != 0
            val revolvingInterestRate = parcel.readString()
            val revolvingAmount = parcel.readString()
            val minimalRevolvingPaymentAmount = parcel.readString()
            val minimalRevolvingPaymentPercentage = parcel.readString()
            val revolvingAvailableAmount = parcel.readString()
            val primaryInvoiceDueDate = parcel.readString()
            val contractDate = parcel.readString()
            val standingOrderActive = parcel.readInt() != 0
            val standingOrderAccountNumber = parcel.readString()
            val isPrimary = parcel.readInt() != 0
            return CreditCardAccountResource(userId, cardId, partyId, partyContractId, partyNumber!!, ownerName!!, accountInCreationval, totalDebt!!,
                nonInvoicedAmount, amount!!, totalLimit!!, totalAvailableLimit!!, cardType, productCode, productNameShort, productName!!, currencySymbol!!,
                lastInvoiceDueDate, nextInvoiceInvoicingDate, isRevolving, revolvingInterestRate!!, revolvingAmount, minimalRevolvingPaymentAmount!!,
                minimalRevolvingPaymentPercentage!!, revolvingAvailableAmount, primaryInvoiceDueDate!!, contractDate!!, standingOrderActive, standingOrderAccountNumber,
                isPrimary)
        }

        /**
         * Lets the platform allocate a typed array when unparceling arrays; the slots start null
         * and are filled afterward.
         */
        override fun newArray(size: Int): Array<CreditCardAccountResource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardAccountResource> = Creator()
    }
}
