/*
 * Shows a chosen group of SEPA transactions above a summary row and signs them with a software
 * token after PIN or fingerprint entry. Pressing submit hides the button and asks the fingerprint
 * manager to unlock the current token. A fingerprint result goes straight to signing, and a
 * cancelled or unavailable fingerprint opens the PIN overlay, whose PIN reaches onPinEntered.
 * Signing derives a signature from the total amount and the recipient list, then passes it to the
 * presenter, which reports back through showError, showTokenBlockedError and updateBalance. A
 * successful update refreshes the balance and then opens the review screen, while the isClicked
 * flag, shared by onPinEntered, sign and onStop, blocks overlapping signing runs.
 */
package com.taltevio.erste.ui.payments.signing.group.sepa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevio.erste.R
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsGroupSigningResponse
import com.taltevio.erste.data.utils.SigningUtil
import com.taltevio.erste.databinding.ActivityGroupSigningTokenBinding
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.erste.ui.fingerprint.views.OnPinEnteredListener
import com.taltevio.erste.ui.payments.corporate.SepaTransactionMapper
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import com.taltevio.erste.ui.payments.list.sepa.SepaSigningTransactionsGroup
import com.taltevio.erste.ui.payments.signing.payment.national.recovertoken.SigningTokenRecoverActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.BaseAccountUtils
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.Player
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base.PinSignFragment
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.ExtendedError
import hr.taltevio.data.core.DataContainer
import hr.taltevio.data.errors.Error
import hr.taltevio.data.listeners.LoadListener
import javax.inject.Inject

class SepaGroupSigningTokenActivity :
    SepaGroupSigningTransactionsActivity(),
    OnPinEnteredListener,
    SepaGroupSigningMvp.View {
    companion object {
        /**
         * Delegates to buildSepaIntent with this class as the target, so the group and the
         * selected items travel in the intent.
         */
        fun buildIntent(
            context: Context,
            transactions: SepaSigningTransactionsGroup,
            selectedItems: List<SepaTransactionItem>
        ): Intent =
            buildSepaIntent(
                context,
                SepaGroupSigningTokenActivity::class.java,
                transactions,
                selectedItems
            )

        /**
         * Request code passed to startActivityForResult when the review screen is opened.
         */
        const val RC_REVIEW = 114
    }

    @Inject
    lateinit var tokenSigningHandler: TokenSigningHandler

    @Inject
    lateinit var fingerprintAuthenticationManager: FingerprintAuthenticationManager

    @Inject
    lateinit var presenter: SepaGroupSigningPresenter

    @Inject
    lateinit var tokenManager: TokenManager

    override val binding: ActivityGroupSigningTokenBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGroupSigningTokenBinding.inflate(layoutInflater)
    }
    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * Created in init, so it is null before then; every use goes through a safe call.
     */
    private var pinSignFragment: PinSignFragment? = null

    private var isClicked = false

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the activity is started; a successful token recovery resets the PIN challenge so the
     * user can retry.
     */
    private val startActivityIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                resetChallenge()
            }
        }

    override fun init(summaryView: View) {
        pinSignFragment = PinSignFragment.newInstance(R.string.mtoken_enter_pin_for_signing)

        // Keeps the existing start, top and end padding and replaces only the bottom padding.
        summaryView.setPadding(
            summaryView.paddingStart,
            summaryView.paddingTop,
            summaryView.paddingEnd,
            resources.getDimensionPixelSize(R.dimen.spacing_2x),
        )

        binding.submit.setThrottlingClickListener {
            onClickSubmit()
        }

        initList(summaryView)
    }

    override fun onPinEntered(pin: String) {
        showLoader()

        // Ignores further PIN entries while a signature is still being calculated. The flag is
        // cleared again in sign() or onStop().
        if (isClicked) return

        // Set before the calculation starts, so a second PIN that arrives while it is running
        // returns at the check above.
        isClicked = true
        calculateResponseAndSubmit(pin)
    }

    override fun onBackPressed() {
        // While the PIN overlay is visible, back closes it and restores the submit button hidden
        // by onClickSubmit, instead of leaving the screen.
        if (pinSignFragment?.isVisible == true) {
            pinSignFragment?.close()
            binding.submit.isVisible = true
            return
        }
        super.onBackPressed()
    }

    override fun showTokenBlockedError(message: String) {
        // Confirming the dialog starts token recovery through the registered launcher.
        DialogUtils.alert(this, message, {
            recoverToken()
        }, DialogType.ERROR)
    }

    override fun showError(message: String?) {
        // The loader and PIN field are always reset; a null message only resets them and shows no
        // dialog.
        hideLoader()
        clearInput()
        message?.let { DialogUtils.alert(this, it, { }, DialogType.ERROR) }
    }

    override fun resetChallenge() {
        pinSignFragment?.reset(true)
    }

    override fun updateBalance(response: SepaTransactionsGroupSigningResponse) {
        // Called after signing: a successful balance refresh leads to the review screen, while
        // errors go to the session handler, whose callback closes this screen with RESULT_OK.
        BaseAccountUtils.notifyBalanceChanged(
            this,
            object : LoadListener {
                override fun onError(errors: ArrayList<Error>) {
                    SessionHandler.handleErrors(this@SepaGroupSigningTokenActivity as BaseActivity, errors) {
                        hideLoader()
                        setResult(RESULT_OK)
                        finish()
                    }

                    // Only the first error is inspected; an ExtendedError with this code also
                    // resets the PIN challenge.
                    val err = errors[0]
                    if (err is ExtendedError && err.code == 98760) {
                        resetChallenge()
                    }
                }

                override fun afterLoad(dataContainer: DataContainer) {
                    hideLoader()
                    navigateToSignReview(response)
                }

                override fun beforeLoad() {
                }
            },
        )
    }

    fun navigateToSignReview(response: SepaTransactionsGroupSigningResponse?) {
        // A null response gives null transactions to the review intent; otherwise the response is
        // mapped to its UI model first.
        val signReviewUI = response?.let { with(SepaTransactionMapper) { it.asSepaTransactionsGroupSigningUI() } }
        startActivityForResult(
            SepaGroupSigningReviewActivity.buildIntent(
                this,
                signReviewUI?.sepaTransactions?.let { it }
            ),
            RC_REVIEW
        )
    }

    private fun clearInput() {
        pinSignFragment?.reset(true)
    }

    private fun recoverToken() {
        startActivityIntent.launch(SigningTokenRecoverActivity.buildIntent(this))
    }

    override fun rootView(): View = binding.root

    private fun onClickSubmit() {
        // Hidden while fingerprint or PIN entry is in progress; onBackPressed shows it again.
        binding.submit.visibility = View.GONE

        // blockingGet blocks the calling thread until the current token is emitted.
        fingerprintAuthenticationManager.init(
            tokenManager.getCurrentToken().blockingGet(),
            object : FingerprintAuthenticationManager.Callback {
                override fun onFingerprintAuthenticated(pin: String) {
                    showLoader()
                    calculateResponseAndSubmit(pin)
                }

                // A missing or cancelled fingerprint both fall back to manual PIN entry.
                override fun onFingerprintNotAvailable() {
                    openPinKeyboard()
                }

                override fun onFingerprintCanceled() {
                    openPinKeyboard()
                }
            },
            3,
        )
    }

    private fun openPinKeyboard() {
        // Adds the PIN fragment to the overlay container with a fade; nothing happens if init has
        // not created it yet.
        pinSignFragment?.let {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(R.id.overlayContainer, it)
                .commit()
        }
    }

    override fun playSound() {
        Player.playSound(applicationContext, "erste_zvuk.wav")
    }

    private fun calculateResponseAndSubmit(pin: String) {
        val sum = getTotalAmount()
        // The signing input combines the total amount with the recipient list; the signature comes
        // back through the callback, which submits it.
        tokenSigningHandler.calculateMds(pin, SigningUtil.prepareMdsInputs(sum, getRecipientIbanList())) { signature: String ->
            sign(signature)
        }
    }

    private fun sign(signature: String) {
        // The presenter receives a copy of the selection, and clearing the flag lets a later PIN
        // start a new signing run.
        presenter.signTransactions(signature, selectedItems.toList())
        isClicked = false
    }

    private fun getRecipientIbanList(): List<String> {
        // The remark field serves as the recipient entry, and items with a null or empty remark
        // are skipped; remarks "A", "" and "B" give ["A", "B"].
        return selectedItems
            .asSequence()
            .filter { it.remark.isNotNullOrEmpty() }
            .mapTo(mutableListOf()) { it.remark }
    }

    private fun initList(summaryView: View) {
        binding.transactionList.layoutManager = LinearLayoutManager(this)

        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The padded divider replaces the default drawable only if the resource resolves.
        ContextCompat.getDrawable(this, R.drawable.divider_padded)?.let { decoration.setDrawable(it) }
        binding.transactionList.addItemDecoration(decoration)

        // The summary view becomes row 0 of the list, ahead of the selected transactions.
        binding.transactionList.adapter = SepaGroupSigningTransactionsAdapter(selectedItems.toList(), summaryView)
    }

    override fun shouldShowChallengeDisclaimer(): Boolean = false

    override fun onStop() {
        super.onStop()
        // Cancels any pending signature calculation and clears the flag, so the screen accepts a
        // PIN again when it returns.
        tokenSigningHandler.cancel()
        isClicked = false
    }
}
