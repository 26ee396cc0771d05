/*
 * Payment list statuses with integer keys, usable as Parcelable values. IN_ANNOUNCEMENT and
 * IN_ANNOUNCEMENT_CORPORATE share key 2, so fromKey(2) returns IN_ANNOUNCEMENT, which is declared
 * first. Parcelling writes and reads the constant's name rather than its key.
 */
package com.taltevio.erste.ui.payments.list

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.R

enum class PaymentsType(val key: Int) : Parcelable {
    EXECUTED(3),
    UNSIGNED(0),
    SIGNED(1),
    IN_ANNOUNCEMENT(2),
    NOT_EXECUTED(4),
    CANCELED(5),
    IN_ANNOUNCEMENT_CORPORATE(2);

    fun toPaymentStatus(context: Context) =
        when (this) {
            EXECUTED -> context.getString(R.string.pdf_national_payment_status_executed)
            UNSIGNED -> context.getString(R.string.pdf_national_payment_status_unsigned)
            SIGNED -> context.getString(R.string.pdf_national_payment_status_signed)
            NOT_EXECUTED -> context.getString(R.string.pdf_national_payment_status_unexecuted)
            CANCELED -> context.getString(R.string.pdf_national_payment_status_cancelled)
            IN_ANNOUNCEMENT_CORPORATE -> context.getString(R.string.pdf_national_payment_status_announce)
            else -> ""
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the name keeps the two entries that share key 2 distinct after unparcelling.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        fun fromKey(key: Int) = values().find { it.key == key }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentsType> {
            // valueOf throws IllegalArgumentException for an unknown name, and the !! throws if
            // the string read is null.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<PaymentsType?> = arrayOfNulls(size)
        }
    }
}
