/*
 * Shows a national corporate payment for confirmation before it is signed. onCreate reads the
 * request and response parcelables from the intent and passes them to the presenter, whose calls
 * to the show* methods fill the bound rows, reveal optional ones and choose the vop status banner.
 * Button taps go back to the presenter through signNow or signLater. navigateToSigning starts the
 * signing screen for a result, and a RESULT_OK from it finishes this screen. Both buttons are
 * disabled and re-enabled together, and any activity result re-enables them.
 */
package com.taltevio.erste.ui.payments.corporate.confirm.national

import android.content.Intent
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.content.res.AppCompatResources
import com.taltevio.erste.R
import com.taltevio.erste.data.utils.ClipboardUtils
import com.taltevio.erste.databinding.ActivityNationalConfirmPaymentBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.corporate.vopStatusColor
import com.taltevio.erste.ui.payments.corporate.vopStatusMessage
import com.taltevio.erste.ui.payments.signing.payment.national.NationalPaymentSigningActivity
import com.taltevio.erste.ui.payments.signing.payment.response.PaymentSigningResponseActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.formatStaticNationalIban
import com.taltevio.smartbanking.enums.Bool
import com.taltevio.smartbanking.helpers.GAHelper
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest
import javax.inject.Inject

class NationalConfirmPaymentActivity : BaseActivity(), NationalConfirmPaymentMvp.View {

    /**
     * Must be injected before onCreate reaches presenter.init and before any listener fires, or
     * the lateinit access throws.
     */
    @Inject
    lateinit var presenter: NationalConfirmPaymentMvp.Presenter
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Inflated on first access with no synchronization, so it must only be touched from the main
     * thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityNationalConfirmPaymentBinding.inflate(layoutInflater) }

    companion object {
        /**
         * Matched in onActivityResult to recognise the return from the signing screen; other
         * request codes are passed to super.
         */
        private const val RC_SIGN_PAYMENT = 420
        /**
         * Keys the caller must use for the two extras; onCreate reads both with !!, so a missing
         * one crashes at startup.
         */
        const val PAYMENT_ITEM_REQUEST = "request"
        const val PAYMENT_ITEM_RESPONSE = "response"
    }

    /**
     * Formats disclaimerMsg with the prefix string as its only argument, then bolds the prefix's
     * first occurrence. The formatted text must contain the prefix, which holds when the message
     * has a %s placeholder. For example "%s check the name" with prefix "Note:" gives "Note: check
     * the name", bold from 0 to 5.
     */
    private fun disclaimerSpannableString(disclaimerMsg: String): SpannableString {
        val completeMessage = String.format(disclaimerMsg, getString(R.string.ebc_vop_disclamer_warning_info_prefix))
        val resultString = SpannableString(completeMessage)
        val prefix = getString(R.string.ebc_vop_disclamer_warning_info_prefix)
        val startIndex = completeMessage.indexOf(prefix)
        val endIndex = startIndex + getString(R.string.ebc_vop_disclamer_warning_info_prefix).length
        resultString.setSpan(StyleSpan(BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return resultString
    }

    private fun initListeners() {
        // Passes the whitelist checkbox state on every tap, even when showWhitelistOption was
        // never called and the box stays hidden.
        binding.signNow.setThrottlingClickListener {
            analyticsLogger.logEvent(AnalyticsEvents.NewPaymentSignEvent(), AnalyticsScreens.NewPaymentScreen())
            presenter.signNow(binding.whitelistCheck.isChecked())
        }
        binding.signLater.setThrottlingClickListener {
            analyticsLogger.logEvent(AnalyticsEvents.NewPaymentSignLaterEvent(), AnalyticsScreens.NewPaymentScreen())
            presenter.signLater()
        }
        // Copies the shown IBAN after running it through formatStaticNationalIban again; returning
        // true consumes the long press.
        binding.recipientIban.setOnLongClickListener {
            ClipboardUtils.copyAccountNumber(this, formatStaticNationalIban(binding.recipientIban.getInputValue().toString()))
            true
        }
        // Reference numbers are copied exactly as shown, through the same account-number clipboard
        // helper.
        binding.recipientReferenceNumber.setOnLongClickListener {
            ClipboardUtils.copyAccountNumber(this, binding.recipientReferenceNumber.getInputValue().toString())
            true
        }
        binding.payerReferenceNumber.setOnLongClickListener {
            ClipboardUtils.copyAccountNumber(this, binding.payerReferenceNumber.getInputValue().toString())
            true
        }
    }

    private fun initUI() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Close match is the only case that passes a matched name to be bolded, and it uses the blue
     * info icon.
     */
    private fun showVopCloseMatchMessage(vopStatus: VopStatus, vopMatchedName: String) {
        val disclaimerMsg = getString(R.string.ebc_vop_disclamer_warning_info)
        setVopMessage(vopStatus, vopMatchedName, R.drawable.ic_info_blue, disclaimerMsg)
    }

    // Displays "NO MATCH" quality vop error message together with a detailed disclaimer text
    private fun showVopNoMatchMessage(vopStatus: VopStatus) {
        val disclaimerMsg = getString(R.string.ebc_vop_disclamer_warning_info)
        // The empty name fills the status text's placeholder with nothing, so the bold span covers
        // no characters.
        setVopMessage(vopStatus, "", R.drawable.ic_info_red, disclaimerMsg)
    }

    //Displays "SERVICE NOT AVAILABLE" message
    private fun showVopUnavailableMessage(vopStatus: VopStatus) {
        // Uses the _noap disclaimer text; showVopStatus routes both UNAVAILABLE and ERROR here.
        val disclaimerMsg = getString(R.string.ebc_vop_disclamer_warning_info_noap)
        setVopMessage(vopStatus, "", R.drawable.ic_info_red, disclaimerMsg)
    }

    /**
     * Makes the banner visible, then sets its background from vopStatusColor, its icon, the status
     * text with the matched name in bold and the disclaimer with its prefix in bold.
     */
    private fun setVopMessage(vopStatus: VopStatus, vopMatchedName: String, drawableId: Int, disclaimerMsg: String) {
        binding.vopResponseMessage.visibility = VISIBLE
        binding.vopResponseMessage.setBackgroundResource(vopStatusColor(vopStatus))
        binding.infoIcon.setImageDrawable(AppCompatResources.getDrawable(this, drawableId))
        binding.vopResponseMessageText.text = vopResponseMatchNameSpannableString(vopMatchedName, vopStatusMessage(this, vopStatus))
        binding.vopResponseMessageDisclaimerText.text = disclaimerSpannableString(disclaimerMsg)
    }

    private fun trackGoogleAnalytics() {
        // Sent on every onCreate, so it also fires when the activity is recreated.
        GAHelper.send(this, "Detalji naloga")
    }

    // Converts a String into SpannableString and adds a BOLD tag to the recipient name from the match result
    private fun vopResponseMatchNameSpannableString(vopMatchedName: String, msg: String): SpannableString {
        val completeMessage = String.format(msg, vopMatchedName)
        val resultString = SpannableString(completeMessage)
        // indexOf takes the first occurrence, so if the message text already contains the name
        // earlier, that earlier copy is bolded. With "Did you mean %s?" and "Ana", the text is
        // "Did you mean Ana?", so the span runs from 13 to 16.
        val startIndex = completeMessage.indexOf(vopMatchedName)
        val endIndex = startIndex + vopMatchedName.length
        resultString.setSpan(StyleSpan(BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return resultString
    }

    /**
     * Both buttons are disabled together; enableConfirmation or any activity result turns them
     * back on.
     */
    override fun disableConfirmation() {
        binding.signNow.isEnabled = false
        binding.signLater.isEnabled = false
    }

    override fun enableConfirmation() {
        binding.signNow.isEnabled = true
        binding.signLater.isEnabled = true
    }

    /**
     * Copies realCreditor and realCreditorAddress from the response into the request before it is
     * parceled. The extras use literal keys rather than the companion constants, and the amount
     * travels as a String.
     */
    override fun navigateToSigning(request: PaymentOrderDetailsRequest, response: CorporatePaymentItem) {
        val intent = Intent(this, NationalPaymentSigningActivity::class.java)
        request.setRealCreditor(response.realCreditor)
        request.setCreditorAddress(response.realCreditorAddress)
        intent.putExtra("request", request)
        intent.putExtra("iban", response.iban)
        intent.putExtra("amount", response.amount.toString())
        intent.putExtra("challenge", response.challenge)
        startActivityForResult(intent, RC_SIGN_PAYMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs before the result is checked, so a cancelled or failed signing also leaves the
        // buttons usable again.
        enableConfirmation()
        if (requestCode == RC_SIGN_PAYMENT && resultCode == RESULT_OK) {
            finishOk()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackGoogleAnalytics()
        initUI()
        initListeners()
        // Analytics, toolbar and listeners are set up first; these !! reads then fail fast if the
        // caller omitted an extra.
        val request = intent.getParcelableExtra<PaymentOrderDetailsRequest>(PAYMENT_ITEM_REQUEST)!!
        val response = intent.getParcelableExtra<CorporatePaymentItem>(PAYMENT_ITEM_RESPONSE)!!
        presenter.init(request, response)
    }

    override fun showAmount(amount: String) {
        binding.amount.setInputValue(amount)
    }

    override fun showDescription(description: String) {
        binding.description.setValue(description)
    }

    /**
     * The row stays hidden until this call, and its text comes from the Bool's string resource.
     */
    override fun showEmailReceipt(emailReceipt: Bool) {
        binding.emailReceipt.visibility = VISIBLE
        binding.emailReceipt.setInputValue(getString(emailReceipt.textResId))
    }

    override fun showExecutionDate(date: String) {
        binding.date.setInputValue(date)
    }

    override fun showLeiRecipientNumber(leiNumber: String) {
        // The LEI row and its divider are revealed together.
        binding.lei.visibility = VISIBLE
        binding.leiDivider.visibility = VISIBLE
        binding.lei.setInputValue(leiNumber)
    }

    override fun showPayerAccountName(accountName: String) {
        binding.payerAccount.setInputValue(accountName)
    }

    override fun showPayerName(payerName: String) {
        binding.payerName.setInputValue(payerName)
    }

    override fun showPayerReferenceCode(referenceCode: String) {
        // Unlike the recipient reference code, this row's visibility is not changed here.
        binding.payerReferenceCode.setInputValue(getString(R.string.reference_code_format, referenceCode))
    }

    override fun showPayerReferenceNumber(referenceNumber: String) {
        binding.payerReferenceNumber.visibility = VISIBLE
        binding.payerReferenceNumber.setInputValue(referenceNumber)
    }

    override fun showPaymentType(stringResId: Int) {
        binding.orderType.setInputValue(getString(stringResId))
    }

    override fun showPurposeCode(purposeCode: String) {
        binding.purposeCode.visibility = VISIBLE
        binding.purposeCode.setInputValue(purposeCode)
    }

    override fun showRecipientAccountNumber(accountNumber: String) {
        // Shown already formatted; the long-press copy formats this shown value once more.
        binding.recipientIban.setInputValue(formatStaticNationalIban(accountNumber))
    }

    override fun showRecipientAddress(address: String) {
        binding.recipientAddress.visibility = VISIBLE
        binding.recipientAddress.setInputValue(address)
    }

    override fun showRecipientName(recipientName: String) {
        binding.recipientName.setInputValue(recipientName)
    }

    override fun showRecipientReferenceCode(referenceCode: String) {
        binding.recipientReferenceCode.visibility = VISIBLE
        binding.recipientReferenceCode.setInputValue(getString(R.string.reference_code_format, referenceCode))
    }

    override fun showRecipientReferenceNumber(referenceNumber: String) {
        binding.recipientReferenceNumber.visibility = VISIBLE
        binding.recipientReferenceNumber.setInputValue(referenceNumber)
    }

    override fun showSigningOption(isVisible: Boolean) {
        // Shows or hides both signing buttons together through the project's isVisible extension.
        binding.signNow.isVisible = isVisible
        binding.signLater.isVisible = isVisible
    }

    override fun showSuccessMessageAndExit(message: String) {
        // Opens the response screen with the success flag and message, then finishes this screen
        // with finishOk.
        startActivity(PaymentSigningResponseActivity.buildIntent(this, true, message))
        finishOk()
    }

    override fun showTipMessage(message: String) {
        binding.message.visibility = VISIBLE
        binding.message.text = message
    }

    override fun showVopStatus(vopStatus: VopStatus, vopMatchedName: String) {
        // MATCH hides the banner. NO_MATCH shows red with no name, CLOSE_MATCH shows blue with the
        // matched name, and UNAVAILABLE and ERROR share the unavailable text.
        when (vopStatus) {
            VopStatus.MATCH -> binding.vopResponseMessage.visibility = GONE
            VopStatus.NO_MATCH -> showVopNoMatchMessage(vopStatus)
            VopStatus.CLOSE_MATCH -> showVopCloseMatchMessage(vopStatus, vopMatchedName)
            VopStatus.UNAVAILABLE -> showVopUnavailableMessage(vopStatus)
            VopStatus.ERROR -> showVopUnavailableMessage(vopStatus)
        }
    }

    override fun showWhitelistOption() {
        // Only reveals the checkbox; its checked state is read on each signNow tap.
        binding.whitelistCheck.visibility = VISIBLE
    }
}
