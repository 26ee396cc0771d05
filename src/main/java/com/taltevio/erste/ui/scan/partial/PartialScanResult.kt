/*
 * Carries the amount, IBAN and reference number read by a partial scan, plus the scan mode, in a
 * Parcel. writeToParcel and createFromParcel must read and write the four fields in the same
 * order.
 */
package com.taltevio.erste.ui.scan.partial

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.ui.scan.PaymentScanActivity

/**
 * Result of a partial scan (amount, IBAN, reference number) together with the scan mode used.
 */
data class PartialScanResult(
    val amount: String?,
    val iban: String?,
    val recipientReferenceNumber: String?,
    val scanMode: PaymentScanActivity.ScanMode,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(iban)
        dest.writeString(recipientReferenceNumber)
        // The enum is stored by its constant name, so renaming a ScanMode constant breaks reading
        // parcels written before the rename.
        dest.writeString(scanMode.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartialScanResult> {
            // The three text fields may be null. For scanMode, valueOf throws if the stored name
            // matches no constant.
            override fun createFromParcel(source: Parcel) = PartialScanResult(
                amount = source.readString(),
                iban = source.readString(),
                recipientReferenceNumber = source.readString(),
                scanMode = PaymentScanActivity.ScanMode.valueOf(source.readString()!!),
            )

            override fun newArray(size: Int) = arrayOfNulls<PartialScanResult>(size)
        }
    }
}
