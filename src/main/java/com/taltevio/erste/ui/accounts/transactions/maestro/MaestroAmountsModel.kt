/*
 * Pairs an installment limit with an available amount, both as Money, and parcels them in that
 * fixed order.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro

import android.os.Parcel
import android.os.Parcelable

import co.taltevio.presenters.model.Money

data class MaestroAmountsModel(
    val installmentLimit: Money,
    val availableAmount: Money
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * AmountsHeaderItem calls this directly and reads the result back with CREATOR, so any new
     * field must be written and read at the same position here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(installmentLimit, flags)
        dest.writeParcelable(availableAmount, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaestroAmountsModel> =
            object : Parcelable.Creator<MaestroAmountsModel> {
                override fun createFromParcel(parcel: Parcel) =
                    MaestroAmountsModel(
                        installmentLimit = parcel.readParcelable<Money>(MaestroAmountsModel::class.java.classLoader)!!,
                        availableAmount = parcel.readParcelable<Money>(MaestroAmountsModel::class.java.classLoader)!!,
                    )

                override fun newArray(size: Int): Array<MaestroAmountsModel?> = arrayOfNulls(size)
            }
    }
}
