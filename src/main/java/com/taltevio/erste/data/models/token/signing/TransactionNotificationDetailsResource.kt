/*
 * Models a transaction shown for signing, with payer, recipient, fee and standing-order schedule
 * fields, mapped from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel writes the fields in one fixed sequence, and CREATOR reads them back in exactly
 * that sequence. Any change to one side must be mirrored on the other, or later fields will be
 * read from the wrong slots.
 */
package com.taltevio.erste.data.models.token.signing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.taltevio.erste.data.models.standingorder.StandingOrderTransferType

data class TransactionNotificationDetailsResource(

    @SerializedName("description")
    val description: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("payer_name")
    val payerName: String,
    @SerializedName("payer_iban")
    val payerAccountNumber: String,
    @SerializedName("payer_mode_reference")
    val payerReference: String?,
    @SerializedName("recipient_name")
    val recipientName: String,
    @SerializedName("recipient_iban")
    val recipientAccountNumber: String,
    @SerializedName("recipient_mode_reference")
    val recipientReference: String?,
    @SerializedName("fee_amount")
    val feeAmount: String?,
    @SerializedName("fee_currency")
    val feeCurrency: String?,
    @SerializedName("form_of_transfer")
    val formOfTransfer: StandingOrderTransferType?,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("frequency")
    val frequency: Int?,
    @SerializedName("day_of_execution")
    val dayOfExecution: Int?


) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionNotificationDetailsResource> =
            object : Parcelable.Creator<TransactionNotificationDetailsResource> {
                // Reads values positionally in the same order writeToParcel writes them. The `!!`
                // on the required strings makes a null in any of those slots throw instead of
                // building an object. For each flagged field, the flag is read first and the value
                // only when the flag is non-zero.
                override fun createFromParcel(source: Parcel): TransactionNotificationDetailsResource {
                    // The transfer type is rebuilt with valueOf from the stored constant name, so
                    // a name that no longer matches a constant throws IllegalArgumentException.
                    return TransactionNotificationDetailsResource(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else StandingOrderTransferType.valueOf(source.readString()!!),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt()
                    )
                }

                // Returns an all-null array that the framework fills when unparcelling lists.
                override fun newArray(size: Int): Array<TransactionNotificationDetailsResource?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors needing special handling.
        return 0
    }

    /**
     * Writes twelve strings, then the flagged transfer type, two date strings, and the flagged
     * frequency and execution day. Nullable strings go straight to writeString, which records null
     * itself, so they need no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(amount)
        dest.writeString(date)
        dest.writeString(currency)
        dest.writeString(payerName)
        dest.writeString(payerAccountNumber)
        dest.writeString(payerReference)
        dest.writeString(recipientName)
        dest.writeString(recipientAccountNumber)
        dest.writeString(recipientReference)
        dest.writeString(feeAmount)
        dest.writeString(feeCurrency)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (formOfTransfer == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // Stores the enum name rather than its ordinal, which keeps reordering constants
            // harmless.
            dest.writeString(formOfTransfer.name)
        }
        dest.writeString(startDate)
        dest.writeString(endDate)
        // For example, a null frequency writes the single Int 0, while a frequency of 3 writes 1
        // followed by 3.
        if (frequency == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(frequency)
        }
        if (dayOfExecution == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(dayOfExecution)
        }

    }
}
