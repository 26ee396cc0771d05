/*
 * Holds instant-payment limits with an error code and message, and Gson matches its JSON keys by
 * property name.
 */
package com.taltevio.erste.data.models.limits.iplimits

data class IPLimitsResponse(
    val instantPaymentLimits: List<IPLimit>,
    val errorCode: Int,
    val message: String
)
