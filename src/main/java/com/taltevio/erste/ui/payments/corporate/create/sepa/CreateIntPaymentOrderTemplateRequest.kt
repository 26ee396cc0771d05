/*
 * Holds an editable request for an international payment order template and lets Android pass it
 * between components as a Parcelable. writeToParcel writes every property into the Parcel in one
 * fixed sequence, and CREATOR.createFromParcel reads them back in exactly that sequence. A Parcel
 * stores no field names, so any property that is added, removed or reordered must be changed in
 * both places at the same position. Booleans travel as ints, and the paymentCover list travels as
 * a count followed by each element's own parcel data.
 */
package com.taltevio.erste.ui.payments.corporate.create.sepa

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.ui.payments.ActionOrder
import com.taltevio.erste.ui.payments.model.PaymentCoverUI

/**
 * Every property has a default, so an empty constructor call yields a new order preset with the
 * action from ActionOrder.ENTER.key and fixed codes such as 978, 4, 10 and 1. paymentRefNo and
 * receipentBankCode default to a single space rather than an empty string. Being a data class,
 * equals, hashCode and copy cover every constructor property, including the paymentCover list, and
 * all properties stay writable after construction.
 */
data class CreateIntPaymentOrderTemplateRequest(var action: String = ActionOrder.ENTER.key,
                                                var accountName: String = "",
                                                var currencyAmount: Double = 0.0,
                                                var emailTransConfirm: Boolean = false,
                                                var executionDate: Int = 0,
                                                var orderType: Int = 0,
                                                var orderTypeIP: String = "",
                                                var outPaymentValutation: Int = 0,
                                                var outSignShowSigning: Boolean = false,
                                                var outSignUnlock:Boolean = false,
                                                var outWhiteListOpc: Int = 0,
                                                var payerLeiNumber: String = "",
                                                var paymentBasisCode: Int = 0,
                                                var paymentCurrencyCode: Int = 978,
                                                var paymentCover: List<PaymentCoverUI> = listOf(),
                                                var paymentDescription: String = "",
                                                var paymentFeeOption: Int = 4,
                                                var paymentInstrumentCode: Int = 10,
                                                var paymentPurposeCode: String = "",
                                                var paymentReceipentTypeCode: Int = 1,
                                                var paymentRefNo: String = " ",
                                                var paymentMode: String = "",
                                                var receipentBankBIC: String = "",
                                                var receipentBankCode: String = " ",
                                                var receipentBankCountryCode: Int = 0,
                                                var recipientBankName: String = "",
                                                var receipentCountryCode: Int = 0,
                                                var receipentCountry: String = "",
                                                var receipientAccount: String = "",
                                                var receipientAddress: String = "",
                                                var receipientCity: String = "",
                                                var recipientCountry: String = "",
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
                                                var vopCustomMessage:String = "",
                                                var vopPartyNameMatch:String = "",
                                                var vopMatchedName:String = ""): Parcelable {

    // Returns 0 because no written value needs special handling flags such as a file descriptor.
    override fun describeContents() = 0

    // Each let ignores its argument and only sequences the next write, so the chain is just an
    // ordered series of Parcel writes. The function's result is the Unit from the final write.
    // This order is the wire format that createFromParcel must mirror value for value.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(action).let {
        dest.writeString(accountName)
    }.let {
        dest.writeDouble(currencyAmount)
    }.let {
        // Booleans are written as 1 for true and 0 for false. The reader turns 0 into false and
        // any other int into true, so a stray 2 would also read as true.
        dest.writeInt(when (emailTransConfirm) {
            true -> 1
            false -> 0
        })
    }.let {
        dest.writeInt(executionDate)
    }.let {
        dest.writeInt(orderType)
    }.let {
        dest.writeString(orderTypeIP)
    }.let {
        dest.writeInt(outPaymentValutation)
    }.let {
        dest.writeInt(when (outSignShowSigning) {
            true -> 1
            false -> 0
        })
    }.let {
        dest.writeInt(when (outSignUnlock) {
            true -> 1
            false -> 0
        })
    }.let {
        dest.writeInt(outWhiteListOpc)
    }.let {
        dest.writeString(payerLeiNumber)
    }.let {
        dest.writeInt(paymentBasisCode)
    }.let {
        dest.writeInt(paymentCurrencyCode)
    }.let {
        // The element count goes ahead of the elements so the reader knows how many covers to
        // rebuild. For example, two covers write 2, then all of the first cover's values, then all
        // of the second's.
        dest.writeInt(paymentCover.size)
    }.let {
        // Each cover writes its own fields inline with the same flags. PaymentCoverUI.CREATOR must
        // consume exactly what this writes, or every later value in this parcel is read from the
        // wrong position.
        paymentCover.forEach { ui -> ui.writeToParcel(dest, flags) }
    }.let {
        dest.writeString(paymentDescription)
    }.let {
        dest.writeInt(paymentFeeOption)
    }.let {
        dest.writeInt(paymentInstrumentCode)
    }.let {
        dest.writeString(paymentPurposeCode)
    }.let {
        dest.writeInt(paymentReceipentTypeCode)
    }.let {
        dest.writeString(paymentRefNo)
    }.let {
        dest.writeString(paymentMode)
    }.let{
        dest.writeString(receipentBankBIC)
    }.let {
        dest.writeString(receipentBankCode)
    }.let {
        dest.writeInt(receipentBankCountryCode)
    }.let {
        dest.writeString(recipientBankName)
    }.let {
        dest.writeInt(receipentCountryCode)
    }.let {
        dest.writeString(receipentCountry)
    }.let {
        dest.writeString(receipientAccount)
    }.let {
        dest.writeString(receipientAddress)
    }.let {
        dest.writeString(receipientCity)
    }.let {
        dest.writeString(recipientCountry)
    }.let {
        dest.writeString(receipientName)
    }.let {
        dest.writeString(receipientRefNo)
    }.let {
        dest.writeString(receipientLeiNumber)
    }.let {
        dest.writeInt(signPeriod)
    }.let {
        dest.writeInt(signRespon)
    }.let {
        dest.writeInt(state)
    }.let {
        dest.writeInt(templateId)
    }.let {
        dest.writeString(templateName)
    }.let {
        dest.writeInt(transactionKey1)
    }.let {
        dest.writeInt(transactionKey2)
    }.let {
        dest.writeInt(when (urgent) {
            true -> 1
            false -> 0
        })
    }.let {
        dest.writeInt(whiteListSet)
    }.let {
        // The three vop strings are the last values written and must stay the last three read in
        // createFromParcel.
        dest.writeString(vopCustomMessage)
    }.let {
        dest.writeString(vopPartyNameMatch)
    }.let {
        dest.writeString(vopMatchedName)
    }


    // Naming the companion CREATOR makes Kotlin emit a static field called CREATOR on this class,
    // which is how the Parcelable framework finds the factory.
    companion object CREATOR : Parcelable.Creator<CreateIntPaymentOrderTemplateRequest> {
        /**
         * Kotlin evaluates named arguments in the order they are written at the call site, so the
         * textual order of these arguments is the read order and must match writeToParcel. Each
         * readString()!! throws a NullPointerException if a null string comes back. The writer
         * only writes non-null String properties, so this holds only while both sides stay
         * aligned.
         */
        override fun createFromParcel(parcel: Parcel): CreateIntPaymentOrderTemplateRequest = CreateIntPaymentOrderTemplateRequest(action = parcel.readString()!!,
                accountName = parcel.readString()!!,
                currencyAmount = parcel.readDouble(),
                emailTransConfirm = when (parcel.readInt()) {
                    // Mirrors the 1/0 encoding used by the writer, with any non-zero value treated
                    // as true.
                    0 -> false
                    else -> true
                },
                executionDate = parcel.readInt(),
                orderType = parcel.readInt(),
                orderTypeIP = parcel.readString()!!,
                outPaymentValutation = parcel.readInt(),
                outSignShowSigning = when (parcel.readInt()) {
                    0 -> false
                    else -> true
                },
                outSignUnlock = when (parcel.readInt()) {
                    0 -> false
                    else -> true
                },
                outWhiteListOpc = parcel.readInt(),
                payerLeiNumber = parcel.readString()!!,
                paymentBasisCode = parcel.readInt(),
                paymentCurrencyCode = parcel.readInt(),
                paymentCover = mutableListOf<PaymentCoverUI>().apply {
                    // The count written before the covers drives how many elements are rebuilt. A
                    // count of zero, or a negative count, makes repeat run no times and leaves the
                    // list empty. The result is a MutableList exposed through the List-typed
                    // property.
                    repeat(parcel.readInt()) {
                        // Each cover is read in the same position where writeToParcel wrote it,
                        // directly after the count and before paymentDescription.
                        add(PaymentCoverUI.CREATOR.createFromParcel(parcel))
                    }
                },
                paymentDescription = parcel.readString()!!,
                paymentFeeOption = parcel.readInt(),
                paymentInstrumentCode = parcel.readInt(),
                paymentPurposeCode = parcel.readString()!!,
                paymentReceipentTypeCode = parcel.readInt(),
                paymentRefNo = parcel.readString()!!,
                paymentMode = parcel.readString()!!,
                receipentBankBIC = parcel.readString()!!,
                receipentBankCode = parcel.readString()!!,
                receipentBankCountryCode = parcel.readInt(),
                recipientBankName = parcel.readString()!!,
                receipentCountryCode = parcel.readInt(),
                receipentCountry = parcel.readString()!!,
                receipientAccount = parcel.readString()!!,
                receipientAddress = parcel.readString()!!,
                receipientCity = parcel.readString()!!,
                recipientCountry = parcel.readString()!!,
                receipientName = parcel.readString()!!,
                receipientRefNo = parcel.readString()!!,
                receipientLeiNumber = parcel.readString()!!,
                signPeriod = parcel.readInt(),
                signRespon = parcel.readInt(),
                state = parcel.readInt(),
                templateId = parcel.readInt(),
                templateName = parcel.readString()!!,
                transactionKey1 = parcel.readInt(),
                transactionKey2 = parcel.readInt(),
                urgent = when (parcel.readInt()) {
                    0 -> false
                    else -> true
                },
                whiteListSet = parcel.readInt(),
                vopCustomMessage = parcel.readString()!!,
                vopPartyNameMatch = parcel.readString()!!,
                vopMatchedName = parcel.readString()!!)

        /**
         * Returns an array of the requested size filled with nulls, which the Parcelable framework
         * fills when it reads typed arrays of this class.
         */
        override fun newArray(size: Int): Array<CreateIntPaymentOrderTemplateRequest?> = arrayOfNulls(size)
    }

}
