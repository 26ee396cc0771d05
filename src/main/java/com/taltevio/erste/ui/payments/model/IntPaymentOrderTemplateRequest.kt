/*
 * Holds the fields of an international payment order template request and lets it pass between
 * Android components as a Parcelable. writeToParcel flattens every field into the Parcel in a
 * fixed sequence, and CREATOR.createFromParcel reads them back in exactly the same sequence. A
 * Parcel stores no field names, so the two sequences must stay in lockstep: adding, removing or
 * reordering a field on one side only shifts every later read. Booleans travel as ints, and the
 * nested paymentCover list is written as a count followed by each element's own parcel form.
 */
package com.taltevio.erste.ui.payments.model

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.ui.payments.ActionOrder

/**
 * Every property has a default, so a caller can build an empty request and fill it in step by
 * step. Some string defaults are a single space or "--" rather than empty, and the parcel round
 * trip keeps them as they are. Because all properties are var constructor parameters, equals,
 * hashCode and copy cover every field, so mutating an instance that is already a hash key changes
 * its hash.
 */
data class IntPaymentOrderTemplateRequest(
    var action: String = ActionOrder.ENTER.key,
    var accountName: String = "",
    var currencyAmount: Double = 0.0,
    var emailTransConfirm: Boolean = false,
    var executionDate: Int = 0,
    var orderType: Int = 0,
    var orderTypeInstantPayment: String = "",
    var outPaymentValutation: Int = 0,
    var outPayerFeeRegularAmount: Double = 0.0,
    var outOrderMessage: String = "",
    var outSignShowSigning: Boolean = false,
    var outPayerFeeTotalFeeAmount: Double = 0.0,
    var outPayerFeeUrgentAmount: Double = 0.0,
    var outPaymentCOTDate: String = "",
    var outSignUnlock: Boolean = false,
    var outWhiteListOpc: Int = 0,
    var outSignChallenge: Int = 0,
    var outOrderMesage: String = "",
    var payerLeiNumber: String = "",
    var paymentBasisCode: Int = 0,
    var paymentCurrencyCode: Int = 978,
    var paymentCover: List<PaymentCoverUI> = emptyList(),
    var paymentDescription: String = "",
    var paymentFeeOption: Int = 4,
    var paymentInstrumentCode: Int = 10,
    var paymentMode:String = "--",
    var paymentPurposeCode: String = "",
    var paymentReceipentTypeCode: Int = 1,
    var paymentRefNo: String = " ",
    var receipentBankBIC: String = "",
    var receipentBankCode: String = " ",
    var receipentBankAddress: String = " ",
    var receipentBankCountryCode: Int = 0,
    var receipentCountryCode: Int = 0,
    var receipentCountry: String = "",
    var receipentBankName: String = "",
    var receipientAccount: String = "",
    var receipientAddress: String = "",
    var receipientCity: String = "",
    var recipientCountry: String = "",
    var recipientMode: String = "--",
    var receipientName: String = "",
    var receipientRefNo: String = "",
    var receipientLeiNumber: String = "",
    var signPeriod: Int = 0,
    var signRespon: Int = 0,
    var state: Int = 0,
    var templateId: Int = 0,
    var templateName: String = "",
    var transactionKey1: Int = 0,
    var transactionKey2: Int = 0,
    var urgent: Boolean = false,
    var whiteListSet: Int = 0,
    var vopCustomMessage: String = "",
    var vopPartyNameMatch: String = "",
    var vopMatchedName: String = ""
) : Parcelable {
    // The companion object exists only to carry the CREATOR that the Parcelable contract requires.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntPaymentOrderTemplateRequest> =
            object : Parcelable.Creator<IntPaymentOrderTemplateRequest> {
                // Each readString is asserted non-null with !!, so a null at any string position
                // throws NullPointerException. writeToParcel only ever writes the non-null String
                // properties, so a parcel produced by this class round-trips cleanly.
                override fun createFromParcel(source: Parcel): IntPaymentOrderTemplateRequest =
                    IntPaymentOrderTemplateRequest(
                        action = source.readString()!!,
                        accountName = source.readString()!!,
                        currencyAmount = source.readDouble(),
                        emailTransConfirm = source.readInt() != 0,
                        executionDate = source.readInt(),
                        orderType = source.readInt(),
                        orderTypeInstantPayment = source.readString()!!,
                        outPaymentValutation = source.readInt(),
                        outPayerFeeRegularAmount = source.readDouble(),
                        outOrderMessage = source.readString()!!,
                        outSignShowSigning = source.readInt() != 0,
                        outPayerFeeTotalFeeAmount = source.readDouble(),
                        outPayerFeeUrgentAmount = source.readDouble(),
                        outPaymentCOTDate = source.readString()!!,
                        outSignUnlock = source.readInt() != 0,
                        outWhiteListOpc = source.readInt(),
                        outSignChallenge = source.readInt(),
                        outOrderMesage = source.readString()!!,
                        payerLeiNumber = source.readString()!!,
                        paymentBasisCode = source.readInt(),
                        paymentCurrencyCode = source.readInt(),
                        paymentCover = mutableListOf<PaymentCoverUI>().apply {
                            // The int read here is the element count that writeToParcel wrote
                            // before the list. Each PaymentCoverUI.CREATOR.createFromParcel call
                            // consumes one element, so after the loop the cursor sits on
                            // paymentDescription. For example, a count of 2 decodes two covers,
                            // and a count of 0 yields an empty list.
                            repeat(source.readInt()) {
                                add(
                                    PaymentCoverUI.CREATOR.createFromParcel(source)
                                )
                            }
                        },
                        paymentDescription = source.readString()!!,
                        paymentFeeOption = source.readInt(),
                        paymentInstrumentCode = source.readInt(),
                        paymentMode = source.readString()!!,
                        paymentPurposeCode = source.readString()!!,
                        paymentReceipentTypeCode = source.readInt(),
                        paymentRefNo = source.readString()!!,
                        receipentBankBIC = source.readString()!!,
                        receipentBankCode = source.readString()!!,
                        receipentBankAddress = source.readString()!!,
                        receipentBankCountryCode = source.readInt(),
                        receipentCountryCode = source.readInt(),
                        receipentCountry = source.readString()!!,
                        receipentBankName = source.readString()!!,
                        receipientAccount = source.readString()!!,
                        receipientAddress = source.readString()!!,
                        receipientCity = source.readString()!!,
                        recipientCountry = source.readString()!!,
                        recipientMode = source.readString()!!,
                        receipientName = source.readString()!!,
                        receipientRefNo = source.readString()!!,
                        receipientLeiNumber = source.readString()!!,
                        signPeriod = source.readInt(),
                        signRespon = source.readInt(),
                        state = source.readInt(),
                        templateId = source.readInt(),
                        templateName = source.readString()!!,
                        transactionKey1 = source.readInt(),
                        transactionKey2 = source.readInt(),
                        urgent = source.readInt() != 0,
                        whiteListSet = source.readInt(),
                        vopCustomMessage = source.readString()!!,
                        vopPartyNameMatch = source.readString()!!,
                        vopMatchedName = source.readString()!!,
                    )

                // The Creator contract requires newArray. It returns an array of nulls of the
                // requested size, which the framework fills when it unparcels arrays of requests.
                override fun newArray(size: Int): Array<IntPaymentOrderTemplateRequest?> =
                    arrayOfNulls(size)
            }
    }

    // Returning 0 declares that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    // dest.run makes the Parcel the receiver, so each bare write call targets dest. The incoming
    // flags are passed unchanged to the nested covers.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(action)
        writeString(accountName)
        writeDouble(currencyAmount)
        // Booleans are encoded as 1 or 0. The reader treats any non-zero int as true, so the value
        // round-trips exactly.
        writeInt((if (emailTransConfirm) 1 else 0))
        writeInt(executionDate)
        writeInt(orderType)
        writeString(orderTypeInstantPayment)
        writeInt(outPaymentValutation)
        writeDouble(outPayerFeeRegularAmount)
        writeString(outOrderMessage)
        writeInt((if (outSignShowSigning) 1 else 0))
        writeDouble(outPayerFeeTotalFeeAmount)
        writeDouble(outPayerFeeUrgentAmount)
        writeString(outPaymentCOTDate)
        writeInt((if (outSignUnlock) 1 else 0))
        writeInt(outWhiteListOpc)
        writeInt(outSignChallenge)
        writeString(outOrderMesage)
        writeString(payerLeiNumber)
        writeInt(paymentBasisCode)
        writeInt(paymentCurrencyCode)
        // The size must come before the elements, because the reader needs the count before it
        // decodes any cover.
        writeInt(paymentCover.size)
        paymentCover.forEach {
            // Inside run, this refers to the Parcel and not to the request, so each cover appends
            // its fields to the same dest.
            it.writeToParcel(this, flags)
        }
        writeString(paymentDescription)
        writeInt(paymentFeeOption)
        writeInt(paymentInstrumentCode)
        writeString(paymentMode)
        writeString(paymentPurposeCode)
        writeInt(paymentReceipentTypeCode)
        writeString(paymentRefNo)
        writeString(receipentBankBIC)
        writeString(receipentBankCode)
        writeString(receipentBankAddress)
        writeInt(receipentBankCountryCode)
        writeInt(receipentCountryCode)
        writeString(receipentCountry)
        writeString(receipentBankName)
        writeString(receipientAccount)
        writeString(receipientAddress)
        writeString(receipientCity)
        writeString(recipientCountry)
        writeString(recipientMode)
        writeString(receipientName)
        writeString(receipientRefNo)
        writeString(receipientLeiNumber)
        writeInt(signPeriod)
        writeInt(signRespon)
        writeInt(state)
        writeInt(templateId)
        writeString(templateName)
        writeInt(transactionKey1)
        writeInt(transactionKey2)
        // urgent uses the same 1/0 int encoding as the other booleans, and its position must match
        // the urgent read in createFromParcel.
        writeInt((if (urgent) 1 else 0))
        writeInt(whiteListSet)
        // The three vop strings are written last. A new field must be appended at the same
        // position in both writeToParcel and createFromParcel.
        writeString(vopCustomMessage)
        writeString(vopPartyNameMatch)
        writeString(vopMatchedName)
    }
}
