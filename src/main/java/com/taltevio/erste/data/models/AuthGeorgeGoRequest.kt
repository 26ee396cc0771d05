/*
 * Holds a signing identifier and a numeric OTP for one authorization.
 */
package com.taltevio.erste.data.models

data class AuthGeorgeGoRequest(val signId: String, val otp: Int)
