/*
 * Holds an error message, error code and separate failure and success flags.
 */
package com.taltevio.erste.data.models.recallpayment

data class ReturnFundsResponse (
    val error: String,
    val errorCode: Int,
    val isFailure: Boolean,
    val isSuccess: Boolean
)
