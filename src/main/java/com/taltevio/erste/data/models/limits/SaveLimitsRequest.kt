/*
 * Request body that saves a limit amount and currency for the user given by ecUserId.
 */
package com.taltevio.erste.data.models.limits

import com.google.gson.annotations.SerializedName

data class SaveLimitsRequest (
    @SerializedName("ecUserId")
    val ecUserId: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String
    )
