/*
 * Banner is an AccountListItem that can be sent through an Android Parcel. writeToParcel writes
 * each field in a fixed order, and CREATOR reads them back in that same order, so the two must
 * change together. Enums are stored by name and the dismissible flag as an int.
 */
package com.taltevio.erste.data.models.crm

import android.os.Parcel
import android.os.Parcelable
import com.taltevio.erste.data.models.Screen
import com.taltevio.erste.ui.accounts.list.AccountListItem
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

data class Banner(
    override val id: Long,
    val type: BannerType,
    val actionScreen: Screen,
    val resourceId: Long,
    val url: String?,
    val visualUrl: String,
    val title: String?,
    val subtitle: String?,
    val actionText: String?,
    val dismissible: Boolean,
) : AccountListItem() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // Enums are stored by name, and valueOf throws on read if that name is missing from the
        // enum.
        dest.writeString(type.name)
        dest.writeString(actionScreen.name)
        dest.writeLong(resourceId)
        dest.writeString(url)
        dest.writeString(visualUrl)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(actionText)
        dest.writeInt(if (dismissible) 1 else 0)
    }

    companion object {

        @Suppress("MagicNumber")
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel) = Banner(
                parcel.readLong(),
                BannerType.valueOf(parcel.readString()!!),
                Screen.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Banner>(size)
        }

        @JvmStatic
        fun createForLoan(visualUrl: String, title: String, subtitle: String) = Banner(
            id = 0,
            type = BannerType.LOAN,
            actionScreen = Screen.UNDEFINED,
            resourceId = 0,
            url = null,
            visualUrl = visualUrl,
            title = title,
            subtitle = subtitle,
            actionText = null,
            dismissible = false,
        )
    }
}
