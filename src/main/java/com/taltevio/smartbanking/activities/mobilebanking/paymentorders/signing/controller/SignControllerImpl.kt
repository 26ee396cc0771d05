/*
 * Gets a signing PIN by trying fingerprint authentication for the current token first. If
 * fingerprint is canceled or unavailable, it falls back to a full-screen PIN dialog. Either path
 * ends by passing the PIN and its login type to the callback given to sign. The loginType field
 * records which path is active, and reset and close use it to decide whether to act on the stored
 * dialog.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.controller

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.TokenLoginType
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.erste.ui.fingerprint.views.OnPinEnteredListener
import com.taltevio.erste.ui.shared.pin.PinSignFullscreenDialogFragment
import timber.log.Timber
import javax.inject.Inject

class SignControllerImpl @Inject constructor(
    @ActivityContext private val context: Context,
    private val fingerprintAuthenticationManager: FingerprintAuthenticationManager,
    private val tokenManager: TokenManager
): SignController {

    /**
     * Starts as FINGERPRINT. Within this class only the two fallback callbacks switch it to PIN,
     * and it then stays PIN for later calls on this instance.
     */
    var loginType = TokenLoginType.FINGERPRINT
    /**
     * The injected context must be an AppCompatActivity, or this cast throws when the controller
     * is built.
     */
    private val fragmentManager: FragmentManager = (context as AppCompatActivity).supportFragmentManager
    private var pinSignFullscreenDialogFragment: PinSignFullscreenDialogFragment? = null

    override fun sign(onPinReceived: (String, TokenLoginType) -> Unit) {
        // Waits synchronously for the current token before fingerprint setup can start.
        val currentToken = tokenManager.currentToken.blockingGet()

        fingerprintAuthenticationManager.init(currentToken, object: FingerprintAuthenticationManager.Callback {
            override fun onFingerprintAuthenticated(pin: String) {
                onPinReceived(pin, TokenLoginType.FINGERPRINT)
            }

            override fun onFingerprintCanceled() {
                loginType = TokenLoginType.PIN
                showPinEntry(onPinReceived)
            }

            override fun onFingerprintNotAvailable() {
                loginType = TokenLoginType.PIN
                showPinEntry(onPinReceived)
            }

        }, 3)
    }

    override fun reset() {
        when (loginType) {
            // The dialog is only reached in PIN mode. While no dialog has been shown, the
            // null-checked call does nothing.
            TokenLoginType.PIN -> pinSignFullscreenDialogFragment?.reset(true)
            TokenLoginType.FINGERPRINT -> Timber.e("Reset called on fingerprint auth. This shouldn't happen")
            else -> {
                // No option selected
            }
        }
    }

    override fun close() {
        when (loginType) {
            TokenLoginType.PIN -> pinSignFullscreenDialogFragment?.close()
            TokenLoginType.FINGERPRINT -> {
            }
            else -> {
                // No option selected
            }
        }
    }

    private fun showPinEntry(onPinReceived: (pin: String, tokenLoginType: TokenLoginType) -> Unit) {
        // Keeps the new dialog in the field so reset and close can reach it. The listener is
        // attached once the dialog is shown, and it forwards the PIN with loginType, which is PIN
        // on this path.
        PinSignFullscreenDialogFragment().also { pinSignFullscreenDialogFragment = it }.showAndThen(fragmentManager) {
            pinSignFullscreenDialogFragment?.listener = OnPinEnteredListener { pin ->
                onPinReceived(pin, loginType)
            }
        }

    }

}
