/*
 * Maps each email verification stage to a fixed integer code, ascending 0 to 2.
 */
package com.taltevio.erste.ui.contact.client

enum class EmailVerificationStatus(val emailVerificationStatus: Int) {
    UNVERIFIED_STATUS(0),
    IN_VERIFY_PROCESS_STATUS(1),
    VERIFIED_STATUS(2)
}
