/*
 * Events for the fingerprint screen; its single case wraps an AuthResult.
 */
package com.taltevio.erste.ui.fingerprint.authentication

sealed interface FingerprintAuthenticationEvent {
    data class FingerprintAuthResult(val authResult: AuthResult) : FingerprintAuthenticationEvent
}
