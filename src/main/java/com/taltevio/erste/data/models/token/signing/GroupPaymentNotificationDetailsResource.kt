/*
 * Gson model for a grouped payment notification, where the JSON "groupHeader" fills header and
 * "items" fills payments.
 */
package com.taltevio.erste.data.models.token.signing

import com.google.gson.annotations.SerializedName

data class GroupPaymentNotificationDetailsResource(
    @SerializedName("groupHeader") val header: GroupPaymentDetailsHeaderResource,
    @SerializedName("items")  val payments: List<TransactionNotificationDetailsResource>,
)
