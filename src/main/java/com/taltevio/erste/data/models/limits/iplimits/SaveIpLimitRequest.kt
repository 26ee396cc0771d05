/*
 * Request body that saves one instant-payment limit as a string amount and a limit type.
 */
package com.taltevio.erste.data.models.limits.iplimits

import com.google.gson.annotations.SerializedName

data class SaveIpLimitRequest(
    @SerializedName("iznos") val amount: String,
    @SerializedName("tipLimita") val limitType: String
)
