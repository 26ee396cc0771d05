/*
 * Turns a transaction that is waiting to be signed into a UI model that can travel in a Parcel,
 * and maps it from the data resource with the extension at the bottom. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order. Nullable fields that are not strings are
 * written with an int presence flag before the value.
 */
package com.taltevio.erste.ui.token.signing.details

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.data.models.standingorder.StandingOrderTransferType
import com.taltevio.erste.data.models.token.signing.TransactionNotificationDetailsResource

data class TransactionNotificationDetailsItem(
    val amount: String?,
    val currency: String?,
    val date: String?,
    val payerName: String? = null,
    val recipientAccountNumber: String?,
    val description: String? = null,
    val payerAccountNumber: String? = null,
    val payerReference: String? = null,
    val recipientName: String? = null,
    val recipientReference: String? = null,
    val feeAmount: String? = null,
    val feeCurrency: String? = null,
    val formOfTransfer: StandingOrderTransferType? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val frequency: Int? = null,
    val dayOfExecution: Int? = null
) : Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in exactly this
     * order. Reordering, adding or removing a field here must be matched there, or every later
     * value is read into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(currency)
        dest.writeString(date)
        dest.writeString(payerName)
        dest.writeString(recipientAccountNumber)
        dest.writeString(description)
        dest.writeString(payerAccountNumber)
        dest.writeString(payerReference)
        dest.writeString(recipientName)
        dest.writeString(recipientReference)
        dest.writeString(feeAmount)
        dest.writeString(feeCurrency)
        // The enum travels by its name behind a flag: 0 means null and nothing follows, 1 means a
        // name string follows. On read, valueOf needs that name to match a current
        // StandingOrderTransferType constant.
        if (formOfTransfer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(formOfTransfer.name)
        }
        dest.writeString(startDate)
        dest.writeString(endDate)

        // writeInt cannot carry null, so the Int fields use the same flag. For example, frequency
        // 3 is written as 1 then 3, and null is written as a single 0.
        if (frequency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(frequency)
        }

        if (dayOfExecution == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dayOfExecution)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Arguments are passed by position, so their sequence has to line up with both the constructor
     * parameters and the write order above. The fourth readString fills payerName, not
     * description.
     */
    companion object CREATOR : Parcelable.Creator<TransactionNotificationDetailsItem> {
        override fun createFromParcel(parcel: Parcel): TransactionNotificationDetailsItem {
            return TransactionNotificationDetailsItem(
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
                if (parcel.readInt() == 0) null else StandingOrderTransferType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TransactionNotificationDetailsItem?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Copies each resource field into the item field of the same name. Named arguments keep this
 * mapping correct whatever the constructor's parameter order is.
 */
fun TransactionNotificationDetailsResource.toUiModel(): TransactionNotificationDetailsItem = TransactionNotificationDetailsItem(
    amount = amount,
    currency = currency,
    date = date,
    description = description,
    payerName = payerName,
    payerAccountNumber = payerAccountNumber,
    payerReference = payerReference,
    recipientName = recipientName,
    recipientAccountNumber = recipientAccountNumber,
    recipientReference = recipientReference,
    feeAmount = feeAmount,
    feeCurrency = feeCurrency,
    formOfTransfer = formOfTransfer,
    startDate = startDate,
    endDate = endDate,
    frequency = frequency,
    dayOfExecution = dayOfExecution
)
