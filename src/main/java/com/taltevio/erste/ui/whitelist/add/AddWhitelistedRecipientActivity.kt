/*
 * Hosts the form for adding a whitelisted recipient and passes every user action to the injected
 * presenter: name and IBAN edits, submit taps, a transaction picked from history, and the entered
 * PIN. The presenter answers through the View methods to toggle the submit button, fill the
 * fields, or swap the form for the PIN fragment or the success fragment. Both fragments go into
 * the same fragmentContainer while mainContent is hidden. onCreate must run before the presenter
 * asks for PIN entry or a PIN error, because the PIN fragment is created there.
 */
package com.taltevio.erste.ui.whitelist.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import androidx.fragment.app.commit
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityAddWhitelistedRecipientBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.fingerprint.views.OnPinEnteredListener
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.whitelist.history.WhitelistTransactionHistoryActivity
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base.PinSignFragment
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class AddWhitelistedRecipientActivity : BaseActivity(), AddWhitelistedRecipientMvp.View,
    OnPinEnteredListener {

    @Inject
    lateinit var presenter: AddWhitelistedRecipientMvp.Presenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    companion object {
        /**
         * Request code for the history pick; onActivityResult only handles results that carry this
         * code.
         */
        private const val RC_PICK_IBAN = 420

        fun buildIntent(context: Context): Intent {
            return Intent(context, AddWhitelistedRecipientActivity::class.java)
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads;
     * the binding is built on first access from this activity's layoutInflater.
     */
    override val binding: ActivityAddWhitelistedRecipientBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAddWhitelistedRecipientBinding.inflate(layoutInflater)
    }

    /**
     * The same instance is placed by showPinEntry and reset by showPinError, so the reset acts on
     * the fragment the user sees; reading it before onCreate throws.
     */
    private lateinit var pinFragment: PinSignFragment

    private fun autoCapitalize(view: EditText) {
        // The += builds a new array with the existing filters plus AllCaps, so filters already on
        // the view keep working.
        view.filters += InputFilter.AllCaps()
    }

    private fun initPinFragment() {
        pinFragment = PinSignFragment.newInstance()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun initUi() {
        // Tapping the IBAN field opens the transaction history for a result instead of relying
        // only on typing.
        binding.recipientIban.setOnClickListener {
            startActivityForResult(
                WhitelistTransactionHistoryActivity.buildIntent(this),
                RC_PICK_IBAN
            )
        }

        autoCapitalize(binding.recipientIban.valueView)

        // The analytics event is logged before the presenter handles the submit.
        binding.submit.setThrottlingClickListener {
            analyticsLogger.logEvent(
                AnalyticsEvents.MenuSettingsVerifiedRecipientListAddNewRecipientConfirmEvent(),
                AnalyticsScreens.AddNewRecipientScreen()
            )
            presenter.onSubmit()
        }

        // Every edit reaches the presenter; the button state follows only its enableSubmit and
        // disableSubmit calls.
        binding.recipientName.setTextChangedListener { presenter.onRecipientNameChanged(it) }
        binding.recipientIban.setTextChangedListener { presenter.onRecipientIbanChanged(it) }
    }

    override fun disableSubmit() {
        binding.submit.isEnabled = false
    }

    override fun enableSubmit() {
        binding.submit.isEnabled = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick or any other request code falls through to super; the extracted
        // transaction may be null, which the presenter signature allows.
        if (requestCode == RC_PICK_IBAN && resultCode == Activity.RESULT_OK) {
            val selectedTransaction = WhitelistTransactionHistoryActivity.getExtraResultTransaction(
                data
            )
            presenter.onHistoryTransactionSelected(selectedTransaction)
        } else {
            return super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initUi()
        initPinFragment()
    }

    override fun onPinEntered(pin: String) {
        presenter.onPinEntered(pin)
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when the history screen opens in front of this one.
        presenter.cancel()
    }

    override fun showErrorMessage() {
        // The dialog callback calls finishOk, so this error closes the screen.
        showMessage(getString(R.string.error_unknown), { finishOk() }, DialogType.ERROR)
    }

    override fun showPinEntry() {
        supportFragmentManager.commit {
            // Replace swaps out whatever fragment is in the container; the form is only hidden,
            // not removed.
            replace(R.id.fragmentContainer, pinFragment)
        }
        binding.mainContent.hide()
        binding.fragmentContainer.show()
    }

    override fun showPinError(message: String) {
        // The PIN fragment is reset before the error dialog so the user can enter the PIN again.
        pinFragment.reset(true)
        showMessage(message, DialogType.ERROR)
    }

    override fun showRecipientIban(iban: String) {
        binding.recipientIban.value = iban
    }

    override fun showRecipientName(recipientName: String) {
        binding.recipientName.value = recipientName
    }

    override fun showSuccessMessage(message: String) {
        // The success fragment takes the place of the PIN fragment in the same container.
        supportFragmentManager.commit {
            replace(
                R.id.fragmentContainer,
                AddWhitelistedRecipientFragment.newInstance(message)
            )
        }
        binding.mainContent.hide()
        binding.fragmentContainer.show()
    }
}
