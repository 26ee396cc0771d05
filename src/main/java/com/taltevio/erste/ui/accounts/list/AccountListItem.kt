/*
 * Common base for every row the account list can show, parcelable.
 */
package com.taltevio.erste.ui.accounts.list

import android.os.Parcelable

abstract class AccountListItem : Parcelable {
    abstract val id: Long
}
