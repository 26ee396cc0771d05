/*
 * Outcome of a fingerprint attempt; invalidFingerprint defaults to false.
 */
package com.taltevio.erste.ui.fingerprint.authentication

data class AuthResult(
    val success: Boolean,
    val invalidFingerprint: Boolean = false
)
