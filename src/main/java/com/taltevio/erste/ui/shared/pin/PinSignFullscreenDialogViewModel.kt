/*
 * Holds the dialog's view state. initAndShowBiometrics stores the fingerprint parameters and
 * raises the show flag, which the fragment reacts to. onDismissFingerprintDialog lowers the flag
 * again.
 */
package com.taltevio.erste.ui.shared.pin

import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.mtoken.TokenInfo
import javax.inject.Inject

class PinSignFullscreenDialogViewModel @Inject constructor() : BaseViewModel<PinSignFullscreenDialogState, PinSignFullscreenDialogEvent>() {

    init {
        // Starts from a non-null default so the later copy calls produce a state rather than null.
        viewState = PinSignFullscreenDialogState()
    }

    fun initAndShowBiometrics(
        token: TokenInfo,
        callback: FingerprintAuthenticationManager.Callback,
        mode: Int = 0
    ) {
        val params = FingerprintAuthParams(token, callback, mode)
        viewState = viewState?.copy(isFingerprintDialogShown = true, fingerprintAuthParams = params)
    }

    fun onDismissFingerprintDialog() {
        // Keeps fingerprintAuthParams, so only the flag blocks another prompt.
        viewState = viewState?.copy(isFingerprintDialogShown = false)
    }
}
