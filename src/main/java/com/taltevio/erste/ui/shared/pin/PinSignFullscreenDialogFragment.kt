/*
 * Full-screen PIN entry dialog that shows a label, an animated PIN field and a child keyboard
 * fragment, and can switch to fingerprint authentication. Biometrics run as a round trip:
 * initAndShowBiometrics goes to the view model, which stores the parameters in its state, and
 * handleState then starts the fingerprint manager from that state. The wrapped callback built in
 * showFingerprintDialog reports cancel and unavailable back to the view model, so the flag is
 * cleared again. The keyboard fragment is looked up in onViewCreated and removed in onDismiss.
 */
package com.taltevio.erste.ui.shared.pin

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope

import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPinSignFullscreenBinding
import com.taltevio.erste.extensions.animateViewEntrance
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.erste.ui.fingerprint.views.OnPinEnteredListener
import com.taltevio.erste.ui.shared.keyboards.PinKeyboardFragment
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmDialogFragment
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.smartbanking.mtoken.TokenInfo

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import javax.inject.Inject

class PinSignFullscreenDialogFragment :
    BaseMvvmDialogFragment<PinSignFullscreenDialogState, PinSignFullscreenDialogEvent>() {

    override val binding by viewBinding(FragmentPinSignFullscreenBinding::bind)

    /**
     * Both the pin view and the backing field change only once the fragment reaches the resumed
     * state, so reading listener right after assigning it can still return the previous value.
     */
    var listener: OnPinEnteredListener? = null
        set(value) {
            // Pin view and stored listener are updated from the fragment's lifecycle scope
            lifecycleScope.launchWhenResumed {
                binding.pinView.setOnPinEnteredListener(value)
                field = value
            }
        }

    private var pinKeyboardFragment: PinKeyboardFragment? = null

    @Inject
    @ViewModelInjection
    lateinit var viewModel: PinSignFullscreenDialogViewModel

    @Inject
    lateinit var fingerprintAuthenticationManager: FingerprintAuthenticationManager

    override val layoutRes: Int = R.layout.fragment_pin_sign_fullscreen

    override fun provideBaseViewModel(): BaseViewModel<PinSignFullscreenDialogState, PinSignFullscreenDialogEvent> =
        viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that implements the listener becomes the default receiver of entered PINs.
        if (context is OnPinEnteredListener) listener = context
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the full-screen style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the toolbar by the top inset
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.toolbar.updatePadding(top = barInsets.top)
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }

        // Staggered entrance: the PIN field starts at 0 ms, the label at 40 ms and the keyboard at
        // 70 ms.
        binding.pinView.animateViewEntrance(DELAY_ANIM_PIN)
        binding.label.animateViewEntrance(DELAY_ANIM_LABEL)
        binding.keyboardContainer.animateViewEntrance(DELAY_ANIM_KEYBOARD)

        // The label resource comes from the arguments written by newInstance.
        arguments?.let { bundle ->
            bundle.getInt(EXTRA_LABEL_RES).let { res ->
                binding.label.setText(res)
            }
        }
        // Applies a listener that was stored before the view existed, because the setter only
        // updates the pin view once the fragment is resumed.
        listener?.run { binding.pinView.setOnPinEnteredListener(this) }

        pinKeyboardFragment =
            childFragmentManager.findFragmentById(R.id.fragmentPinKeyboard) as? PinKeyboardFragment
        // The layout must contain a PinKeyboardFragment with id fragmentPinKeyboard, otherwise
        // error throws IllegalStateException.
        val keyboard = pinKeyboardFragment ?: error("Fragment pin keyboard shouldn't be null")
        // Keyboard input is routed into the PIN field's edit text before the keyboard is shown.
        keyboard.registerEditText(binding.pinView.editText)
        keyboard.showKeyboard()
    }

    /**
     * Events from the view model are ignored.
     */
    override fun handleEvent(event: PinSignFullscreenDialogEvent) = Unit

    /**
     * Does not open the fingerprint prompt directly; it only updates view model state, which
     * handleState turns into the prompt.
     */
    fun initAndShowBiometrics(
        token: TokenInfo,
        callback: FingerprintAuthenticationManager.Callback,
        mode: Int = 0
    ) = viewModel.initAndShowBiometrics(token, callback, mode)

    private fun showFingerprintDialog(
        activationResponse: TokenInfo,
        fingerprintDialogCallback: FingerprintAuthenticationManager.Callback,
        authMode: Int
    ) {
        // Forwards every result to the caller's callback; only not-available and cancel also clear
        // the view model flag, so after a successful authentication isFingerprintDialogShown stays
        // true.
        val extendedCallback = object : FingerprintAuthenticationManager.Callback {
            override fun onFingerprintNotAvailable() {
                fingerprintDialogCallback.onFingerprintNotAvailable()
                viewModel.onDismissFingerprintDialog()
            }

            override fun onFingerprintCanceled() {
                fingerprintDialogCallback.onFingerprintCanceled()
                viewModel.onDismissFingerprintDialog()
            }

            override fun onFingerprintAuthenticated(pin: String) =
                fingerprintDialogCallback.onFingerprintAuthenticated(pin)
        }
        fingerprintAuthenticationManager.init(
            activationResponse,
            extendedCallback,
            authMode
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Allowing state loss keeps the removal from throwing when the dialog is dismissed after
        // its state has been saved.
        pinKeyboardFragment?.let { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        super.onDismiss(dialog)
    }

    /**
     * JvmOverloads gives Java callers a reset() with no arguments, which resets without the error
     * state.
     */
    @JvmOverloads
    fun reset(errorState: Boolean = false) = binding.pinView.reset(errorState)

    /**
     * Removes this fragment through the activity's fragment manager with fade animations, and does
     * nothing when there is no activity.
     */
    fun close() {
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            ?.remove(this)
            ?.commit()
    }

    fun setLabel(@StringRes title: Int = R.string.mtoken_enter_pin) {
        binding.label.text = getString(title)
    }

    override fun handleState(state: PinSignFullscreenDialogState) = with(state) {
        // Both checks are needed, since dismissal clears only the flag and leaves the parameters
        // set.
        if (isFingerprintDialogShown && fingerprintAuthParams != null) {
            showFingerprintDialog(
                fingerprintAuthParams.tokenInfo,
                fingerprintAuthParams.fingerprintDialogCallback,
                fingerprintAuthParams.authMode
            )
        }
    }

    companion object {
        private const val DELAY_ANIM_KEYBOARD = 70L
        private const val DELAY_ANIM_LABEL = 40L
        private const val DELAY_ANIM_PIN = 0L

        private const val EXTRA_LABEL_RES = "EXTRA_LABEL_RES"

        @JvmStatic
        fun newInstance(@StringRes labelId: Int = R.string.mtoken_enter_pin) = PinSignFullscreenDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_LABEL_RES, labelId)
            }
        }
    }
}
