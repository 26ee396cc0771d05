/*
 * Wraps a PaymentItem with its list index and a date as a TransactionItem row that can travel in a
 * Parcel. The date defaults to the payment's currencyDate unless given. writeToParcel writes the
 * payment, then the index, then the date, and the Parcel constructor reads them back in that same
 * order, so the two must change together. CREATOR rebuilds instances through that constructor.
 */
package com.taltevio.erste.ui.payments.list.national

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.smartbanking.retrofit.model.PaymentItem
import org.joda.time.DateTime

data class NationalPaymentOrderListItem @JvmOverloads constructor(val payment: PaymentItem,
                                                                  val index: Int,
                                                                  override val date: DateTime? = payment.currencyDate) : TransactionItem(), Parcelable {

    /**
     * The payment read is force-unwrapped, so a parcel holding a null payment throws
     * NullPointerException here instead of producing an item.
     */
    constructor(source: Parcel) : this(source.readParcelable<PaymentItem>(NationalPaymentOrderListItem::class.java.classLoader)!!,
            source.readInt(),
            source.readSerializable() as DateTime?)

    override fun writeToParcel(writeParcel: Parcel, flags: Int) = with(writeParcel) {
        writeParcelable(payment, flags)
        writeInt(index)
        writeSerializable(date)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NationalPaymentOrderListItem> = object : Parcelable.Creator<NationalPaymentOrderListItem> {
            override fun createFromParcel(source: Parcel): NationalPaymentOrderListItem = NationalPaymentOrderListItem(source)
            override fun newArray(size: Int): Array<NationalPaymentOrderListItem?> = arrayOfNulls(size)
        }
    }
}
