/*
 * Immutable view state for the dialog's fingerprint prompt.
 */
package com.taltevio.erste.ui.shared.pin

data class PinSignFullscreenDialogState(
    val isFingerprintDialogShown: Boolean = false,
    val fingerprintAuthParams: FingerprintAuthParams? = null
)
