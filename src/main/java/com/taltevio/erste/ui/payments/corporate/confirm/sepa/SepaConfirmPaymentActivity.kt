/*
 * Shows a read-only confirmation screen for a SEPA payment order and lets the user sign it now or
 * later. On creation, the order is taken from the intent and passed to the presenter. The
 * view-interface show and hide methods then fill each labelled row, and hide optional rows when
 * they have no value. The sign buttons and the email switch forward to the presenter, which
 * answers through navigateToSigning or showSuccessMessageAndExit. The verification-of-payee block
 * picks a background, icon and disclaimer for each status, and bolds the matched name and the
 * disclaimer prefix.
 */
package com.taltevio.erste.ui.payments.corporate.confirm.sepa

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.taltevio.erste.R
import com.taltevio.erste.data.utils.ClipboardUtils.copyAccountNumber
import com.taltevio.erste.databinding.ActivitySepaConfirmPaymentBinding
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.show
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.corporate.vopStatusColor
import com.taltevio.erste.ui.payments.corporate.vopStatusMessage
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.signing.payment.response.PaymentSigningResponseActivity
import com.taltevio.erste.ui.payments.signing.payment.sepa.SepaPaymentSigningActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.formatStaticSEPAIban
import com.taltevio.smartbanking.helpers.GAHelper
import javax.inject.Inject

class SepaConfirmPaymentActivity : BaseActivity(), SepaConfirmPaymentMvp.View {

    /**
     * Read from EXTRA_PAYMENT_TYPE in initUI. It falls back to 0 when the caller did not put that
     * extra.
     */
    private var paymentType: Int = 0

    @Inject
    lateinit var presenter: SepaConfirmPaymentMvp.Presenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    companion object {
        const val EXTRA_PAYMENT_TYPE = "payment_type"
        const val PAYMENT_ITEM_RESPONSE = "response"
        /**
         * Request code for the signing screen, so that onActivityResult can tell its result from
         * any other.
         */
        private const val RC_SIGN_PAYMENT = 420
    }

    /**
     * Inflated on first access without locking, so it must only be touched from the main thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySepaConfirmPaymentBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initUI runs before initListeners, so any field state set during presenter.init is
        // already in place before any listener is attached.
        trackGoogleAnalytics()

        initUI()
        initListeners()

    }

    private fun trackGoogleAnalytics() {
        GAHelper.send(this@SepaConfirmPaymentActivity,"Detalji naloga")
    }

    private fun initListeners() {
        // The throttling listener guards against repeated taps. The whitelist checkbox is read at
        // tap time, so the presenter gets its current state.
        binding.signNow.setThrottlingClickListener {

            analyticsLogger.logEvent(AnalyticsEvents.NewPaymentSignSepaEvent(), AnalyticsScreens.NewPaymentScreen())
            presenter.signNow(binding.whitelistCheck.isChecked())
        }

        binding.signLater.setThrottlingClickListener {
            analyticsLogger.logEvent(AnalyticsEvents.NewPaymentSignLaterSepaEvent(), AnalyticsScreens.NewPaymentScreen())
            presenter.signLater()
        }

        // A long press copies the recipient IBAN after passing the shown text through
        // formatStaticSEPAIban. Returning true consumes the long press.
        binding.recipientAccountNumber.setOnLongClickListener {
            copyAccountNumber(
                this.baseContext,
                formatStaticSEPAIban(binding.recipientAccountNumber.getInputValue().toString())
            )

            return@setOnLongClickListener true
        }

        // Copies the reference number as displayed, with no IBAN formatting.
        binding.payerReferenceNumber.setOnLongClickListener {
            copyAccountNumber(
                this.baseContext,
                binding.payerReferenceNumber.getInputValue().toString()
            )

            return@setOnLongClickListener true
        }

        binding.emailReceipt.setOnCheckedChangeListener { status ->
            presenter.onChangeEmailStatus(status)
        }
    }

    private fun initUI() {
        paymentType = intent.getIntExtra(EXTRA_PAYMENT_TYPE, 0)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The !! makes the caller's PAYMENT_ITEM_RESPONSE extra mandatory, because the screen
        // crashes here without it.
        presenter.init(intent.getParcelableExtra(PAYMENT_ITEM_RESPONSE)!!, this)
    }

    override fun showRecipientAccountNumber(accountNumber: String) {
        binding.recipientAccountNumber.setInputValue(formatStaticSEPAIban(accountNumber))
    }

    override fun showRecipientName(recipientName: String) {
        binding.recipientName.setInputValue(recipientName)
    }

    override fun showRecipientAddress(address: String) {
        binding.recipientAddress.setInputValue(address)
    }

    override fun showRecipientLeiNumber(leiNumber: String) {
        // The LEI row is made visible only here, so it stays as laid out unless an LEI is
        // supplied.
        binding.recipientLeiNumber.show()
        binding.recipientLeiNumber.setInputValue(leiNumber)
    }

    override fun showRecipientCity(city: String?) {
        binding.recipientCity.setInputValue(city)
    }

    override fun showRecipientCountry(country: String?) {
        binding.recipientCountry.setInputValue(country)
    }

    override fun showBic(bic: String?) {
        // Null, empty or blank values hide the row. For example, "  " trims to "" and hides it,
        // while a non-blank value is shown untrimmed.
        if (bic?.trim().isNotNullOrEmpty()) {
            binding.bic.setInputValue(bic)
        } else {
            binding.bic.isVisible = false
        }
    }

    override fun showBankName(bankName: String?) {
        if (bankName?.trim().isNotNullOrEmpty()) {
            binding.recipientBankName.setInputValue(bankName)
        } else {
            binding.recipientBankName.isVisible = false
        }
    }

    override fun showPayerAccountName(accountName: String) {
        binding.payerAccount.setInputValue(accountName)
    }

    override fun showPayerName(payerName: String) {
        binding.payerName.setInputValue(payerName)
    }

    override fun showAmount(amount: String) {
        binding.amount.setInputValue(amount)
    }

    override fun showFee(fee: String?) {
        // This is a string comparison, not a numeric one. "5,00" compares greater than "0,00" and
        // is shown, while "0,00" gives 0 and hides the row.
        if (fee != null && fee.compareTo("0,00") > 0)
            binding.fee.setInputValue(fee)
        else
            binding.fee.isVisible = false
    }

    override fun showExecutionDate(date: String) {
        binding.date.setInputValue(date)
    }

    override fun showPaymentType(@StringRes stringResId: Int) {
        binding.orderType.setInputValue(getString(stringResId))
    }

    override fun showDescription(description: String) {
        binding.description.setInputValue(description)
    }

    override fun showPurposeCode(purposeCode: String) {
        binding.purposeCode.visibility = View.VISIBLE
        binding.purposeCode.setInputValue(purposeCode)
    }

    /**
     * Pairs with showPayerReferenceNumber. The row is either made visible with a value or removed
     * from the layout.
     */
    override fun hidePayerReferenceNumber() {
        binding.payerReferenceNumber.visibility = View.GONE
    }

    override fun showPayerReferenceNumber(referenceNumber: String?) {
        binding.payerReferenceNumber.visibility = View.VISIBLE
        binding.payerReferenceNumber.setInputValue(referenceNumber)
    }

    override fun showPayerReferenceCode(referenceCode: String?) {
        binding.payerReferenceCode.setInputValue(referenceCode)
    }

    override fun showWhitelistOption() {
        binding.whitelistCheck.visibility = View.VISIBLE
    }

    /**
     * Inherited from the base details view. This screen has no separate signing option to show, so
     * the method does nothing.
     */
    override fun showSigningOption() = Unit

    override fun navigateToSigning(paymentOrder: IntPaymentOrderTemplateResponse) {
        val intent = Intent(this, SepaPaymentSigningActivity::class.java)
        // The order is handed to the signing screen under the key payment_order, and the screen is
        // started for a result.
        intent.putExtra("payment_order", paymentOrder)
        startActivityForResult(intent, RC_SIGN_PAYMENT)
    }

    override fun showSuccessMessageAndExit(message: String) {
        // Opens the success screen with the message, then closes this screen through finishOk.
        startActivity(PaymentSigningResponseActivity.buildIntent(this, true, message))
        finishOk()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK from the signing screen closes this one. A cancel or any other request
        // code goes to super, and this screen stays open.
        if (requestCode == RC_SIGN_PAYMENT && resultCode == Activity.RESULT_OK) {
            finishOk()
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showEmailReceipt(emailReceiptChecked: Boolean) {
        binding.emailReceipt.setChecked(emailReceiptChecked)
    }

    override fun showVopStatus(vopStatus: VopStatus, vopMatchedName: String) {
        // MATCH hides the whole block. Every other status shows it with its own icon, disclaimer
        // and matched-name handling.
        when (vopStatus) {
            VopStatus.MATCH -> binding.vopResponseMessage.visibility = View.GONE

            VopStatus.NO_MATCH -> showVopNoMatchMessage(vopStatus)

            VopStatus.CLOSE_MATCH -> showVopCloseMatchMessage(vopStatus, vopMatchedName)

            VopStatus.UNAVAILABLE, VopStatus.ERROR -> showVopUnavailableMessage(vopStatus)
        }
    }

    private fun showVopNoMatchMessage(vopStatus: VopStatus) {
        val disclaimerMsg: String = getString(R.string.ebc_vop_disclamer_warning_info)

        // No name is passed, so the bold span in vopResponseMatchNameSpannableString becomes
        // empty: "" is found at index 0, giving the range 0 to 0.
        setVopMessage(vopStatus, "", R.drawable.ic_info_red, disclaimerMsg)
    }

    private fun showVopCloseMatchMessage(vopStatus: VopStatus, vopMatchedName: String) {
        val disclaimerMsg: String = getString(R.string.ebc_vop_disclamer_warning_info)

        setVopMessage(vopStatus, vopMatchedName, R.drawable.ic_info_blue, disclaimerMsg)
    }

    private fun showVopUnavailableMessage(vopStatus: VopStatus) {
        val disclaimerMsg: String = getString(R.string.ebc_vop_disclamer_warning_info_noap)

        setVopMessage(vopStatus, "", R.drawable.ic_info_red, disclaimerMsg)
    }

    /**
     * Shows the block, sets its background from vopStatusColor, sets the status icon, and sets the
     * two texts. The matched name is substituted into the status message, and the prefix into the
     * disclaimer.
     */
    private fun setVopMessage(vopStatus: VopStatus, vopMatchedName: String, imageIconResId: Int, disclaimerMsg: String) {
        binding.vopResponseMessage.visibility = View.VISIBLE
        binding.vopResponseMessage.setBackgroundResource(vopStatusColor(vopStatus))
        binding.infoIcon.setImageDrawable(AppCompatResources.getDrawable(this, imageIconResId))

        val bindTextVal = vopResponseMatchNameSpannableString(
            vopMatchedName,
            vopStatusMessage(this, vopStatus)
        )
        binding.vopResponseMessageText.text = bindTextVal

        binding.vopResponseMessageDisclaimerText.text = disclaimerSpannableString(disclaimerMsg)
    }

    // Formats the status message with the matched name and shows that name in bold
    private fun vopResponseMatchNameSpannableString(vopMatchedName: String, vopStatusMsg: String): SpannableString {
        // The status message is used as a format string. With "Name: %s" and "ANA", the text is
        // "Name: ANA", indexOf gives 6, and characters 6 to 9 are bolded. Only the first
        // occurrence of the name is bolded, and the formatted text must contain the name for
        // indexOf to give a valid start.
        val sb = SpannableString(vopStatusMsg.format(vopMatchedName))
        val boldSpanNameStartIndex: Int = sb.indexOf(vopMatchedName)
        val boldSpanNameEndIndex = boldSpanNameStartIndex + vopMatchedName.length
        sb.setSpan(
            StyleSpan(Typeface.BOLD),
            boldSpanNameStartIndex,
            boldSpanNameEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return sb
    }

    // Formats the disclaimer with its prefix and shows the prefix in bold
    private fun disclaimerSpannableString(disclaimerMsg: String): SpannableString {
        // The prefix string is substituted into the disclaimer's placeholder. Its first occurrence
        // in the result is bolded across the prefix's length, using the same start and end logic
        // as the matched-name span.
        val sb = SpannableString(disclaimerMsg.format(getString(R.string.ebc_vop_disclamer_warning_info_prefix)))
        val boldSpanNameStartIndex: Int = sb.indexOf(getString(R.string.ebc_vop_disclamer_warning_info_prefix))
        val boldSpanNameEndIndex = boldSpanNameStartIndex + getString(R.string.ebc_vop_disclamer_warning_info_prefix).length
        sb.setSpan(
            StyleSpan(Typeface.BOLD),
            boldSpanNameStartIndex,
            boldSpanNameEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return sb
    }
}
