/*
 * Parcelable pair of optional token serial number and signing id, both defaulting to null.
 */
package com.taltevio.erste.data.models.token

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DSINotificationModel(val tokenSerialNumber: String? = null, val signingId: Int? = null) :
    Parcelable
