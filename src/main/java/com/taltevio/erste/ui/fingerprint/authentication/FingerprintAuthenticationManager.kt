/*
 * Decides whether fingerprint sign-in can be offered for a token and, if so, drives it to the
 * stored PIN. init checks hardware, a saved PIN, enrolled fingerprints and root status, and only
 * when all pass asks ErsteFingerprintManager to prepare decryption, which answers through
 * onFingerprintInitialized. That shows a full-screen activity or a dialog, both reporting back
 * here as FingerprintAuthenticationCallback. Success fetches the PIN for the caller; cancel,
 * failure and errors end in onFingerprintCanceled, mostly after an error dialog. init must run
 * before any callback method, because token and callback are lateinit.
 */
package com.taltevio.erste.ui.fingerprint.authentication

import com.taltevio.erste.R
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager
import com.taltevio.erste.data.managers.fingerprint.FingerprintInitializationListener
import com.taltevio.erste.data.managers.fingerprint.FingerprintSetChangedException
import com.taltevio.erste.data.managers.root.RootChecker
import com.taltevio.erste.ui.payments.corporate.confirm.national.NationalConfirmPaymentActivity
import com.taltevio.erste.ui.payments.corporate.confirm.sepa.SepaConfirmPaymentActivity
import com.taltevio.erste.ui.payments.corporate.details.national.NationalPaymentDetailsActivity
import com.taltevio.erste.ui.payments.corporate.details.sepa.SepaPaymentDetailsActivity
import com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningTokenActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.MTokenGroupSignTransactionActivity
import com.taltevio.smartbanking.mtoken.TokenInfo
import javax.inject.Inject

class FingerprintAuthenticationManager @Inject constructor(
    private val activity: BaseActivity,
    private val fingerprintManager: ErsteFingerprintManager,
    private val rootChecker: RootChecker
) : FingerprintInitializationListener, FingerprintAuthenticationCallback {

    private lateinit var token: TokenInfo
    private lateinit var callback: Callback
    /**
     * Stays LOGIN until init overrides it, and is passed unchanged to whichever screen or dialog
     * builder runs.
     */
    private var mode: Int = FingerprintAuthenticationMode.LOGIN

    fun init(token: TokenInfo, callback: Callback, mode: Int = FingerprintAuthenticationMode.LOGIN) {
        this.token = token
        this.callback = callback
        this.mode = mode
        // No usable hardware or no PIN saved for this token id goes straight to
        // onFingerprintNotAvailable, with no dialog shown.
        if (fingerprintManager.isAvailable() && fingerprintManager.containsPin(token.tokenId)) {
            if (fingerprintManager.hasFingerprints() && !rootChecker.isDeviceRooted()) {
                fingerprintManager.initializeDecryption(token.tokenId, this)
            } else {
                // A stored PIN with no enrolled fingerprints, or a rooted device, is handled like
                // a changed fingerprint set: stored data is deleted and an error dialog is shown.
                onFingerprintsChanged()
            }
        } else {
            callback.onFingerprintNotAvailable()
        }
    }

    private fun showErrorAndCancel(errorResId: Int) {
        val message = activity.getString(errorResId)
        // The alert's dismiss action calls onFingerprintCanceled, so the caller hears about the
        // cancel only after the user closes the message.
        DialogUtils.alert(activity, message, { callback.onFingerprintCanceled() }, DialogType.ERROR)
    }

    override fun onCancel() {
        callback.onFingerprintCanceled()
    }

    override fun onFailure() {
        // A failure reported by the scanning view model after its retry limit is handled exactly
        // like a lockout.
        onTooManyAttempts()
    }

    override fun onFingerprintInitializationError() {
        showErrorAndCancel(R.string.fingerprint_sign_error_unknown)
    }

    override fun onFingerprintInitialized() {
        // Payment confirmation, payment details and group-signing screens get the full-screen
        // activity; any other BaseActivity gets a dialog fragment on its supportFragmentManager.
        when (activity) {
            is NationalConfirmPaymentActivity,
            is SepaConfirmPaymentActivity,
            is NationalPaymentDetailsActivity,
            is SepaPaymentDetailsActivity,
            is SepaGroupSigningTokenActivity,
            is MTokenGroupSignTransactionActivity ->
                FingerprintAuthenticationActivity.Builder(activity)
                    .mode(mode)
                    .fingerprintManager(fingerprintManager.getManager())
                    .cryptoObject(fingerprintManager.getCryptoObject())
                    .authenticationCallback(this)
                    .build()
            else -> FingerprintAuthenticationDialog.Builder()
                .mode(mode)
                .fingerprintManager(fingerprintManager.getManager())
                .cryptoObject(fingerprintManager.getCryptoObject())
                .authenticationCallback(this)
                .build()
                .show(activity.supportFragmentManager, null)
        }
    }

    override fun onFingerprintsChanged() {
        // deleteAll runs before the dialog, so stored data is removed even if the user never
        // dismisses it.
        fingerprintManager.deleteAll()

        showErrorAndCancel(R.string.touch_id_mobile_settings_changed_sign)
    }

    override fun onSuccess() {
        try {
            val pin = fingerprintManager.fetchPin(token.tokenId)
            callback.onFingerprintAuthenticated(pin!!)
        } catch (e: FingerprintSetChangedException) {
            onFingerprintsChanged()
        }
    }

    override fun onTooManyAttempts() {
        showErrorAndCancel(R.string.fingerprint_sign_error_attempts)
    }

    /**
     * Implemented by the screen that calls init; onFingerprintCanceled also stands for every error
     * path.
     */
    interface Callback {
        fun onFingerprintAuthenticated(pin: String)
        fun onFingerprintNotAvailable()
        fun onFingerprintCanceled()
    }
}
