/*
 * Runs the platform fingerprint scan for the authentication screen. It reports outcomes two ways:
 * through the FingerprintAuthenticationCallback passed to startScanning, and as emitted
 * FingerprintAuthResult events. One CancellationSignal is shared between startScanning and
 * cancelAuthentication, and a retry counter counts down failed matches.
 */
package com.taltevio.erste.ui.fingerprint.authentication

import android.annotation.SuppressLint
import android.hardware.fingerprint.FingerprintManager

import com.taltevio.erste.ui.shared.mvvm.BaseViewModel

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import java.util.concurrent.atomic.AtomicInteger

import androidx.core.os.CancellationSignal
import javax.inject.Inject

class FingerprintAuthenticationViewModel @Inject constructor() : BaseViewModel<FingerprintAuthenticationState, FingerprintAuthenticationEvent>() {

    private var fingerprintAuthCallback: FingerprintAuthenticationCallback? = null
    /**
     * A cancelled signal is replaced when scanning starts again. The isCanceled check lets onCancel
     * fire at most once per signal, however often cancelAuthentication is called.
     */
    private var cancellationSignal: CancellationSignal
    /**
     * Starts at RETRY_LIMIT and is only ever decremented, so failed matches add up across repeated
     * startScanning calls.
     */
    private val retryCounter: AtomicInteger

    companion object {
        /**
         * With 3, the first two mismatches emit AuthResult(false, true), and the third calls
         * onFailure and emits AuthResult(false).
         */
        private const val RETRY_LIMIT = 3
    }

    init {
        retryCounter = AtomicInteger(RETRY_LIMIT)
        cancellationSignal = CancellationSignal()
    }

    fun cancelAuthentication() {
        if (!cancellationSignal.isCanceled) {
            cancellationSignal.cancel()
            fingerprintAuthCallback?.onCancel()
        }
    }

    @SuppressLint("RestrictedApi")
    fun startScanning(fingerprintManagerCompat: FingerprintManagerCompat?, cryptoObjectCompat: FingerprintManagerCompat.CryptoObject?, fingerprintAuthCallback: FingerprintAuthenticationCallback?) {
        this.fingerprintAuthCallback = fingerprintAuthCallback
        if (cancellationSignal.isCanceled) {
            cancellationSignal = CancellationSignal()
        }
        // A null manager skips authenticate entirely, so no callback or event follows that call;
        // flags 0 and the null handler leave the library defaults.
        fingerprintManagerCompat?.authenticate(
            cryptoObjectCompat,
            0,
            cancellationSignal,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
                    // All other error codes, cancellation included, are ignored here; onCancel
                    // reaches the callback only through cancelAuthentication.
                    if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                        fingerprintAuthCallback?.onTooManyAttempts()
                    }
                }

                override fun onAuthenticationFailed() {
                    // decrementAndGet takes the counter 3 to 2 to 1 to 0, so the third failure
                    // enters this branch; later failures go negative and stay in it.
                    if (retryCounter.decrementAndGet() <= 0) {
                        fingerprintAuthCallback?.onFailure()
                        emitEvent(FingerprintAuthenticationEvent.FingerprintAuthResult(AuthResult(false)))
                    } else {
                        emitEvent(FingerprintAuthenticationEvent.FingerprintAuthResult(AuthResult(false, true)))
                    }
                }

                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                    // Success is only emitted as an event; the callback is not called here.
                    emitEvent(FingerprintAuthenticationEvent.FingerprintAuthResult(AuthResult(true)))
                }
            },
            null
        )
    }
}
