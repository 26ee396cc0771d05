/*
 * Shows a fingerprint prompt screen and hands the actual scan to the view model. Builder.build
 * puts the fingerprint manager, crypto object and callback into companion-object fields and starts
 * the activity with a mode extra, and onCreate reads those shared fields to begin scanning.
 * Results come back as FingerprintAuthResult events. A success shows the loader and notifies the
 * stored callback, an invalid print shows an error hint that a Handler resets later, and other
 * failures cancel. The mode only picks which analytics screen name is sent.
 */
package com.taltevio.erste.ui.fingerprint.authentication

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.transition.TransitionInflater
import android.transition.TransitionManager
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityFingerprintAuthenticationBinding
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.smartbanking.helpers.GAHelper
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject

@SuppressLint("RestrictedApi")
class FingerprintAuthenticationActivity : BaseMvvmActivity<FingerprintAuthenticationState, FingerprintAuthenticationEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: FingerprintAuthenticationViewModel

    override val binding: ActivityFingerprintAuthenticationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFingerprintAuthenticationBinding.inflate(layoutInflater)
    }
    /**
     * Posts the delayed reset of the error hint; onPause clears everything pending on it.
     */
    private lateinit var handler: Handler
    private lateinit var resetFingerprintErrorRunnable: Runnable
    /**
     * 0 and 1 select an analytics screen name; the default 3 sends nothing.
     */
    private var mode = 0
    /**
     * Set on a successful result so that onPause and cancel skip cancelAuthentication.
     */
    private var isAuthSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mode = intent.getIntExtra(EXTRA_MODE, 3)
        // Runs before scanning starts, so the handler and runnable exist when an invalid-print
        // event posts the reset.
        init()
        initUi()
        // These companion fields were filled by Builder.build through setAuthParams.
        viewModel.startScanning(fingerprintManagerCompat, cryptoObjectCompat, fingerprintAuthCallback)
        trackAnalytics()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops only the shared manager reference; the crypto object and callback stay in the
        // companion.
        fingerprintManagerCompat = null
    }

    override fun onPause() {
        super.onPause()
        hideLoader()
        // Stops a pending error reset from running after the screen is finished.
        handler.removeCallbacksAndMessages(null)
        // Any pause ends the screen, and authentication is cancelled afterwards unless it already
        // succeeded.
        finish()
        if (!isAuthSuccess) viewModel.cancelAuthentication()
    }

    override fun provideBaseViewModel(): FingerprintAuthenticationViewModel = viewModel

    /**
     * Only events drive this screen; states are ignored.
     */
    override fun handleState(state: FingerprintAuthenticationState) {
    }

    override fun handleEvent(event: FingerprintAuthenticationEvent) {
        when (event) {
            is FingerprintAuthenticationEvent.FingerprintAuthResult -> {
                when {
                    // A success shows the loader and reports through the callback stored in the
                    // companion.
                    event.authResult.success -> {
                        showLoader()
                        isAuthSuccess = true
                        fingerprintAuthCallback?.onSuccess()
                    }
                    !event.authResult.success && event.authResult.invalidFingerprint -> showInvalidFingerprintError()
                    else -> viewModel.cancelAuthentication()
                }
                if (event.authResult.invalidFingerprint) showInvalidFingerprintError()
            }
        }
    }

    private fun init() {
        handler = Handler()
        resetFingerprintErrorRunnable = Runnable { resetFingerprintError() }
    }

    private fun initUi() = with(binding) {
        toolbar.setTitle(R.string.ebc_touch_id_title)
        // Finishing triggers onPause, which cancels authentication when it has not succeeded.
        toolbar.setNavigationOnClickListener { finish() }
        cancel.setOnClickListener { cancel() }
    }

    private fun cancel() {
        hideLoader()
        if (!isAuthSuccess) viewModel.cancelAuthentication()
        finish()
    }

    /**
     * Animates the hint back to its touch-sensor prompt, with the on image state and the default
     * text colour.
     */
    private fun resetFingerprintError() {
        TransitionManager.beginDelayedTransition(binding.helpContainer, TransitionInflater.from(this).inflateTransition(R.transition.fingerprint_help))

        binding.helpImage.setImageState(STATE_SET_ON, true)

        binding.helpTip.setText(R.string.fingerprint_touch_sensor)
        binding.helpTip.setTextColor(ContextCompat.getColor(this, R.color.fingerprint_message_text_default))
    }

    /**
     * Writes into the companion fields rather than instance state, so the activity that is started
     * later can read them.
     */
    private fun setAuthParams(fingerprintAuthParams: FingerprintAuthParams) {
        fingerprintManagerCompat = fingerprintAuthParams.fingerprintManager
        cryptoObjectCompat = fingerprintAuthParams.cryptoObject
        fingerprintAuthCallback = fingerprintAuthParams.authCallback
    }

    /**
     * Switches the hint to its error look, then schedules resetFingerprintError after
     * fingerprint_error_duration milliseconds.
     */
    private fun showInvalidFingerprintError(): Unit = with(binding) {
        TransitionManager.beginDelayedTransition(helpContainer, TransitionInflater.from(this@FingerprintAuthenticationActivity).inflateTransition(R.transition.fingerprint_help))

        helpImage.setImageState(STATE_SET_ERROR, true)

        helpTip.setText(R.string.fingerprint_invalid)
        helpTip.setTextColor(ContextCompat.getColor(this@FingerprintAuthenticationActivity, R.color.fingerprint_message_text_error))

        handler.postDelayed(resetFingerprintErrorRunnable, resources.getInteger(R.integer.fingerprint_error_duration).toLong())
    }

    private fun trackAnalytics() {
        when (mode) {
            0 ->
                GAHelper.send(this, "Prijava otiskom prsta - Dijalog")
            1 ->
                GAHelper.send(this, "Aktivacija prijave otiskom prsta - Dijalog")
            else -> Unit
        }
    }

    /**
     * Collects the scan parameters and mode, then build shares the parameters and launches the
     * activity.
     */
    class Builder(private val context: Context) {

        private var fingerprintManager: FingerprintManagerCompat? = null
        private var cryptoObject: FingerprintManagerCompat.CryptoObject? = null
        private var authCallback: FingerprintAuthenticationCallback? = null
        /**
         * Matches the default that onCreate uses when the extra is missing.
         */
        private var mode = 3

        private val activity = FingerprintAuthenticationActivity()

        fun fingerprintManager(fingerprintManager: FingerprintManagerCompat?): Builder {
            this.fingerprintManager = fingerprintManager
            return this
        }

        fun cryptoObject(cryptoObject: FingerprintManagerCompat.CryptoObject?): Builder {
            this.cryptoObject = cryptoObject
            return this
        }

        fun authenticationCallback(authCallback: FingerprintAuthenticationCallback): Builder {
            this.authCallback = authCallback
            return this
        }

        fun mode(mode: Int): Builder {
            this.mode = mode
            return this
        }

        /**
         * The parameters must be stored before startActivity, because onCreate passes them to
         * startScanning.
         */
        fun build() {
            activity.setAuthParams(getFingerprintAuthParams())
            val intent = newIntent(context, mode)
            context.startActivity(intent)
        }

        private fun getFingerprintAuthParams(): FingerprintAuthParams = FingerprintAuthParams(
            fingerprintManager = fingerprintManager,
            cryptoObject = cryptoObject,
            authCallback = authCallback
        )
    }

    /**
     * Groups the three values that setAuthParams copies into the companion.
     */
    data class FingerprintAuthParams(
        var fingerprintManager: FingerprintManagerCompat?,
        var cryptoObject: FingerprintManagerCompat.CryptoObject?,
        var authCallback: FingerprintAuthenticationCallback?
    )

    companion object {
        private const val EXTRA_MODE = "mode"

        /**
         * Shared between Builder.build and the running activity instance.
         */
        private var fingerprintManagerCompat: FingerprintManagerCompat? = null
        private var cryptoObjectCompat: FingerprintManagerCompat.CryptoObject? = null
        private var fingerprintAuthCallback: FingerprintAuthenticationCallback? = null

        /**
         * In drawable state sets a positive attribute must be present and a negated one absent, so
         * this matches on only, with off and error both unset.
         */
        private val STATE_SET_ON = intArrayOf(R.attr.state_on, -R.attr.state_off, -R.attr.state_error)
        private val STATE_SET_ERROR = intArrayOf(-R.attr.state_on, -R.attr.state_off, R.attr.state_error)

        fun newIntent(context: Context, mode: Int): Intent {
            val intent = Intent(context, FingerprintAuthenticationActivity::class.java)
            intent.putExtra(EXTRA_MODE, mode)
            return intent
        }
    }
}
