/*
 * Lets the user sign a group of selected SEPA transactions by typing a response to a displayed
 * challenge. It builds on the shared group-signing screen it extends. init places the summary
 * view, renders the challenge and attaches an in-app keyboard to the response field. Submitting
 * passes the response and the selected items to the injected presenter. The updateBalance view
 * callback refreshes account balances and then opens the review screen. If that refresh fails with
 * one error code, the challenge is shown again and the response is cleared.
 */
package com.taltevio.erste.ui.payments.signing.displaycard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible

import com.taltevio.erste.R
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsGroupSigningResponse
import com.taltevio.erste.databinding.ActivityGroupSigningDisplayCardBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.payments.corporate.SepaTransactionMapper
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import com.taltevio.erste.ui.payments.list.sepa.SepaSigningTransactionsGroup
import com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningMvp
import com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningPresenter
import com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningReviewActivity
import com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningTransactionsActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.keyboards.SmartKeyboardFragment
import com.taltevio.erste.ui.shared.utils.BaseAccountUtils
import com.taltevio.erste.ui.shared.utils.Player
import com.taltevio.erste.ui.shared.utils.Truss
import com.taltevio.erste.ui.shared.views.cells.FormTextCell
import com.taltevio.smartbanking.custom.SimpleTextWatcher
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.ExtendedError

import hr.taltevio.data.core.DataContainer
import hr.taltevio.data.errors.Error
import hr.taltevio.data.listeners.LoadListener

import java.util.ArrayList

import javax.inject.Inject

class DisplayCardSepaGroupSignTransactionActivity : SepaGroupSigningTransactionsActivity(), SepaGroupSigningMvp.View {

    /**
     * Set in init. When a keyboard fragment with the same tag is already attached, that one is
     * reused, so recreating the activity does not add a second keyboard.
     */
    private var keyboardFragment: SmartKeyboardFragment? = null
    /**
     * Guards onClickSubmit against running again while a signing request is being started. It is
     * cleared when onClickSubmit returns.
     */
    private var isClicked = false
    /**
     * Inflated on first access. The NONE mode skips synchronization, so the binding should only be
     * touched from one thread.
     */
    override val binding: ActivityGroupSigningDisplayCardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGroupSigningDisplayCardBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var presenter: SepaGroupSigningPresenter

    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * Bolds the four characters from length minus 8 up to length minus 4 and leaves the last four
     * plain. For a 12-character string that is indices 4 to 7. Strings shorter than 8 characters
     * give a negative start, and setSpan throws.
     */
    private fun markBoldLastThreeDigits(amount: String): SpannableString {
        val spannable = SpannableString(amount)
        val spanStart = amount.length - 8
        val spanEnd = amount.length - 4
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            spanStart,
            spanEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    override fun init(summaryView: View) {
        // Restyles only when the summary contains an amount cell. The text is rebuilt from the
        // cell's value rather than from its view.
        summaryView.findViewById<FormTextCell>(R.id.amountCell)?.let { cell ->
            cell.valueView?.text = markBoldLastThreeDigits(cell.value.toString())
        }

        // Inserted at index 0 so the summary comes before any children already in mainContent.
        binding.mainContent.addView(summaryView, 0)
        showChallenge()
        binding.challengeDisclaimer.isVisible = true
        // Looks up the keyboard by tag first, so an instance restored after recreation is reused
        // instead of replaced.
        keyboardFragment = if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_KEYBOARD) == null) {
            SmartKeyboardFragment().apply {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.keyboardFragment, this, TAG_FRAGMENT_KEYBOARD)
                    .commit()
            }
        } else {
            supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_KEYBOARD) as SmartKeyboardFragment?
        }

        keyboardFragment?.hideKeyboard()
        keyboardFragment?.registerEditText(binding.challengeContent.responseEt)

        // Disabled until the text watcher sees a non-empty response.
        binding.submit.isEnabled = false
        binding.challengeContent.responseEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                binding.submit.isEnabled = validate()
            }
        })
        binding.challengeContent.responseEt.requestFocus()
        binding.submit.setThrottlingClickListener { onClickSubmit() }
    }

    /**
     * While the in-app keyboard is visible, back only hides it. A later press goes to the parent's
     * back handling.
     */
    override fun onBackPressed() {
        when {
            keyboardFragment?.isVisible == true -> keyboardFragment?.hideKeyboard()
            else -> super.onBackPressed()
        }
    }

    /**
     * The loader is shown before the re-entry check. A valid response is sent together with a copy
     * of the selected items. An empty one resets the field, the flag and the loader so the user
     * can retry.
     */
    private fun onClickSubmit() {
        showLoader()
        if (isClicked) return
        isClicked = true

        if (validate()) {
            presenter.signTransactions(binding.challengeContent.responseEt.text.toString(), selectedItems.toList())
        } else {
            binding.challengeContent.responseEt.setText("")
            isClicked = false
            hideLoader()
        }
        isClicked = false
    }

    override fun shouldShowChallengeDisclaimer() = true

    private fun showChallenge() {
        // Shows the last three characters in bold. For "ABCDEFG" the index is 4, giving plain
        // "ABCD" and bold "EFG". A challenge with fewer than three characters makes substring
        // throw.
        val challenge = sepaGroupTransactions.outSignChallenge.toString()
        val visibleCharacters = 3
        val index = challenge.length - visibleCharacters
        // The last characters of the challenge are shown in bold
        binding.challengeContent.challengeCell.text =
            Truss().append(challenge.substring(0, index))
                .pushSpan(StyleSpan(Typeface.BOLD))
                .append(challenge.substring(index))
                .build()
    }

    /**
     * Only checks that the field is not empty. It is used both to enable the button and again at
     * submit time.
     */
    private fun validate(): Boolean = binding.challengeContent.responseEt.length() != 0

    override fun rootView(): View = binding.root
    override fun playSound() {
        Player.playSound(applicationContext, "erste_zvuk.wav")
    }

    /**
     * Navigation to the review screen waits until balances are reloaded. The loader stays visible
     * during the reload.
     */
    override fun updateBalance(response: SepaTransactionsGroupSigningResponse) {
        BaseAccountUtils.notifyBalanceChanged(
            this,
            object : LoadListener {

                override fun beforeLoad() {}

                override fun afterLoad(dataContainer: DataContainer) {
                    hideLoader()
                    navigateToSignReview(response)
                }

                override fun onError(errors: ArrayList<Error>) {
                    // SessionHandler receives the activity as a BaseActivity. Its callback hides
                    // the loader and finishes with RESULT_OK.
                    val error = this@DisplayCardSepaGroupSignTransactionActivity as BaseActivity
                    SessionHandler.handleErrors(
                        error,
                        errors
                    ) {
                        hideLoader()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    // Only the first error is inspected, so an empty list would throw here. Code
                    // 98760 shows the challenge again and clears the response.
                    if ((errors[0] as Error) is ExtendedError) {
                        when ((errors[0] as ExtendedError).code) {
                            98760 -> {
                                resetChallenge()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Redraws the challenge from sepaGroupTransactions and empties the response field, which
     * disables submit through the text watcher.
     */
    override fun resetChallenge() {
        showChallenge()
        binding.challengeContent.responseEt.setText("")
    }

    override fun showTokenBlockedError(message: String) {}

    fun navigateToSignReview(response: SepaTransactionsGroupSigningResponse?) {
        // A null response passes a null transaction list to the review screen. Otherwise the
        // mapper converts the response to UI models and their transactions are forwarded.
        val sepaTransactions = response?.let { with(SepaTransactionMapper) { it.asSepaTransactionsGroupSigningUI() } }?.sepaTransactions
        startActivityForResult(
            SepaGroupSigningReviewActivity.buildIntent(this, sepaTransactions), 114
        )
    }

    companion object {
        private const val TAG_FRAGMENT_KEYBOARD = "fragmentKeyboard"

        /**
         * Delegates to the parent's intent builder with this class as the target, so the group and
         * the selected items reach this activity.
         */
        fun buildIntent(
            context: Context,
            transactions: SepaSigningTransactionsGroup,
            selectedItems: MutableList<SepaTransactionItem>
        ): Intent = SepaGroupSigningTransactionsActivity.buildSepaIntent(
            context,
            DisplayCardSepaGroupSignTransactionActivity::class.java,
            transactions,
            selectedItems
        )
    }
}
