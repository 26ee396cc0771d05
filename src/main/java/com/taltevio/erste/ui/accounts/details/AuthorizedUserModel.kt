/*
 * Parcelable holder of a name and an expiration date kept as text.
 */
package com.taltevio.erste.ui.accounts.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthorizedUserModel(
    val name: String,
    val expirationDate: String
) : Parcelable
