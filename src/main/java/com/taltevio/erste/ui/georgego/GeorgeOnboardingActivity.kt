/*
 * Runs the onboarding flow as a thin shell whose screens and navigation are driven by events from
 * the injected view model, while state updates are ignored. On a first launch it asks the view
 * model to start. Step fragments are then swapped into the container, a PIN-signing dialog is
 * shown for a token, and the flow either finishes, logs out or hands off to an external view
 * intent. A typed PIN and a PIN released by fingerprint both reach viewModel.onPinEntered.
 */
package com.taltevio.erste.ui.georgego

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityGeorgeOnboardingBinding
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.erste.ui.fingerprint.views.OnPinEnteredListener
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.pin.PinSignFullscreenDialogFragment
import com.taltevio.smartbanking.mtoken.TokenInfo
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

class GeorgeOnboardingActivity :
    BaseMvvmActivity<GeorgeOnboardingState, GeorgeOnboardingEvent>(),
    OnPinEnteredListener {

    /**
     * NONE mode skips locking, so the binding must only be read on one thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGeorgeOnboardingBinding.inflate(layoutInflater)
    }

    /**
     * Created on the first token login and reused after that; while it is still null, a wrong-PIN
     * event only shows the error.
     */
    private var pinFragment: PinSignFullscreenDialogFragment? = null

    @Inject
    @ViewModelInjection
    lateinit var viewModel: GeorgeOnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is kept across recreation, so on a restored instance the flow is not
        // restarted.
        if (savedInstanceState == null) {
            viewModel.onStart()
        }
    }

    override fun onPinEntered(pin: String) {
        viewModel.onPinEntered(pin)
    }

    override fun provideBaseViewModel(): BaseViewModel<GeorgeOnboardingState, GeorgeOnboardingEvent> = viewModel

    override fun handleState(state: GeorgeOnboardingState) = Unit

    override fun handleEvent(event: GeorgeOnboardingEvent) {
        when (event) {
            is GeorgeOnboardingEvent.ShowStep -> {
                showStep(event.step)
            }
            is GeorgeOnboardingEvent.CancelFlow -> {
                finish()
            }
            is GeorgeOnboardingEvent.NavigateToLoginWithToken -> {
                navigateToLoginWithToken(event.token)
            }
            is GeorgeOnboardingEvent.ShowWrongPin -> {
                // The PIN dialog is reset before the error appears so the user can type again.
                pinFragment?.reset(true)
                showError(event.message)
            }
            is GeorgeOnboardingEvent.NavigateToGeorgeActivation -> {
                navigateToGeorgeActivation(event.uri)
            }
            GeorgeOnboardingEvent.ShowTryAgainAndLogout -> {
                showMessageAndLogout(getString(R.string.local_error))
            }
        }
    }

    private fun navigateToLoginWithToken(token: TokenInfo) {
        if (pinFragment == null) {
            pinFragment = PinSignFullscreenDialogFragment.newInstance()
        }

        // Biometrics are wired only once the dialog is attached to the container; cancel and
        // unavailable are ignored, leaving manual PIN entry open.
        pinFragment?.showAndThen(supportFragmentManager, R.id.container) {
            pinFragment?.initAndShowBiometrics(
                token,
                object : FingerprintAuthenticationManager.Callback {
                    override fun onFingerprintAuthenticated(pin: String) {
                        viewModel.onPinEntered(pin)
                    }
                    override fun onFingerprintCanceled() = Unit
                    override fun onFingerprintNotAvailable() = Unit
                }
            )
        }
    }

    private fun navigateToGeorgeActivation(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
            // Clears the current task so that onboarding is not left behind the opened target;
            // finishOk then closes this activity too.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_TASK_ON_HOME
        }
        startActivity(intent)
        finishOk()
    }

    private fun showStep(step: GeorgeOnboardingStep) {
        // Replacing keeps one step in the container, and with no back stack entry, Back does not
        // return to the previous step.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            step.createFragment()
        ).commit()
    }
}
