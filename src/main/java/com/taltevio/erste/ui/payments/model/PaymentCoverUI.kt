/*
 * Carries a payment's cover amounts, missing amount, exchange rate and cover account as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order. Any change to the fields must be made on both sides, or every
 * later read shifts.
 */
package com.taltevio.erste.ui.payments.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The nullable amounts default to 0.0 rather than null, and the rate defaults to the Int 1, so a
 * default instance writes presence flag 1 for each amount.
 */
data class PaymentCoverUI(
    var outPayerCoverAmountInCurrency: Double? = 0.0,
    var outPayerCoverCoverAmountDomVal: Double? = 0.0,
    var outPayerCoverCoverMissingAmount: Double? = 0.0,
    var outPayerCoverExchangeRate: Number? = 1,
    val payerCoverAccountCurrency: Int = 0,
    val payerCoverAccountNumber: Int = 0,
    var payerCoverAmount: Double? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Double is written as an Int flag, 0 for null or 1 followed by the value,
        // because a Parcel has no null Double.
        if (outPayerCoverAmountInCurrency == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(outPayerCoverAmountInCurrency!!)
        }
        if (outPayerCoverCoverAmountDomVal == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(outPayerCoverCoverAmountDomVal!!)
        }
        if (outPayerCoverCoverMissingAmount == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(outPayerCoverCoverMissingAmount!!)
        }
        // Written as a Serializable because the declared type is Number, and read back as Number?,
        // so an Int 1 comes back as an Int.
        dest.writeSerializable(outPayerCoverExchangeRate)
        dest.writeInt(payerCoverAccountCurrency)
        dest.writeInt(payerCoverAccountNumber)
        if (payerCoverAmount == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(payerCoverAmount!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentCoverUI> {
            override fun createFromParcel(parcel: Parcel): PaymentCoverUI {
                return PaymentCoverUI(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readSerializable() as Number?,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<PaymentCoverUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
