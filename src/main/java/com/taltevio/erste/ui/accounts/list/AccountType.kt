/*
 * Lists the account categories, each paired with a lowercase string key. fromKey lowercases its
 * argument and returns the first constant whose key matches, or null. Parcelling stores the
 * constant's name, which CREATOR turns back through valueOf.
 */
package com.taltevio.erste.ui.accounts.list

import android.os.Parcel
import android.os.Parcelable

enum class AccountType(val key: String) : Parcelable {
    REGULAR("regular"),
    DEPOSITS("deposits"),
    LOANS("loans"),
    CREDIT_CARDS("credit_cards"),
    GUARANTEES("guarantees");

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmStatic
        fun fromKey(key: String) = values().find { it.key == key.lowercase() }

        @JvmField
        val CREATOR: Parcelable.Creator<AccountType> = object : Parcelable.Creator<AccountType> {
            // Reads back the name written by writeToParcel; a missing or unknown name throws,
            // since valueOf and the non-null assertion accept no fallback.
            override fun createFromParcel(parcel: Parcel): AccountType = AccountType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AccountType?> = arrayOfNulls(size)
        }
    }
}
