/*
 * Response to saving an instant-payment limit, which carries only an error code and a message.
 */
package com.taltevio.erste.data.models.limits.iplimits

import com.google.gson.annotations.SerializedName

data class SaveIpLimitResponse (
    @SerializedName("errorCode")
    val errorCode: Int,
    @SerializedName("message")
    val message: String
    )
