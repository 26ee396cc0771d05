/*
 * Carries the order number, order type and reason for a funds-return request.
 */
package com.taltevio.erste.data.models.recallpayment

data class ReturnFundsRequest (
    val additionalInfo: String,
    val orderNumber: Long,
    val paymentOrderType: Int,
    val recallReason: String
)
