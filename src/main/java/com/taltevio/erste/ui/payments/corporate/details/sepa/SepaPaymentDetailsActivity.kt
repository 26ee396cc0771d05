/*
 * Shows the details of one SEPA payment order and routes the actions offered from its toolbar
 * menu. onCreate reads the request, response, list item and payment type from the launching intent
 * and hands them to the injected presenter. The presenter then fills the fields and toggles menu
 * items through the SepaPaymentDetailsMvp.View callbacks below. Menu clicks log an analytics event
 * chosen by the payment type, then forward to the presenter, which answers with navigation
 * callbacks that open the signing, creation, template, PDF or return-funds screens. The shared
 * state is the binding, the client loaded in initUi and paymentType set in onCreate; a successful
 * result from creation or signing closes this screen.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivitySepaPaymentDetailsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.extensions.show
import com.taltevio.erste.extensions.showAndApply
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.corporate.vopStatusColor
import com.taltevio.erste.ui.payments.corporate.vopStatusMessage
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaPaymentPdfModel
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaPaymentTransactionDetailsRequest
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import com.taltevio.erste.ui.payments.corporate.details.sepa.pdf.SepaPaymentDetailsPdfActivity
import com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds.SepaReturnFundsActivity
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.signing.payment.response.PaymentSigningResponseActivity
import com.taltevio.erste.ui.payments.signing.payment.sepa.SepaPaymentSigningActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.PaymentType
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.templates.newtemplate.sepa.SepaNewTemplateActivity
import com.taltevio.smartbanking.helpers.ClientHelper
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import javax.inject.Inject

/**
 * Passive view of SepaPaymentDetailsMvp: the presenter decides what to show, and every override
 * here only writes to views, opens a dialog or starts another screen.
 */
@Suppress("TooManyFunctions")
class SepaPaymentDetailsActivity :
    BaseActivity(),
    SepaPaymentDetailsMvp.View {

    /**
     * Inflated on first access with no synchronisation (LazyThreadSafetyMode.NONE), so it must
     * only be touched from the UI thread, as all callers here are activity callbacks or view
     * listeners.
     */
    override val binding: ActivitySepaPaymentDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySepaPaymentDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Used by the menu handler, the return-funds dialog buttons and the logFirebase* helpers; each
     * event is paired with the screen it is reported under.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Receives every user action and is initialised once in onCreate with this activity as its
     * view.
     */
    @Inject
    lateinit var presenter: SepaPaymentDetailsMvp.Presenter
    /**
     * Assigned in onCreate right after initUi; the menu listener reads it only when an item is
     * clicked, so it is set by then, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentType: PaymentsType
    /**
     * Loaded in initUi and needed later by the return-funds request and by the intent built in
     * showPaymentData.
     */
    private lateinit var client: Client

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before presenter.init so the toolbar menu is already inflated and the client loaded
        // when the presenter starts calling view methods that find menu items or use the client.
        initUi()
        // From API 33 (TIRAMISU) the typed overload is used; older devices fall back to the
        // untyped call, which is deprecated on newer levels.
        val type: PaymentsType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_TYPE, PaymentsType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_TYPE)
        }
        // A caller that used buildIntent's default type = null ends here with an
        // IllegalStateException carrying "Missing EXTRA_TYPE".
        paymentType = checkNotNull(type) { "Missing EXTRA_TYPE" }
        // The three extras are passed in the same order the presenter's init signature expects
        // them: request, response, item, then the type and this view.
        presenter.init(
            intent.getParcelableOrThrow(EXTRA_REQUEST),
            intent.getParcelableOrThrow(EXTRA_RESPONSE),
            intent.getParcelableOrThrow(EXTRA_ITEM),
            paymentType,
            this
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from one of the two screens started for result ends this screen; any
        // other code or a cancelled result goes to the default handling and the details stay open.
        if (resultCode == RESULT_OK && (requestCode == RC_CREATE_PAYMENT || requestCode == RC_SIGN_PAYMENT)) {
            finishOk()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initUi() {
        client = ClientHelper.getClient(this)
        initToolbar()
        // The throttled listener guards against repeated taps on the sign button starting several
        // signing flows.
        binding.signPayment.setThrottlingClickListener { presenter.onSignPayment() }
    }

    private fun initToolbar() {
        // Keeps the soft keyboard closed on entry, since this screen only displays values.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.toolbar.apply {
            title = getString(R.string.payment_details)
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener { onBackPressed() }
            initOptionsMenu()
        }
    }

    /**
     * Each handled item returns true to consume the click; unknown ids return false so the default
     * menu handling still applies.
     */
    private fun initOptionsMenu() {
        binding.toolbar.inflateMenu(R.menu.payment_details)
        binding.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.edit -> {
                    logFirebaseEditEvent(paymentType)
                    presenter.onEditPayment()
                    true
                }

                R.id.cancel -> {
                    logFirebaseCancelEvent(paymentType)
                    presenter.onCancelPayment(paymentType)
                    true
                }

                R.id.createNewPayment -> {
                    logFirebaseCopyNewEvent(paymentType)
                    presenter.onCreateNewPayment()
                    true
                }

                R.id.createNewTemplate -> {
                    logFirebaseCopyNewTemplateEvent(paymentType)
                    presenter.onCreateNewTemplate()
                    true
                }

                // No analytics here: the PDF event is logged in navigateToDownloadPdf, only once
                // the presenter actually opens the PDF screen.
                R.id.downloadPdf -> {
                    presenter.onDownloadPdf(paymentType.toPaymentStatus(this))
                    true
                }

                R.id.sendMailReceipt -> {
                    logFirebaseSendEmailEvent(paymentType)
                    presenter.onSendMailReceipt()
                    true
                }

                // Logs the menu tap, then asks for confirmation; nothing reaches the presenter
                // unless the user confirms in showDialogReturnFunds.
                R.id.fundsReturn -> {
                    val crossborderPaymentReturnFundsMenuEvent = AnalyticsEvents.ReturnFundsCrossborderMenuEvent()
                    val paymentDetailsScreen = AnalyticsScreens.PaymentDetailsScreen()
                    analyticsLogger.logEvent(
                        crossborderPaymentReturnFundsMenuEvent,
                        paymentDetailsScreen
                    )
                    showDialogReturnFunds(paymentType)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Confirmation dialog for returning funds: the positive button logs the initiate event and
     * starts the request, while the negative button only logs the cancel event.
     */
    private fun showDialogReturnFunds(paymentType: PaymentsType) {
        DialogUtils.confirm(
            this,
            getString(R.string.ebc_revocation_national_payments_alert_info_message),
            getString(R.string.ebc_revocation_national_payments_alert_info_confirm),
            {
                val crossborderPaymentReturnFundsPositiveResponseEvent =
                    AnalyticsEvents.ReturnFundsCrossborderDialogInitiateEvent()
                val paymentDetailsScreen = AnalyticsScreens.PaymentDetailsScreen()
                analyticsLogger.logEvent(
                    crossborderPaymentReturnFundsPositiveResponseEvent,
                    paymentDetailsScreen
                )
                // The client loaded in initUi travels with the request; the presenter's outcome
                // comes back through showPaymentData or showReturnFundsNotPossibleDialog.
                initiateReturnFundsRequest(paymentType)
            },
            getString(R.string.cancel),
            {
                val crossborderPaymentReturnFundsNegativeResponseEvent =
                    AnalyticsEvents.ReturnFundsCrossborderDialogCancelEvent()
                val paymentDetailsScreen = AnalyticsScreens.PaymentDetailsScreen()
                analyticsLogger.logEvent(
                    crossborderPaymentReturnFundsNegativeResponseEvent,
                    paymentDetailsScreen
                )
            },
            DialogType.INFO
        )
    }

    private fun initiateReturnFundsRequest(paymentType: PaymentsType) {
        presenter.initiateReturnFundsRequest(client, paymentType)
    }

    override fun showFee(fee: String?) {
        // The fee cell is only shown for a fee above zero
        if (fee != null && fee.compareTo("0,00") > 0) {
            binding.fee.setInputValue("$fee EUR")
        } else {
            binding.fee.isVisible = false
        }
    }

    override fun showRecipientName(recipientName: String) {
        binding.recipientName.setInputValue(recipientName)
    }

    override fun showRecipientAddress(address: String) {
        binding.recipientAddress.showAndApply {
            setInputValue(address)
        }
    }

    override fun showRecipientLeiNumber(leiNumber: String) {
        binding.recipientLeiNumber.show()
        binding.recipientLeiNumber.setInputValue(leiNumber)
    }

    override fun showRecipientCity(city: String?) {
        binding.recipientCity.setInputValue(city)
    }

    override fun showRecipientCountry(country: String?) {
        binding.recipientCountry.setInputValue(country)
    }

    override fun showRecipientAccountNumber(accountNumber: String) {
        binding.recipientAccountNumber.setInputValue(accountNumber)
    }

    override fun showBankName(bankName: String?) {
        binding.recipientBankName.setInputValue(bankName)
    }

    override fun showBic(bic: String?) {
        binding.bic.setInputValue(bic)
    }

    override fun showPayerName(payerName: String) {
        binding.payerName.setInputValue(payerName)
    }

    override fun showPayerAccountName(accountName: String) {
        binding.payerAccount.setInputValue(accountName)
    }

    override fun showPayerReferenceNumber(referenceNumber: String?) {
        // Set to VISIBLE explicitly because hidePayerReferenceNumber may already have set the same
        // cell to GONE.
        binding.payerReferenceNumber.visibility = View.VISIBLE
        binding.payerReferenceNumber.setInputValue(referenceNumber)
    }

    override fun showPayerReferenceCode(referenceCode: String?) {
        binding.payerReferenceCode.setInputValue(referenceCode)
    }

    override fun showPurposeCode(purposeCode: String) {
        binding.purposeCode.showAndApply {
            setInputValue(
                purposeCode
            )
        }
    }

    override fun showPaymentType(stringResId: Int) {
        binding.orderType.setInputValue(getString(stringResId))
    }

    /**
     * Cancel, send-mail and return-funds items start in whatever state the menu resource gives
     * them; these methods toggle them once the presenter knows the payment's status.
     */
    override fun showCancelPaymentOption() {
        binding.toolbar.menu.findItem(R.id.cancel).isVisible = true
    }

    override fun hideCancelPaymentOption() {
        binding.toolbar.menu.findItem(R.id.cancel).isVisible = false
    }

    /**
     * Only the positive button is wired; passing null for the negative action leaves the dialog to
     * close without calling the presenter.
     */
    override fun showCancelPaymentConfirmation(paymentType: PaymentsType) {
        val message = getString(R.string.confirm_payment_order_delete)
        DialogUtils.confirm(
            this,
            message,
            { presenter.onCancelPaymentConfirmed() },
            null,
            DialogType.ALERT
        )
    }

    /**
     * Unlike the separate show/hide pairs, edit visibility is set from one flag.
     */
    override fun showEditPaymentOption(isVisible: Boolean) {
        binding.toolbar.menu.findItem(R.id.edit).isVisible = isVisible
    }

    override fun showExecutionDate(date: String) {
        // The header view shows execution date, amount and description at the top of the details.
        binding.headerView.executionDate = date ?: ""
    }

    override fun showAmount(amount: String) {
        binding.headerView.amount = amount ?: ""
    }

    override fun showDescription(description: String) {
        binding.headerView.description = description
    }

    override fun showSigningOption() {
        binding.signPayment.show()
    }

    /**
     * Opens the return-funds screen with the payment order and account, plus the client stored by
     * initUi.
     */
    override fun showPaymentData(sepaPayment: IntPaymentOrderTemplateResponse, account: Account) {
        startActivity(SepaReturnFundsActivity.buildIntent(this, sepaPayment, account, client))
    }

    override fun showReturnFundsNotPossibleDialog(message: String?) {
        DialogUtils.alert(this, message, DialogType.ALERT)
    }

    /**
     * Starts the success response screen first, then finishes this one via finishOk so it is not
     * left under the response on the back stack.
     */
    override fun showSuccessMessageAndExit(message: String) {
        startActivity(PaymentSigningResponseActivity.buildIntent(this, true, message))
        finishOk()
    }

    /**
     * Logs the PDF event by payment type, then opens the PDF screen with the model the presenter
     * built.
     */
    override fun navigateToDownloadPdf(pdfModel: SepaPaymentPdfModel) {
        logFirebasePdfEvent(paymentType)
        startActivity(SepaPaymentDetailsPdfActivity.buildIntent(this, pdfModel))
    }

    override fun navigateToPaymentSigning(response: IntPaymentOrderTemplateResponse) {
        val intent = Intent(this, SepaPaymentSigningActivity::class.java)
        // These extras use raw string keys, unlike the companion constants; the signing screen has
        // to read the same names. The result returns to onActivityResult under RC_SIGN_PAYMENT.
        intent.putExtra("payment_order", response)
        intent.putExtra("details_signing", true)
        startActivityForResult(intent, RC_SIGN_PAYMENT)
    }

    override fun showPermissionNotGrantedError() {
        showMessage(R.string.no_permission_granted, DialogType.ERROR)
    }

    /**
     * Started for a result so that a successfully created payment also closes this screen;
     * EXTRA_FROM_DETAILS passes true to the creation screen.
     */
    override fun navigateToPaymentCreation(response: IntPaymentOrderTemplateResponse) {
        startActivityForResult(
            CreatePaymentActivity.buildIntent(this, response, PaymentType.SEPA.key, EXTRA_FROM_DETAILS),
            RC_CREATE_PAYMENT
        )
    }

    override fun navigateToTemplateCreation(response: IntPaymentOrderTemplateResponse) {
        startActivity(SepaNewTemplateActivity.buildIntent(this, response))
    }

    override fun showSendMailReceiptOption() {
        binding.toolbar.menu.findItem(R.id.sendMailReceipt).isVisible = true
    }

    override fun showReturnFundsOption() {
        binding.toolbar.menu.findItem(R.id.fundsReturn).isVisible = true
    }

    override fun hideReturnFundsOption() {
        binding.toolbar.menu.findItem(R.id.fundsReturn).isVisible = false
    }

    override fun hidePayerReferenceNumber() {
        binding.payerReferenceNumber.visibility = View.GONE
    }

    /**
     * Only close match and no match show the banner; MATCH, UNAVAILABLE and ERROR hide it, so a
     * banner from an earlier call does not remain.
     */
    override fun showVopStatus(vopStatus: VopStatus, vopMatchedName: String) {
        when (vopStatus) {
            VopStatus.CLOSE_MATCH -> showVopCloseMatchMessage(vopStatus, vopMatchedName)
            VopStatus.NO_MATCH -> showVopNoMatchMessage(vopStatus)
            VopStatus.MATCH, VopStatus.UNAVAILABLE, VopStatus.ERROR -> binding.vopResponseMessage.visibility =
                View.GONE
        }
    }

    private fun showVopNoMatchMessage(vopStatus: VopStatus) {
        // No matched name is shown for a no-match result, so the name passed on is empty and the
        // bold span covers zero characters at index 0.
        setVopMessage(vopStatus, "", R.drawable.ic_info_red)
    }

    private fun showVopCloseMatchMessage(vopStatus: VopStatus, vopMatchedName: String) {
        setVopMessage(vopStatus, vopMatchedName, R.drawable.ic_info_blue)
    }

    /**
     * Makes the banner visible, colours it by status, sets the icon, and fills the message and the
     * disclaimer texts.
     */
    private fun setVopMessage(vopStatus: VopStatus, vopMatchedName: String, drawableId: Int) {
        binding.vopResponseMessage.visibility = View.VISIBLE
        binding.vopResponseMessage.setBackgroundResource(vopStatusColor(vopStatus))
        binding.infoIcon.setImageDrawable(AppCompatResources.getDrawable(this, drawableId))
        val spannableText =
            vopResponseMatchNameSpannableString(vopMatchedName, vopStatusMessage(this, vopStatus))
        binding.vopResponseMessageText.text = spannableText
        binding.vopResponseMessageDisclaimerText.text = disclaimerSpannableString()
    }

    private fun vopResponseMatchNameSpannableString(
        vopMatchedName: String,
        msg: String
    ): SpannableString {
        // The status message is a format string with one slot for the name: for "Did you mean %s?"
        // and "ABC" the text is "Did you mean ABC?", indexOf gives 13 and end 16, so exactly "ABC"
        // is bold.
        val spannableMsgEnd = String.format(msg, vopMatchedName)
        val spannableRetVal = SpannableString(spannableMsgEnd)
        // The first occurrence is bolded; if the formatted message did not contain the name,
        // indexOf would return -1 and setSpan would get a negative start.
        val start = spannableMsgEnd.indexOf(vopMatchedName)
        val end = start + vopMatchedName.length
        spannableRetVal.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableRetVal
    }

    /**
     * Builds the disclaimer the same way: the prefix string is inserted into the info format
     * string, then its first occurrence in the result is made bold.
     */
    private fun disclaimerSpannableString(): SpannableString {
        val infoString = getString(R.string.ebc_vop_disclamer_warning_info)
        val infoText = String.format(
            infoString,
            getString(R.string.ebc_vop_disclamer_warning_info_prefix)
        )
        val spannableRetVal = SpannableString(infoText)
        val start =
            infoText.indexOf(getString(R.string.ebc_vop_disclamer_warning_info_prefix))
        val end = start + getString(R.string.ebc_vop_disclamer_warning_info_prefix).length
        spannableRetVal.setSpan(
            StyleSpan(Typeface.BOLD), start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableRetVal
    }

    /**
     * Picks one PDF download event by comparing keys with the known payment types; types outside
     * these six log nothing. These events are reported under PaymentDetailsScreen, the other
     * helpers under PaymentsScreen.
     */
    private fun logFirebasePdfEvent(paymentType: PaymentsType) {
        if (paymentType.key == PaymentsType.EXECUTED.key) {
            val event = AnalyticsEvents.DownloadSepaPaymentPdfExecutedEvent()
            val screen = AnalyticsScreens.PaymentDetailsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.UNSIGNED.key) {
            val event = AnalyticsEvents.DownloadSepaPaymentPdfUnsignedEvent()
            val screen = AnalyticsScreens.PaymentDetailsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.SIGNED.key) {
            val event = AnalyticsEvents.DownloadSepaPaymentPdfSignedEvent()
            val screen = AnalyticsScreens.PaymentDetailsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.IN_ANNOUNCEMENT_CORPORATE.key) {
            val event = AnalyticsEvents.DownloadSepaPaymentPdfInTransferEvent()
            val screen = AnalyticsScreens.PaymentDetailsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.NOT_EXECUTED.key) {
            val event = AnalyticsEvents.DownloadSepaPaymentPdfUncomplitedEvent()
            val screen = AnalyticsScreens.PaymentDetailsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.CANCELED.key) {
            val event = AnalyticsEvents.DownloadSepaPaymentPdfCancelledEvent()
            val screen = AnalyticsScreens.PaymentDetailsScreen()
            analyticsLogger.logEvent(event, screen)
        }
    }

    /**
     * Only signed and in-transfer payments have a cancel event; other types still reach the
     * presenter but log nothing.
     */
    private fun logFirebaseCancelEvent(paymentType: PaymentsType) {
        if (paymentType.key == PaymentsType.SIGNED.key) {
            val event = AnalyticsEvents.PaymentsSignedDetailsCancelSepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.IN_ANNOUNCEMENT_CORPORATE.key) {
            val event = AnalyticsEvents.PaymentsInTransferDetailsCancelSepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        }
    }

    /**
     * Copy-to-new-payment event for five types; NOT_EXECUTED is not among them, so that type logs
     * nothing here.
     */
    private fun logFirebaseCopyNewEvent(paymentType: PaymentsType) {
        if (paymentType.key == PaymentsType.EXECUTED.key) {
            val event = AnalyticsEvents.PaymentsCompletedDetailsNewPaymentCopySepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.UNSIGNED.key) {
            val event = AnalyticsEvents.PaymentsUnsignedDetailsNewPaymentCopySepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.SIGNED.key) {
            val event = AnalyticsEvents.PaymentsSignedDetailsNewPaymentCopySepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.IN_ANNOUNCEMENT_CORPORATE.key) {
            val event = AnalyticsEvents.PaymentsInTransferDetailsNewPaymentCopySepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.CANCELED.key) {
            val event = AnalyticsEvents.PaymentsCanceledDetailsNewPaymentCopySepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        }
    }

    /**
     * Mirrors logFirebaseCopyNewEvent for the copy-to-template action, with the same five types.
     */
    private fun logFirebaseCopyNewTemplateEvent(paymentType: PaymentsType) {
        if (paymentType.key == PaymentsType.EXECUTED.key) {
            val event = AnalyticsEvents.PaymentsCompletedDetailsNewTemplateCopySepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.UNSIGNED.key) {
            val event = AnalyticsEvents.PaymentsUnsignedDetailsNewTemplateCopySepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.SIGNED.key) {
            val event = AnalyticsEvents.PaymentsSignedDetailsNewTemplateCopySepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.IN_ANNOUNCEMENT_CORPORATE.key) {
            val event = AnalyticsEvents.PaymentsInTransferDetailsNewTemplateCopySepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.CANCELED.key) {
            val event = AnalyticsEvents.PaymentsCanceledDetailsNewTemplateCopySepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        }
    }

    /**
     * Send-mail events exist only for executed and unsigned payments.
     */
    private fun logFirebaseSendEmailEvent(paymentType: PaymentsType) {
        if (paymentType.key == PaymentsType.EXECUTED.key) {
            val event = AnalyticsEvents.PaymentsCompletedDetailsSendEmailSepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.UNSIGNED.key) {
            val event = AnalyticsEvents.PaymentsUnsignedDetailsSendEmailSepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        }
    }

    /**
     * Edit events exist only for unsigned and signed payments.
     */
    private fun logFirebaseEditEvent(paymentType: PaymentsType) {
        if (paymentType.key == PaymentsType.UNSIGNED.key) {
            val event = AnalyticsEvents.PaymentsUnsignedDetailsEditSepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        } else if (paymentType.key == PaymentsType.SIGNED.key) {
            val event = AnalyticsEvents.PaymentsSignedDetailsEditSepaEvent()
            val screen = AnalyticsScreens.PaymentsScreen()
            analyticsLogger.logEvent(event, screen)
        }
    }

    companion object {
        private const val EXTRA_FROM_DETAILS = true
        /**
         * The two request codes only need to differ from each other and from other codes this
         * activity uses; onActivityResult matches on them.
         */
        private const val RC_CREATE_PAYMENT = 420
        private const val RC_SIGN_PAYMENT = 421
        /**
         * The extra keys are private, so callers have to go through buildIntent to put the values
         * under the names onCreate reads.
         */
        private const val EXTRA_ITEM = "EXTRA_ITEM"
        private const val EXTRA_REQUEST = "EXTRA_REQUEST"
        private const val EXTRA_RESPONSE = "EXTRA_RESPONSE"
        private const val EXTRA_TYPE = "EXTRA_TYPE"

        /**
         * All arguments are nullable, but onCreate requires the type to be present; leaving it at
         * its default null makes onCreate throw.
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            request: SepaPaymentTransactionDetailsRequest?,
            response: IntPaymentOrderTemplateResponse?,
            item: SepaTransactionItem?,
            type: PaymentsType? = null
        ): Intent {
            return Intent(context, SepaPaymentDetailsActivity::class.java).apply {
                putExtra(EXTRA_REQUEST, request)
                putExtra(EXTRA_RESPONSE, response)
                putExtra(EXTRA_ITEM, item)
                // The cast to Parcelable? picks the Parcelable overload of putExtra, which matches
                // how onCreate reads the value back with getParcelableExtra.
                putExtra(EXTRA_TYPE, type as Parcelable?)
            }
        }
    }
}
