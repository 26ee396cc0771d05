/*
 * Holds one payment order template and lets Android carry it through a Parcel, for example between
 * components. writeToParcel writes every field in declaration order, and the private Parcel
 * constructor reads them back in exactly that order and passes them by position to the primary
 * constructor. Adding, removing or reordering a field therefore means changing both methods in
 * step, or later values will be read into the wrong fields. Booleans travel as ints, the nullable
 * fee amount as a presence flag plus value, and paymentCover as a count followed by each element.
 * CREATOR is the entry point Android uses to rebuild instances through Creator.
 */
package com.taltevio.erste.ui.payments.model

import android.os.Parcel
import android.os.Parcelable

/**
 * action, outPayerFeeRegularAmount and receipientCountry have no defaults, so every direct
 * construction must supply them. The last two are the only nullable properties, and each gets its
 * own null handling in the parcel format.
 */
data class IntPaymentOrderTemplateResponse(
    var action: String,
    var accountName: String = "",
    var currencyAmount: Double = 0.0,
    var emailTransConfirm: Boolean = false,
    var executionDate: Int = 0,
    var orderType: Int = 0,
    var orderTypeInstantPayment: String = "",
    var outOrderMesage: String = "",
    var outOrderMesageCode: Int = 0,
    var outPayerFeeRegularAmount: Double?,
    var outPayerFeeTotalFeeAmount: Double = 0.0,
    var outPayerFeeUrgentAmount: Double = 0.0,
    var outPaymentCOTDate: String = "",
    var outPaymentValutation: Int = 0,
    var outSignChallenge: Int = 0,
    var outSignShowSigning: Boolean = false,
    var outSignUnlock: Boolean = false,
    var outWhiteListOpc: Int = 0,
    var payerLeiNumber: String = "",
    var paymentBasisCode: Int = 0,
    var paymentCurrencyCode: Int = 978,
    var paymentCover: List<PaymentCoverUI> = emptyList(),
    var paymentDescription: String = "",
    var paymentFeeOption: Int = 4,
    var paymentInstrumentCode: Int = 10,
    var paymentMode: String = "",
    var paymentPurposeCode: String = " ",
    var paymentReceipentTypeCode: Int = 1,
    var paymentRefNo: String = "",
    var receipentBankAddress: String = "",
    var receipentBankBIC: String = "",
    var receipentBankCode: String = " ",
    var receipentBankCountryCode: Int = 0,
    var receipentBankName: String = "",
    var receipentCountryCode: Int = 0,
    var receipientAccount: String = "",
    var receipientAddress: String = "",
    var receipientCity: String = "",
    var receipientCountry: String?,
    var receipientMode: String = "",
    var receipientName: String = "",
    var receipientRefNo: String = "",
    var receipientLeiNumber: String = "",
    var recall: Int = 0,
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
    // Arguments are matched to the primary constructor by position, not by name. Each
    // readString()!! throws if the Parcel holds a null string at that slot, which cannot happen
    // for data written by writeToParcel because those properties are non-null.
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        // Count followed by each cover written in place
        parcel.readInt().let { size ->
            ArrayList<PaymentCoverUI>(size).also { paymentCover ->
                for (i in 0 until size) {
                    // Each cover is rebuilt by PaymentCoverUI's own CREATOR, so that class's
                    // writer and reader must consume the same bytes. A stored size of 0 yields an
                    // empty ArrayList and no reads.
                    paymentCover.add(PaymentCoverUI.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    // Mirrors the private constructor step for step. Its order is the wire format.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(accountName)
        parcel.writeDouble(currencyAmount)
        // The boolean is stored as 1 or 0, and the reader turns it back with != 0. The same
        // applies to outSignShowSigning, outSignUnlock and urgent.
        parcel.writeInt(if (emailTransConfirm) 1 else 0) /*bool*/
        parcel.writeInt(executionDate)
        parcel.writeInt(orderType)
        parcel.writeString(orderTypeInstantPayment)
        parcel.writeString(outOrderMesage)
        parcel.writeInt(outOrderMesageCode)
        // A flag precedes the value. For null, only 0 is written. For 12.5, 1 is written and then
        // 12.5. The reader checks the flag before deciding whether to read a double, which keeps
        // later fields aligned.
        if (outPayerFeeRegularAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a mutable property cannot be smart-cast after the null
            // check.
            parcel.writeDouble(outPayerFeeRegularAmount!!)
        }
        parcel.writeDouble(outPayerFeeTotalFeeAmount)
        parcel.writeDouble(outPayerFeeUrgentAmount)
        parcel.writeString(outPaymentCOTDate)
        parcel.writeInt(outPaymentValutation)
        parcel.writeInt(outSignChallenge)
        parcel.writeInt(if (outSignShowSigning) 1 else 0)
        parcel.writeInt(if (outSignUnlock) 1 else 0)
        parcel.writeInt(outWhiteListOpc)
        parcel.writeString(payerLeiNumber)
        parcel.writeInt(paymentBasisCode)
        parcel.writeInt(paymentCurrencyCode)
        // The count goes first so the reader knows how many covers to pull before moving on to
        // paymentDescription.
        parcel.writeInt(paymentCover.size)
        for (paymentCoverUI in paymentCover) {
            // The same flags are passed through so nested writes follow the caller's options.
            paymentCoverUI.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentDescription)
        parcel.writeInt(paymentFeeOption)
        parcel.writeInt(paymentInstrumentCode)
        parcel.writeString(paymentMode)
        parcel.writeString(paymentPurposeCode)
        parcel.writeInt(paymentReceipentTypeCode)
        parcel.writeString(paymentRefNo)
        parcel.writeString(receipentBankAddress)
        parcel.writeString(receipentBankBIC)
        parcel.writeString(receipentBankCode)
        parcel.writeInt(receipentBankCountryCode)
        parcel.writeString(receipentBankName)
        parcel.writeInt(receipentCountryCode)
        parcel.writeString(receipientAccount)
        parcel.writeString(receipientAddress)
        parcel.writeString(receipientCity)
        // This may be null. writeString accepts that, and the matching read omits !!.
        parcel.writeString(receipientCountry)
        parcel.writeString(receipientMode)
        parcel.writeString(receipientName)
        parcel.writeString(receipientRefNo)
        parcel.writeString(receipientLeiNumber)
        parcel.writeInt(recall)
        parcel.writeInt(signPeriod)
        parcel.writeInt(signRespon)
        parcel.writeInt(state)
        parcel.writeInt(templateId)
        parcel.writeString(templateName)
        parcel.writeInt(transactionKey1)
        parcel.writeInt(transactionKey2)
        parcel.writeInt(if (urgent) 1 else 0)
        parcel.writeInt(whiteListSet)
        parcel.writeString(vopCustomMessage)
        parcel.writeString(vopPartyNameMatch)
        // This is the final field. The reader's last readString must consume it, so nothing may
        // follow unless the reader changes too.
        parcel.writeString(vopMatchedName)
    }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android calls this when unparceling. It delegates to the private constructor, which is
    // otherwise unreachable from outside the class.
    class Creator : Parcelable.Creator<IntPaymentOrderTemplateResponse> {
        override fun createFromParcel(parcel: Parcel): IntPaymentOrderTemplateResponse {
            return IntPaymentOrderTemplateResponse(parcel)
        }

        override fun newArray(size: Int)
                : Array<IntPaymentOrderTemplateResponse?> {
            // Used when Android rebuilds arrays of this type. The slots start as null and are
            // filled by the framework.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntPaymentOrderTemplateResponse> = Creator()
    }
}
