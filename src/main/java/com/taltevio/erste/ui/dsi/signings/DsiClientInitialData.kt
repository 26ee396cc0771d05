/*
 * Parcelable bundle of a client's signing details: optional user data, contract items, name with
 * location, email, certificate serial, and optional validity dates that default to null.
 */
package com.taltevio.erste.ui.dsi.signings

import android.os.Parcelable
import com.taltevio.erste.ui.dsi.DNameItemUI
import com.taltevio.erste.ui.dsi.UserDataUI
import kotlinx.parcelize.Parcelize

@Parcelize
data class DsiClientInitialData(
    val userData: UserDataUI?,
    val contractDetailsList: List<DNameItemUI>,
    val fullNameAndLocation: String,
    val email: String,
    val certificateSerialNumber: String,
    val dateNotBefore: String? = null,
    val dateNotAfter: String? = null
) : Parcelable
