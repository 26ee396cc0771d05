/*
 * Holds one notification record from JSON, saying whether and when a notice of the given type was
 * sent for a fiscal number.
 */
package com.taltevio.erste.data.models.dsi

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("fiscalNumber") val fiscalNumber: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("notificationSent") val notificationSent: Boolean,
    @SerializedName("notificationTime") val notificationTime: String?,
)
