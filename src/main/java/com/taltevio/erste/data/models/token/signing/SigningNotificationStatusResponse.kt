/*
 * Gson model of a signing status reply; status and description may be null, and "push_expired"
 * fills notificationExpired.
 */
package com.taltevio.erste.data.models.token.signing

import com.google.gson.annotations.SerializedName

data class SigningNotificationStatusResponse(
    @SerializedName("status") val status: SigningNotificationStatus?,
    @SerializedName("push_expired") val notificationExpired: Boolean,
    @SerializedName("status_description") val description: String?
)
