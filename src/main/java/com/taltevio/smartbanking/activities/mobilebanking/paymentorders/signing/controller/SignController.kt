/*
 * Defines how a caller asks for a signing PIN with its login type, and how it resets or closes PIN
 * entry.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.controller

import com.taltevio.erste.data.models.TokenLoginType

interface SignController {
    fun sign(onPinReceived: (pin: String, tokenLoginType: TokenLoginType) -> Unit)
    fun reset()
    fun close()
}
