/*
 * Shows the details of one national corporate payment order and turns the user's actions on it
 * into presenter calls or new screens. onCreate reads six values from the launching Intent (which
 * buildIntent fills) and passes them to the presenter. The presenter then calls back the View
 * methods here to fill the fields, show or hide toolbar menu items and show the
 * verification-of-payee banner. Toolbar clicks first log an analytics event chosen by paymentType,
 * then delegate to the presenter; return funds asks for confirmation first, and the PDF is built
 * here from the Intent extras. The create and sign flows are started for a result, and an OK
 * result from either closes this screen through finishOk.
 */
package com.taltevio.erste.ui.payments.corporate.details.national

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import com.taltevio.erste.R
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.databinding.ActivityNationalPaymentDetailsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.extensions.show
import com.taltevio.erste.extensions.showAndApply
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.payments.corporate.details.national.pdf.NationalPaymentDetailsPdfActivity
import com.taltevio.erste.ui.payments.corporate.details.national.pdf.model.NationalPaymentPdfModel
import com.taltevio.erste.ui.payments.corporate.details.national.returnfunds.NationalReturnFundsActivity
import com.taltevio.erste.ui.payments.corporate.vopStatusColor
import com.taltevio.erste.ui.payments.corporate.vopStatusMessage
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.payments.signing.payment.national.NationalPaymentSigningActivity
import com.taltevio.erste.ui.payments.signing.payment.response.PaymentSigningResponseActivity
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.formatStaticNationalIban
import com.taltevio.erste.ui.shared.utils.toModelAndReferenceNumber
import com.taltevio.erste.ui.templates.newtemplate.national.NationalNewTemplateActivity
import com.taltevio.smartbanking.helpers.ClientHelper
import com.taltevio.smartbanking.helpers.DateHelper
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import com.taltevio.smartbanking.retrofit.model.PaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest
import javax.inject.Inject

/**
 * The View side of NationalPaymentDetailsMvp: it holds no payment state except the client and
 * paymentType, and leaves the rest of the logic to the presenter.
 */
class NationalPaymentDetailsActivity : BaseActivity(), NationalPaymentDetailsMvp.View {

    /**
     * lateinit and filled by injection, so touching it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var presenter: NationalPaymentDetailsMvp.Presenter

    /**
     * Loaded in initUi and read only when a return-funds request is started, which always comes
     * after onCreate.
     */
    private lateinit var client: Client

    /**
     * Stays 0 until onCreate reads the extra. Every analytics helper compares it against
     * PaymentsType keys to pick an event, and it is also passed to the presenter and to the PDF
     * status lookup.
     */
    private var paymentType: Int = 0

    /**
     * Inflated on first access. The lazy is unsynchronized (NONE), so it must only be touched from
     * the main thread, as activity callbacks are.
     */
    override val binding: ActivityNationalPaymentDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNationalPaymentDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Each handled item returns true to consume the click, and unknown ids fall through to false.
     * Most branches log an event and then delegate to the presenter. The presenter's show and hide
     * calls later switch the visibility of these same items.
     */
    private fun initOptionsMenu() {
        binding.toolbar.inflateMenu(R.menu.payment_details)
        binding.toolbar.setOnMenuItemClickListener { it ->
            when (it.itemId) {
                R.id.createNewTemplate -> {
                    logFirebaseCopyNewTemplateEvent(paymentType = paymentType)
                    presenter.onCreateNewTemplate()
                    return@setOnMenuItemClickListener true
                }
                R.id.createNewPayment -> {
                    logFirebaseCopyNewEvent(paymentType = paymentType)
                    presenter.onCreateNewPayment()
                    return@setOnMenuItemClickListener true
                }
                R.id.sendMailReceipt -> {
                    logFirebaseSendEmailEvent(paymentType = paymentType)
                    presenter.onSendMailReceipt()
                    return@setOnMenuItemClickListener true
                }
                // Unlike the other items, this one does not reach the presenter at once: the
                // request is only sent if the user confirms the dialog.
                R.id.fundsReturn -> {
                    analyticsLogger.logEvent(
                        AnalyticsEvents.ReturnFundsNationalMenuEvent(),
                        AnalyticsScreens.PaymentDetailsScreen(),
                    )
                    showDialogReturnFunds(paymentType)
                    return@setOnMenuItemClickListener true
                }
                R.id.edit -> {
                    logFirebaseEditEvent(paymentType = paymentType)
                    presenter.onEditPayment()
                    return@setOnMenuItemClickListener true
                }
                R.id.cancel -> {
                    logFirebaseCancelEvent(paymentType = paymentType)
                    presenter.onCancelPayment()
                    return@setOnMenuItemClickListener true
                }
                // Handled entirely here: the PDF model is built from the Intent extras, not from
                // presenter state.
                R.id.downloadPdf -> {
                    navigateToDownloadPdf(paymentType)
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener false
        }
    }

    private fun initToolbar() {
        // Keeps the keyboard from opening when the screen appears, since the screen only displays
        // data.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.toolbar.apply {
            title = getString(R.string.payment_details)
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener { onBackPressed() }
        }
        // The menu must be inflated here, before presenter.init runs in onCreate, so that the
        // presenter's later findItem-based show and hide calls find their items.
        initOptionsMenu()
    }

    private fun initUi() {
        // Must run before any return-funds request, because initiateReturnFundsRequest reads this
        // lateinit field.
        client = ClientHelper.getClient(this)
        initToolbar()

        // The sign button only tells the presenter; the presenter decides whether to open signing
        // through navigateToPaymentSigning.
        binding.signPayment.setThrottlingClickListener {
            presenter.onSignPayment()
        }
    }

    /**
     * Adds the client stored in initUi, so callers only need the payment type.
     */
    private fun initiateReturnFundsRequest(paymentType: Int) {
        presenter.initiateReturnFundsRequest(client, paymentType)
    }

    /**
     * Only SIGNED and IN_ANNOUNCEMENT_CORPORATE produce an event. For any other type nothing is
     * logged, but the presenter's cancel call still runs.
     */
    private fun logFirebaseCancelEvent(paymentType: Int) {
        if (paymentType == PaymentsType.SIGNED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsSignedDetailsCancelEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        } else if (paymentType == PaymentsType.IN_ANNOUNCEMENT_CORPORATE.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsInTransferDetailsCancelEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        }
    }

    /**
     * Maps five types (EXECUTED, UNSIGNED, SIGNED, IN_ANNOUNCEMENT_CORPORATE, CANCELED) to
     * copy-as-new-payment events. Any other key, including the default 0 when it matches none of
     * these, logs nothing.
     */
    private fun logFirebaseCopyNewEvent(paymentType: Int) {
        if (paymentType == PaymentsType.EXECUTED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsCompletedDetailsNewPaymentCopyEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        } else if (paymentType == PaymentsType.UNSIGNED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsUnsignedDetailsNewPaymentCopyEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        } else if (paymentType == PaymentsType.SIGNED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsSignedDetailsNewPaymentCopyEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        } else if (paymentType == PaymentsType.IN_ANNOUNCEMENT_CORPORATE.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsInTransferDetailsNewPaymentCopyEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        } else if (paymentType == PaymentsType.CANCELED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsCanceledDetailsNewPaymentCopyEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        }
    }

    /**
     * Same five-way mapping as logFirebaseCopyNewEvent, but with the copy-as-template events.
     */
    private fun logFirebaseCopyNewTemplateEvent(paymentType: Int) {
        if (paymentType == PaymentsType.EXECUTED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsCompletedDetailsNewTemplateCopyEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        } else if (paymentType == PaymentsType.UNSIGNED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsUnsignedDetailsNewTemplateCopyEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        } else if (paymentType == PaymentsType.SIGNED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsSignedDetailsNewTemplateCopyEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        } else if (paymentType == PaymentsType.IN_ANNOUNCEMENT_CORPORATE.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsInTransferDetailsNewTemplateCopyEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        } else if (paymentType == PaymentsType.CANCELED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsCanceledDetailsNewTemplateCopyEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        }
    }

    /**
     * Only UNSIGNED and SIGNED payments log an edit event.
     */
    private fun logFirebaseEditEvent(paymentType: Int) {
        if (paymentType == PaymentsType.UNSIGNED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsUnsignedDetailsEditEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        } else if (paymentType == PaymentsType.SIGNED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsSignedDetailsEditEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        }
    }

    /**
     * Covers six types and logs against PaymentDetailsScreen, whereas the copy, edit, cancel and
     * email helpers log against PaymentsScreen.
     */
    private fun logFirebasePdfEvent(paymentType: Int) {
        if (paymentType == PaymentsType.EXECUTED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.DownloadNationalPaymentPdfExecutedEvent(),
                AnalyticsScreens.PaymentDetailsScreen(),
            )
        } else if (paymentType == PaymentsType.IN_ANNOUNCEMENT.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.DownloadNationalPaymentPdfInTransferEvent(),
                AnalyticsScreens.PaymentDetailsScreen(),
            )
        } else if (paymentType == PaymentsType.UNSIGNED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.DownloadNationalPaymentPdfUnsignedEvent(),
                AnalyticsScreens.PaymentDetailsScreen(),
            )
        } else if (paymentType == PaymentsType.NOT_EXECUTED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.DownloadNationalPaymentPdfUncompletedEvent(),
                AnalyticsScreens.PaymentDetailsScreen(),
            )
        } else if (paymentType == PaymentsType.SIGNED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.DownloadNationalPaymentPdfSignedEvent(),
                AnalyticsScreens.PaymentDetailsScreen(),
            )
        } else if (paymentType == PaymentsType.CANCELED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.DownloadNationalPaymentPdfCancelledEvent(),
                AnalyticsScreens.PaymentDetailsScreen(),
            )
        }
    }

    /**
     * Only EXECUTED and UNSIGNED payments log an email-receipt event.
     */
    private fun logFirebaseSendEmailEvent(paymentType: Int) {
        if (paymentType == PaymentsType.EXECUTED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsCompletedDetailsSendEmailEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        } else if (paymentType == PaymentsType.UNSIGNED.key) {
            analyticsLogger.logEvent(
                AnalyticsEvents.PaymentsUnsignedDetailsSendEmailEvent(),
                AnalyticsScreens.PaymentsScreen(),
            )
        }
    }

    /**
     * Logs first, then reads the same response and item parcelables that onCreate passed to the
     * presenter, and flattens them into the fifteen positional fields of NationalPaymentPdfModel.
     */
    private fun navigateToDownloadPdf(paymentType: Int) {
        logFirebasePdfEvent(paymentType = paymentType)
        val paymentData = intent.getParcelableOrThrow<CorporatePaymentItem>(EXTRA_RESPONSE)
        val paymentItem = intent.getParcelableOrThrow<PaymentItem>(EXTRA_ITEM)

        val payerName = paymentData.debtor
        val payerAccount = paymentItem.debitPartyIban
        // Payer and recipient each combine their model and reference number into one string, with
        // a single space passed as the separator argument.
        val payerReferenceNumber = toModelAndReferenceNumber(paymentData.debitModel, paymentData.debitReferenceNumber, " ")
        val recipientName = paymentData.recipient
        val recipientAccount = paymentItem.demandPartyIban
        val recipientReferenceNumber = toModelAndReferenceNumber(paymentData.demandModel, paymentData.demandReferenceNumber, " ")
        // An empty LEI is replaced by "---" so the PDF shows a dash instead of a blank; for
        // example "" becomes "---", and any non-empty value is kept as it is.
        var leiNumber = paymentData.leiRecipientNumber
        if (leiNumber == "") {
            leiNumber = "---"
        } else {
            leiNumber = paymentData.leiRecipientNumber
        }
        val amount = paymentData.amount.toString()
        // Same rule as the LEI: an empty purpose code prints as "---", and any other value is
        // kept.
        var purposeCode = paymentData.purposeCode
        if (purposeCode != "") {
            purposeCode = paymentData.purposeCode
        } else {
            purposeCode = "---"
        }
        val paymentDescription = paymentData.description
        // Both dates use the day.month.four-digit-year pattern. A null result from DateHelper
        // becomes an empty string, so the model never gets null here.
        val executionDate = DateHelper.toString(paymentData.processDate, "dd.MM.yyyy") ?: ""
        val currencyDate = DateHelper.toString(paymentData.currencyDate, "dd.MM.yyyy") ?: ""
        // The status text comes from the PaymentsType whose key equals paymentType. If no type
        // matches, fromKey's null result falls through to an empty string.
        val paymentStatus = PaymentsType.fromKey(paymentType)?.toPaymentStatus(this) ?: ""
        // The receipt id is the letter W followed directly by transactionDate and then
        // transactionTime, with no separators between them.
        val receiptId = String.format("W%s%s", paymentData.transactionDate, paymentData.transactionTime)
        val orderIP = paymentData.orderTypeIP
        startActivity(
            NationalPaymentDetailsPdfActivity.buildIntent(
                this,
                NationalPaymentPdfModel(payerName, payerAccount, payerReferenceNumber, recipientName, recipientAccount, recipientReferenceNumber, leiNumber, amount, purposeCode, paymentDescription, executionDate, currencyDate, paymentStatus, receiptId, orderIP),
            ),
        )
    }

    /**
     * Fills the disclaimer template's placeholder with the prefix string, then makes that prefix
     * bold. This requires the formatted text to contain the prefix: otherwise indexOf gives -1 and
     * the span range would be invalid.
     */
    private fun disclaimerSpannableString(): SpannableString {
        val mainSource = getString(R.string.ebc_vop_disclamer_warning_info)
        val disclaimerTitle = getString(R.string.ebc_vop_disclamer_warning_info_prefix)
        val message = String.format(mainSource, disclaimerTitle)
        val spannable = SpannableString(message)
        // Despite its name, spannableLength holds the start offset of the prefix; the end of the
        // span is that offset plus the prefix length.
        val spannableLength = message.indexOf(getString(R.string.ebc_vop_disclamer_warning_info_prefix))
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableLength,
            spannableLength + getString(R.string.ebc_vop_disclamer_warning_info_prefix).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return spannable
    }

    /**
     * Shared by the close-match and no-match cases. It shows the banner, takes its background from
     * the status colour and its icon from the caller, and fills both the status text (with the
     * bold name) and the disclaimer.
     */
    private fun setVopMessage(vopStatus: VopStatus, vopMatchedName: String, infoIcon: Int) {
        binding.vopResponseMessage.visibility = View.VISIBLE
        binding.vopResponseMessage.setBackgroundResource(vopStatusColor(vopStatus))
        binding.infoIcon.setImageDrawable(AppCompatResources.getDrawable(this, infoIcon))
        // vopStatusMessage supplies a format string, and the matched name is inserted into it and
        // then made bold.
        val spannableString = vopResponseMatchNameSpannableString(vopMatchedName, vopStatusMessage(this, vopStatus))
        binding.vopResponseMessageText.text = spannableString
        val spannableDisclaimer = disclaimerSpannableString()
        binding.vopResponseMessageDisclaimerText.text = spannableDisclaimer
    }

    /**
     * Both buttons log their own analytics event, but only the confirm action sends the
     * return-funds request through the presenter.
     */
    private fun showDialogReturnFunds(paymentType: Int) {
        DialogUtils.confirm(
            this@NationalPaymentDetailsActivity,
            getString(R.string.ebc_revocation_national_payments_alert_info_message),
            getString(R.string.ebc_revocation_national_payments_alert_info_confirm),
            {
                analyticsLogger.logEvent(
                    AnalyticsEvents.ReturnFundsNationalDialogInitiateEvent(),
                    AnalyticsScreens.PaymentDetailsScreen(),
                )
                initiateReturnFundsRequest(paymentType)
            },
            getString(R.string.cancel),
            {
                analyticsLogger.logEvent(
                    AnalyticsEvents.ReturnFundsNationalDialogCancelEvent(),
                    AnalyticsScreens.PaymentDetailsScreen(),
                )
            },
            DialogType.INFO,
        )
    }

    /**
     * Inserts the name into msg and makes the first occurrence of the name bold. For example, msg
     * "Name %s" with "Ana" gives "Name Ana", so indexOf is 5 and the span is 5..8. An empty name
     * gives start 0 and a zero-length span.
     */
    private fun vopResponseMatchNameSpannableString(vopMatchedName: String, msg: String): SpannableString {
        val message = String.format(msg, vopMatchedName)
        val spannable = SpannableString(message)

        val spannableLength = message.indexOf(vopMatchedName)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableLength,
            spannableLength + vopMatchedName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return spannable
    }

    /**
     * A close match shows the blue info icon and makes the suggested name bold.
     */
    private fun showVopCloseMatchMessage(vopStatus: VopStatus, vopMatchedName: String) = setVopMessage(vopStatus, vopMatchedName, R.drawable.ic_info_blue)

    /**
     * A no-match has no name to show, so an empty name is passed and only the red icon and the
     * message appear.
     */
    private fun showVopNoMatchMessage(vopStatus: VopStatus) = setVopMessage(vopStatus, "", R.drawable.ic_info_red)

    override fun hideCancelPaymentOption() {
        binding.toolbar.menu.findItem(R.id.cancel).isVisible = false
    }

    override fun hideReturnFundsOption() {
        binding.toolbar.menu.findItem(R.id.fundsReturn).isVisible = false
    }

    /**
     * Started for a result so that onActivityResult can close this screen once the new payment
     * succeeds.
     */
    override fun navigateToPaymentCreation(paymentOrder: PaymentOrder) {
        startActivityForResult(CreatePaymentActivity.buildIntent(this, paymentOrder), RC_CREATE_PAYMENT)
    }

    /**
     * The extras use literal keys, which the signing screen must read under the same names. The
     * IBAN is formatted before it is passed, the amount is passed as text, and existing_order is
     * always true because this order already exists.
     */
    override fun navigateToPaymentSigning(request: PaymentOrderDetailsRequest, response: CorporatePaymentItem) {
        val intent = Intent(this, NationalPaymentSigningActivity::class.java)
        intent.putExtra("request", request)

        val iban = response.iban

        intent.putExtra("iban", formatStaticNationalIban(iban))
        intent.putExtra("amount", response.amount.toString())

        intent.putExtra("challenge", response.challenge)

        intent.putExtra("existing_order", true)

        startActivityForResult(intent, RC_SIGN_PAYMENT)
    }

    override fun navigateToTemplateCreation(paymentItem: CorporatePaymentItem) {
        startActivity(NationalNewTemplateActivity.buildIntent(this, paymentItem))
    }

    /**
     * An OK result from creation or signing finishes this screen with finishOk. Anything else,
     * such as a cancellation or another request code, is passed on to the superclass.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && (requestCode == RC_CREATE_PAYMENT || requestCode == RC_SIGN_PAYMENT)) {
            finishOk()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * initUi runs first, so the menu exists and the client is loaded before the presenter starts
     * calling View methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()

        // Defaults to 0 when the extra is missing; 0 is then compared against PaymentsType keys
        // like any other value.
        paymentType = intent.getIntExtra(EXTRA_PAYMENT_DETAILS_TYPE, 0)

        val request = intent.getParcelableOrThrow<PaymentOrderDetailsRequest>(EXTRA_REQUEST)
        val response = intent.getParcelableOrThrow<CorporatePaymentItem>(EXTRA_RESPONSE)
        val paymentItem = intent.getParcelableOrThrow<PaymentItem>(EXTRA_ITEM)
        // Both flags default to false if the launching Intent did not set them.
        presenter.init(
            request,
            response,
            paymentItem,
            paymentType,
            intent.getBooleanExtra(EXTRA_VOP_MESSAGE, false),
            intent.getBooleanExtra(EXTRA_FROM_FILES, false),
        )
    }

    override fun showAmount(amount: String) {
        binding.headerView.amount = amount ?: ""
    }

    /**
     * Only the confirm action does anything: it tells the presenter. The null argument leaves the
     * other button with no action of its own.
     */
    override fun showCancelPaymentConfirmation() {
        DialogUtils.confirm(
            this@NationalPaymentDetailsActivity,
            getString(R.string.confirm_payment_order_delete),
            { presenter.onCancelPaymentConfirmed() },
            null,
            DialogType.ALERT,
        )
    }

    override fun showCancelPaymentOption() {
        binding.toolbar.menu.findItem(R.id.cancel).isVisible = true
    }

    override fun showDescription(description: String) {
        binding.headerView.description = description
    }

    override fun showEditPaymentOption(isVisible: Boolean) {
        binding.toolbar.menu.findItem(R.id.edit).isVisible = isVisible
    }

    override fun showExecutionDate(date: String) {
        binding.headerView.executionDate = date ?: ""
    }

    /**
     * The LEI row is made visible only when the presenter supplies a number.
     */
    override fun showLeiRecipientNumber(leiNumber: String) {
        binding.lei.show()
        binding.lei.setValue(leiNumber)
    }

    override fun showPayerAccountName(accountName: String) {
        binding.payerAccount.setValue(accountName)
    }

    override fun showPayerName(payerName: String) {
        binding.payerName.setValue(payerName)
    }

    /**
     * The raw code is placed into the reference_code_format string before display; the recipient's
     * code below does the same.
     */
    override fun showPayerReferenceCode(referenceCode: String) {
        binding.payerReferenceCode.setValue(getString(R.string.reference_code_format, referenceCode))
    }

    override fun showPayerReferenceNumber(referenceNumber: String) {
        // showAndApply makes the row visible and then sets its value in a single step.
        binding.payerReferenceNumber.showAndApply {
            setValue(referenceNumber)
        }
    }

    /**
     * Despite its name, this opens the return-funds screen for the given payment; the presenter
     * calls it after a return-funds request.
     */
    override fun showPaymentData(paymentItem: CorporatePaymentItem) {
        startActivity(NationalReturnFundsActivity.buildIntent(this, paymentItem))
    }

    /**
     * The order type is given as a string resource id and resolved here.
     */
    override fun showPaymentType(stringResId: Int) {
        binding.orderType.setInputValue(getString(stringResId))
    }

    override fun showPermissionNotGrantedError() {
        showMessage(R.string.no_permission_granted, DialogType.ERROR)
    }

    /**
     * A purpose code also reveals the additional-info section header above it.
     */
    override fun showPurposeCode(purposeCode: String) {
        binding.additionalInfoHeader.show()
        binding.purposeCode.showAndApply {
            setValue(purposeCode)
        }
    }

    override fun showRecipientAccountNumber(accountNumber: String) {
        binding.recipientAccountNumber.setValue(accountNumber)
    }

    override fun showRecipientAddress(address: String) {
        binding.recipientAddress.showAndApply {
            setValue(address)
        }
    }

    override fun showRecipientName(recipientName: String) {
        binding.recipientName.setValue(recipientName)
    }

    override fun showRecipientReferenceCode(referenceCode: String) {
        binding.recipientReferenceCode.setValue(getString(R.string.reference_code_format, referenceCode))
    }

    override fun showRecipientReferenceNumber(referenceNumber: String) {
        binding.recipientReferenceNumber.showAndApply {
            setValue(referenceNumber)
        }
    }

    override fun showReturnFundsOption() {
        binding.toolbar.menu.findItem(R.id.fundsReturn).isVisible = true
    }

    override fun showSendMailReceiptOption() {
        binding.toolbar.menu.findItem(R.id.sendMailReceipt).isVisible = true
    }

    /**
     * Controls only the sign button; whether signing is allowed is decided by the presenter.
     */
    override fun showSigningOption(isVisible: Boolean) {
        binding.signPayment.isVisible = isVisible
    }

    /**
     * Opens the response screen with the success flag set to true, then finishes this screen with
     * finishOk.
     */
    override fun showSuccessMessageAndExit(message: String) {
        startActivity(PaymentSigningResponseActivity.buildIntent(this, true, message))
        finishOk()
    }

    override fun showThirdPartyProvider(thirdPartyProviderName: String?) {
        binding.thirdPartyProvider.showAndApply {
            setValue(thirdPartyProviderName)
        }
    }

    /**
     * This screen shows no tip, so the presenter's message is ignored.
     */
    override fun showTipMessage(message: String) {
        // no-op
    }

    /**
     * The when covers all five statuses. Only NO_MATCH and CLOSE_MATCH show the banner; MATCH,
     * UNAVAILABLE and ERROR hide it.
     */
    override fun showVopStatus(vopStatus: VopStatus, vopMatchedName: String) {
        when (vopStatus) {
            VopStatus.MATCH -> binding.vopResponseMessage.visibility = View.GONE
            VopStatus.NO_MATCH -> showVopNoMatchMessage(vopStatus)
            VopStatus.CLOSE_MATCH -> showVopCloseMatchMessage(vopStatus, vopMatchedName)
            VopStatus.UNAVAILABLE -> binding.vopResponseMessage.visibility = View.GONE
            VopStatus.ERROR -> binding.vopResponseMessage.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The keys are private, so code outside this class can only set them through buildIntent.
         */
        private const val EXTRA_FROM_FILES = "EXTRA_FROM_FILES"
        private const val EXTRA_ITEM = "EXTRA_ITEM"
        private const val EXTRA_REQUEST = "EXTRA_REQUEST"
        private const val EXTRA_RESPONSE = "EXTRA_RESPONSE"
        private const val EXTRA_VOP_MESSAGE = "EXTRA_VOP_MESSAGE"
        /**
         * The two request codes are compared in onActivityResult, and both lead to the same
         * finishOk handling.
         */
        private const val RC_CREATE_PAYMENT = 420
        private const val RC_SIGN_PAYMENT = 421
        private const val EXTRA_PAYMENT_DETAILS_TYPE = "EXTRA_PAYMENT_DETAILS_TYPE"

        /**
         * Writes all six extras that onCreate reads. Request, response and item are parcelables,
         * so each must be present for onCreate and the PDF path to work.
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            request: PaymentOrderDetailsRequest,
            response: CorporatePaymentItem,
            item: PaymentItem,
            type: Int,
            shouldShowVopMessage: Boolean,
            fromFiles: Boolean,
        ): Intent {
            return Intent(context, NationalPaymentDetailsActivity::class.java).apply {
                putExtra(EXTRA_REQUEST, request)
                putExtra(EXTRA_RESPONSE, response)
                putExtra(EXTRA_ITEM, item)
                putExtra(EXTRA_PAYMENT_DETAILS_TYPE, type)
                putExtra(EXTRA_VOP_MESSAGE, shouldShowVopMessage)
                putExtra(EXTRA_FROM_FILES, fromFiles)
            }
        }
    }
}
