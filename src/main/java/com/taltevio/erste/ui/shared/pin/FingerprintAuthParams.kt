/*
 * Bundles a token, the fingerprint dialog callback and a mode into one value; the mode defaults to
 * zero.
 */
package com.taltevio.erste.ui.shared.pin

import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.smartbanking.mtoken.TokenInfo

data class FingerprintAuthParams(
    val tokenInfo: TokenInfo,
    val fingerprintDialogCallback: FingerprintAuthenticationManager.Callback,
    val authMode: Int = 0
)
