/*
 * Screen that collects a PIN to recover a signing token and reacts to whatever the presenter
 * reports back. The PIN keyboard fragment types into the pin view. A completed PIN goes to
 * presenter.onPinEntered, and the presenter answers through the View callbacks below. Those
 * callbacks show messages, route to client selection, mbanking activation or fingerprint
 * activation, start a session, or log out. Both the back press and the toolbar navigation icon ask
 * for confirmation and then log out.
 */
package com.taltevio.erste.ui.payments.signing.payment.national.recovertoken

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivitySigningTokenRecoveryBinding
import com.taltevio.erste.ui.fingerprint.activation.FingerprintActivationActivity
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.login.BaseLoginActivity
import com.taltevio.erste.ui.shared.keyboards.PinKeyboardFragment
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.MaterialDialogUtils
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.model.ClientAccount
import java.util.ArrayList
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class SigningTokenRecoverActivity : BaseLoginActivity(), SigningTokenRecoveryMvp.View {

    /**
     * Inflated on the first access through binding, without synchronization.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySigningTokenRecoveryBinding.inflate(layoutInflater) }

    @Inject
    lateinit var presenter: SigningTokenRecoveryPresenter

    private lateinit var pinKeyboardFragment: PinKeyboardFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation a new keyboard fragment is added. After recreation the fragment
        // manager has already restored it, so the existing instance is looked up by tag instead of
        // adding a duplicate.
        if (savedInstanceState === null) {
            pinKeyboardFragment = PinKeyboardFragment()
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentPinKeyboard, pinKeyboardFragment, TAG_PIN_KEYBOARD_FRAGMENT)
                .commit()
        } else {
            pinKeyboardFragment = supportFragmentManager.findFragmentByTag(TAG_PIN_KEYBOARD_FRAGMENT) as PinKeyboardFragment
        }
        // initUi registers the pin view with pinKeyboardFragment, so it must run after the
        // fragment is assigned in either branch.
        initUi()
    }

    private fun initUi() {
        initToolbar()
        initPinView()

        // Back presses are intercepted and lead to the same logout confirmation as the toolbar
        // navigation icon.
        onBackPressedDispatcher.addCallback {
            cancelTokenRecovery()
        }
    }

    private fun initPinView() {
        binding.pinView.setOnPinEnteredListener { pin ->
            submitPin(pin)
        }
        // Links the keyboard fragment to the pin view's edit text so key presses fill in the PIN.
        pinKeyboardFragment.registerEditText(binding.pinView.editText)
    }

    private fun initToolbar() {
        with(binding) {
            toolbar.setTitle(R.string.mtoken_tutorial_unblock_title)
            toolbar.setNavigationOnClickListener {
                cancelTokenRecovery()
            }
        }
    }

    private fun cancelTokenRecovery() {
        // Choosing OK logs out with the session-expired message. The cancel button has no action,
        // so the user stays on the PIN screen.
        MaterialDialogUtils.showConfirm(
            this,
            null,
            getString(R.string.ebc_token_on_recovery_dismiss_info),
            getString(R.string.ok),
            {
                showMessageAndLogout(getString(R.string.session_exipred))
            },
            getString(R.string.cancel),
            null,
            false,
            null,
            DialogType.ALERT
        )
    }

    private fun submitPin(pin: String) {
        presenter.onPinEntered(pin)
    }

    override fun navigateToFingerprintActivation() {
        // Fingerprint activation is started for a result under RC_FINGERPRINT_ACTIVATION.
        startActivityForResult(
            FingerprintActivationActivity.buildIntent(this, 0),
            RC_FINGERPRINT_ACTIVATION
        )
    }

    override val binding get() = viewBinding

    override fun onClientAccountsReceived(
        clientAccounts: ArrayList<ClientAccount>,
        isPasswordChangeNeeded: Boolean
    ) {
        // The flag is stored in the inherited field before handing off to client selection.
        mIsPasswordChangeNeeded = isPasswordChangeNeeded
        showClientSelectionActivity(
            clientAccounts,
            isPasswordChangeNeeded,
            true,
            false
        )
    }

    override fun onClientReceived(
        client: Client,
        needPasswordChange: Boolean,
        method: LoginMethod
    ) {
        mIsPasswordChangeNeeded = needPasswordChange
        // For canGetMbanking, 1 and 2 both start mbanking activation and differ only in which
        // disclaimer text is shown (with fee or without fee). A value of 9 shows that activation
        // is not possible. Any other value, for example 0, starts the session directly through the
        // presenter.
        when (client.canGetMbanking) {
            1 -> {
                startMbankingActivation(
                    client,
                    R.string.mbanking_activation_disclaimer_with_fee,
                    method
                )
            }
            2 -> {
                startMbankingActivation(
                    client,
                    R.string.mbanking_activation_disclaimer_no_fee,
                    method
                )
            }
            9 -> showActivationNotPossible()
            else -> {
                presenter.startSession(this, client)
            }
        }
    }

    /**
     * The activity is finished with an OK result only from the message's action, after the success
     * text has been shown.
     */
    override fun onLoginFinished() {
        showMessage(
            getString(R.string.ebc_mtoken_unblock_successfully_completed_info_message),
            {
                finishOk()
            },
            DialogType.INFO
        )
    }

    /**
     * After the wrong-PIN alert, the pin view is cleared so the user can retry.
     */
    override fun showInvalidPinMessage() {
        showMessage(
            getString(R.string.wrong_pin_entered),
            {
                resetInputFields()
            },
            DialogType.ALERT
        )
    }

    /**
     * Once the message's action runs, only this activity is finished.
     */
    override fun showMessageAndNavigateHome(message: String) {
        showMessage(
            message,
            {
                finish()
            },
            DialogType.INFO
        )
    }

    /**
     * Only clears the pin view so a fresh PIN can be entered.
     */
    override fun showRecoveryPinEntryStage(message: String) {
        resetInputFields()
    }

    override fun showRecoveryTokenSuccess(message: String) {
        showMessage(
            message,
            {
                finishOk()
            },
            DialogType.INFO
        )
    }

    /**
     * After the alert, a logout intent for HomeActivity is started and this screen is finished, so
     * the user cannot return to it.
     */
    override fun showTokenArchivedMessageAndLogout() {
        showMessage(
            getString(R.string.token_recovery_fail_message_wrong_pin),
            {
                startActivity(HomeActivity.buildLogoutIntent(this))
                finish()
            },
            DialogType.ALERT
        )
    }

    override fun showTokenRecoveryApiErrorMessageAndLogout(message: String) {
        showMessageAndLogout(message)
    }

    private fun resetInputFields() {
        binding.pinView.reset(true)
    }

    companion object {
        private const val RC_FINGERPRINT_ACTIVATION = 420
        private const val TAG_PIN_KEYBOARD_FRAGMENT = "pinKeyboard"

        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, SigningTokenRecoverActivity::class.java)
    }
}
