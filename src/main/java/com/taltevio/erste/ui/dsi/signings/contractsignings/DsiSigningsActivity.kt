/*
 * Runs the contract-signing screen. It reads a signing id, certificate status and document list
 * from the launching Intent, shows certificate data and the documents that need reading, and
 * forwards password, checkbox and confirm input to DsiSigningsViewModel. The view model sends
 * state to handleState, which redraws both document lists and their read labels. It sends events
 * to handleEvent, which opens dialogs and bottom sheets or navigates away. Opening a document goes
 * through an activity-result launcher, and the returned read status goes back to the view model,
 * which sends it back as new state.
 */
package com.taltevio.erste.ui.dsi.signings.contractsignings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityDsiSigningsBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.dsi.CertificateStatus
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.DsiErrorCodes
import com.taltevio.erste.ui.dsi.contracts.DsiActiveContractListActivity
import com.taltevio.erste.ui.dsi.files.document.DsiDocumentDetailsActivity
import com.taltevio.erste.ui.dsi.files.fina.DsiFinaDocumentDetailsActivity
import com.taltevio.erste.ui.dsi.signings.DsiBottomSheet
import com.taltevio.erste.ui.dsi.signings.DsiSigningsSuccessInfoActivity
import com.taltevio.erste.ui.dsi.signings.personaldata.DsiPersonalDataActivity
import com.taltevio.erste.ui.payments.formatCertificateExpiryDate
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ErrorState
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.IntentUtils
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import com.taltevio.erste.ui.shared.utils.TextViewUtils
import com.taltevio.erste.ui.shared.utils.bottomsheet.EbcBottomSheet
import com.taltevio.erste.ui.shared.views.DocumentLinkView
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmptySmall
import javax.inject.Inject

class DsiSigningsActivity : BaseMvvmActivity<DsiSigningsState, DsiSigningsEvent>() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    @ViewModelInjection
    lateinit var viewModel: DsiSigningsViewModel

    /**
     * Falls back to 0 when the Intent has no signing id extra; the value is passed unchanged to
     * onSignContract and to child screens.
     */
    private var signingId = 0
    /**
     * Set once from the Intent and never changed here; later read status reaches the screen
     * through readDocuments instead.
     */
    private var documents: List<DocumentUI>? = null
    /**
     * Empty when the extra is missing, so none of the three status checks match and
     * showFinaDocuments is never called.
     */
    private var certificateStatus: String = ""
    /**
     * Replaced on every state; entries matched by title override the labels that
     * setBankingDocuments derives from documents.
     */
    private var readDocuments: List<DocumentUI> = listOf()

    private var document: DocumentUI? = null
    /**
     * Set only by the result of DsiFinaDocumentDetailsActivity; userReadFinaDocuments below is set
     * from view model state instead.
     */
    private var isFinaDocumentRead: Boolean = false
    private var userReadFinaDocuments: Boolean = false

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val registerDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Cancelled or other result codes leave the read status untouched.
            if (it.resultCode == Activity.RESULT_OK) {
                document = it.data?.getParcelableOrThrow(EXTRA_DOCUMENT_PDF)
                // Both the returned document and the original list go to the view model, which
                // works out the new readDocumentList.
                viewModel.updateItemReadStatus(document, documents)
            }
        }

    private val registerFinaDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A missing result Intent and a missing extra both give false.
                isFinaDocumentRead = it.data?.getBooleanExtra(EXTRA_FINA_DOCUMENT_PDF, false) ?: false
                viewModel.updateFinaItemReadStatus(isFinaDocumentRead)
            }
        }

    /**
     * NONE skips synchronization; the binding is only touched from lifecycle and UI callbacks.
     */
    override val binding: ActivityDsiSigningsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDsiSigningsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        signingId = intent.getIntExtra(EXTRA_SIGNING_ID, 0)

        certificateStatus = intent.getStringExtra(EXTRA_CERTIFICATE_STATUS).orEmpty()
        // Throws on a missing extra, so callers must start the screen through buildIntent.
        documents = intent.getParcelableArrayListExtra(EXTRA_CONTRACT_DOCUMENTS)!!

        // Example: a status equal to CertificateExpired.status marks the certification document
        // mandatory and draws its row before any state arrives.
        if (certificateStatus == CertificateStatus.NoPkiContract.status ||
            certificateStatus == CertificateStatus.NoCertificate.status ||
            certificateStatus == CertificateStatus.CertificateExpired.status
        ) {
            viewModel.finaDocumentsMustShowAndRead(true)
            showFinaDocuments()
        }

        // Each must-read document that is still unread repeats the same true call; if there is
        // none, the call is never made.
        documents?.forEach {
            if (it.mustRead && !it.isDocumentRead) {
                viewModel.documentsMustShowAndRead(true)
            }
        }

        // The result listener below is set in onCreate so it is attached again after the activity
        // is recreated.
        navigateBack()
        initToolbar()
        initUI()
        initListeners()
        supportFragmentManager.setFragmentResultListener(REQUEST_SHOW_SUCCESS, this) { _, result ->
            if (EbcBottomSheet.ResultOptions.getActionCode(result) == ACTION_FINISH_OK) {
                finishOk()
            }
        }
    }

    /**
     * Gives BaseMvvmActivity the injected view model whose state, events and errors arrive in the
     * handlers below.
     */
    override fun provideBaseViewModel(): BaseViewModel<DsiSigningsState, DsiSigningsEvent> = viewModel

    override fun handleState(state: DsiSigningsState) {
        // With no clientInitialData the format arguments are null, and an empty date string is
        // passed to formatCertificateExpiryDate.
        binding.certificateName.text =
            getString(R.string.pki_certificate_format, state.clientInitialData?.certificateSerialNumber)
        binding.clientInfo.text = state.clientInitialData?.fullNameAndLocation
        binding.email.text = state.clientInitialData?.email
        binding.issuerName.text = getString(R.string.pki_issuer_fina)
        binding.certificateValidTime.text =
            getString(
                R.string.pki_cert_valid_to,
                formatCertificateExpiryDate(state.clientInitialData?.dateNotAfter ?: "")
            )

        binding.confirmButton.isEnabled = state.continueEnabled
        // Must be stored before showFinaDocuments runs, because that method reads this field to
        // choose its label.
        userReadFinaDocuments = state.userReadFinaDocuments

        // Same three statuses as in onCreate; the row is redrawn so its label follows the latest
        // userReadFinaDocuments.
        if (certificateStatus == CertificateStatus.NoPkiContract.status ||
            certificateStatus == CertificateStatus.NoCertificate.status ||
            certificateStatus == CertificateStatus.CertificateExpired.status
        ) {
            showFinaDocuments()
        }

        // Assigned before setBankingDocuments, which reads it for the label overrides.
        readDocuments = state.readDocumentList

        setBankingDocuments()
    }

    override fun handleError(errorState: ErrorState) {
        super.handleError(errorState)

        // Any real error clears the password field, so the user has to type it again.
        if (errorState != ErrorState.NoError) {
            binding.passwordInput.clearInput()
        }
    }

    override fun handleEvent(event: DsiSigningsEvent) {
        when (event) {
            is DsiSigningsEvent.ShowCertificateDetails -> {
                // The sheet reports link clicks through the fragment result named
                // REQUEST_CODE_DSI_BOTTOM_SHEET, using ACTION_CODE_URI_CLICKED as its action code.
                DsiBottomSheet.builder()
                    .withTitle(getString(R.string.pki_certificate_details_title))
                    .withClientInfoList(event.contractList)
                    .withEmail(event.email)
                    .withMoreInfoUri(PKI_PROFILE_URL)
                    .withUriClickedAction(ACTION_CODE_URI_CLICKED)
                    .show(supportFragmentManager, REQUEST_CODE_DSI_BOTTOM_SHEET)
                // Set again each time the event arrives; FragmentManager keeps one listener per
                // request key, so the newer one replaces the older one.
                supportFragmentManager.setFragmentResultListener(REQUEST_CODE_DSI_BOTTOM_SHEET, this) { _, result ->
                    if (with(DsiBottomSheet.ResultOptions) { result.actionCode } == ACTION_CODE_URI_CLICKED) {
                        showDocument(PKI_PROFILE_URL)
                    }
                }
            }

            is DsiSigningsEvent.ShowForgottenPasswordDialog -> {
                // Only the confirm action logs analytics and starts revocation; the negative
                // action does nothing.
                DialogUtils.confirm(
                    this,
                    getString(R.string.pki_request_new_certificate_alert_title),
                    getString(R.string.pki_request_new_certificate_alert_description),
                    getString(R.string.confirm),
                    {
                        analyticsLogger.logEvent(
                            AnalyticsEvents.DsiJobSigningNewCertConfirmDialogEvent(),
                            AnalyticsScreens.DsiJobSigningScreen()
                        )
                        viewModel.onRevokeContractSelected()
                    },
                    null,
                    { },
                    DialogType.ALERT
                )
            }

            is DsiSigningsEvent.ShowCertificateRevokedDialog -> {
                DialogUtils.alert(
                    this,
                    getString(R.string.pki_to_many_wrong_password_input),
                    { viewModel.onRevokeContractSelected() },
                    DialogType.ERROR
                )
            }

            is DsiSigningsEvent.ShowTryAgainLaterError -> {
                showTryAgainMessageAndQuit()
            }

            is DsiSigningsEvent.ShowCheckReadDocumentsDialog -> {
                // Acknowledging the notice unchecks the agreement box.
                DialogUtils.alert(
                    this,
                    getString(R.string.pki_document_is_readed_disclaimer_info_alert),
                    { binding.agreementCheckBox.isChecked = false },
                    DialogType.INFO
                )
            }

            // Matched without is because these two events are compared by equality rather than by
            // type.
            DsiSigningsEvent.IssueNewCertificate -> {
                goToNewCertificateIssue()
            }

            is DsiSigningsEvent.ShowSigningError -> {
                showSigningErrorMessage(event.errorCode)
            }

            DsiSigningsEvent.ShowSigningSuccess -> {
                showSuccessAndFinish()
            }

            is DsiSigningsEvent.ShowMaxStatusChecksDialog -> {
                showMaxStatusChecksDialog()
            }
        }
    }

    /**
     * A null list is sent as an empty list; finish removes this screen so going back does not
     * return to it.
     */
    private fun goToNewCertificateIssue() {
        startActivity(DsiPersonalDataActivity.buildIntent(this, signingId, documents ?: listOf()))
        finish()
    }

    /**
     * Each listener logs its analytics event first and then hands the action to the view model or
     * navigation.
     */
    private fun initListeners() {
        binding.certificateDetailsCard.setThrottlingClickListener {
            analyticsLogger.logEvent(
                AnalyticsEvents.DsiJobSigningCertDetailsEvent(),
                AnalyticsScreens.DsiJobSigningScreen()
            )
            viewModel.onShowCertificateDetails()
        }

        binding.cancelButton.setThrottlingClickListener {
            analyticsLogger.logEvent(
                AnalyticsEvents.DsiJobSigningCancelEvent(),
                AnalyticsScreens.DsiJobSigningScreen()
            )
            toContractListActivity()
        }

        // OR keeps the existing paint flags and only adds underlining.
        binding.forgotPassword.paintFlags = binding.forgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.forgotPassword.setThrottlingClickListener {
            analyticsLogger.logEvent(
                AnalyticsEvents.DsiJobSigningForgetPwdEvent(),
                AnalyticsScreens.DsiJobSigningScreen()
            )
            viewModel.onForgotPassword()
        }

        binding.passwordInput.inputChangedListener = {
            viewModel.onPasswordChanged(it)
        }
        binding.passwordInput.setImeAction(EditorInfo.IME_ACTION_DONE)
        // Only the DONE action hides the keyboard; other action ids are ignored.
        binding.passwordInput.setOnEditorActionListener {
            if (it == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideKeyboard(binding.passwordInput)
            }
        }

        // Logs on every toggle, unchecking included, and forwards the new state.
        binding.agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            analyticsLogger.logEvent(
                AnalyticsEvents.DsiJobSigningDisclaimerEvent(),
                AnalyticsScreens.DsiJobSigningScreen()
            )
            viewModel.onDisclaimerChecked(isChecked)
        }

        binding.confirmButton.setThrottlingClickListener {
            analyticsLogger.logEvent(
                AnalyticsEvents.DsiJobSigningConfirmEvent(),
                AnalyticsScreens.DsiJobSigningScreen()
            )
            // Sends the id read in onCreate, which is 0 if the extra was missing.
            viewModel.onSignContract(signingId)
        }
    }

    /**
     * The activity finishes only from the dialog callback, after the message is acknowledged.
     */
    private fun showTryAgainMessageAndQuit() {
        showMessage(
            getString(R.string.pki_unexpected_error_message),
            { finish() },
            DialogType.ERROR
        )
    }

    private fun showMaxStatusChecksDialog() {
        showMessage(
            getString(R.string.dsi_sign_document_in_progress_info_message),
            { finish() },
            DialogType.INFO
        )
    }

    /**
     * Plain wrong-password codes show an error and clear the input but keep the screen; locked
     * codes start revocation from the dialog callback; any other code returns to the contract
     * list. Example: INVALID_PASSWORD leaves the user here with an empty password field.
     */
    private fun showSigningErrorMessage(errorCode: String) {
        when (errorCode) {
            DsiErrorCodes.PKI_INVALID_PASSWORD.errorCode, DsiErrorCodes.INVALID_PASSWORD.errorCode -> {
                DialogUtils.showError(
                    this,
                    DsiErrorCodes.errorCodeMessage(this, errorCode),
                    null,
                    DialogType.ERROR
                )
                binding.passwordInput.clearInput()
            }

            DsiErrorCodes.PKI_INVALID_PASSWORD_CERTIFICATE_LOCKED.errorCode, DsiErrorCodes.INVALID_PASSWORD_CERTIFICATE_LOCKED.errorCode -> {
                DialogUtils.showError(
                    this,
                    DsiErrorCodes.errorCodeMessage(this, errorCode),
                    {
                        viewModel.onRevokeContractSelected()
                    },
                    DialogType.ERROR
                )
            }

            else -> {
                DialogUtils.showError(
                    this,
                    DsiErrorCodes.errorCodeMessage(this, errorCode),
                    { toContractListActivity() },
                    DialogType.ERROR
                )
            }
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP clears activities above an existing success screen in the task and
     * delivers the intent to that instance instead of creating a new one.
     */
    private fun showSuccessAndFinish() {
        startActivity(
            DsiSigningsSuccessInfoActivity.buildIntent(this, true).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        )
        finish()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            toContractListActivity()
        }
    }

    /**
     * Clearing first keeps repeated state updates from adding duplicate rows.
     */
    private fun setBankingDocuments() {
        binding.documentsContainer.removeAllViews()
        // Example: signatures [bank, bank] are skipped, [bank, non-bank] are listed, and an empty
        // list is listed.
        documents?.forEach { signature ->
            // Documents without signatures or with at least one non-bank signer are listed
            if (signature.signatures.any { !it.isBankSigner } || signature.signatures.isEmpty()) {
                DocumentLinkView(this).apply {
                    label = signature.title
                    // Start label comes from the document itself: must-read and unread shows the
                    // unread badge, must-read and read shows the read badge, anything else hides
                    // the label.
                    when {
                        signature.mustRead && signature.isDocumentRead.not() -> setMustReadLabel(this)
                        signature.mustRead && signature.isDocumentRead -> setReadLabel(this)
                        else -> readLabelContainer = false
                    }
                    // A readDocuments entry with the same title overrides the start label;
                    // documents that share a title all take the same override.
                    readDocuments.find { document -> document.title == signature.title }?.let {
                        if (it.isDocumentRead.not()) setMustReadLabel(this) else setReadLabel(this)
                    }

                    setThrottlingClickListener {
                        analyticsLogger.logEvent(
                            AnalyticsEvents.DsiJobSigningDocumentPreviewEvent(),
                            AnalyticsScreens.DsiJobSigningScreen()
                        )
                        // The launcher's result sends the returned document to
                        // updateItemReadStatus, which leads to a new state and a redraw.
                        registerDocumentLauncher.launch(
                            DsiDocumentDetailsActivity.buildIntent(
                                context, signingId, signature, signature.mustRead
                            )
                        )
                    }
                }.also {
                    binding.documentsContainer.addView(it)
                    // A spacer follows every document row.
                    binding.documentsContainer.addView(HeaderCellEmptySmall(this))
                }
            }
        }
    }

    /**
     * Shows the label container with the unread icon, text and color; setReadLabel below differs
     * only in icon, text and color.
     */
    private fun setMustReadLabel(documentLinkView: DocumentLinkView) {
        documentLinkView.run {
            readLabelContainer = true
            readIcon = ContextCompat.getDrawable(context, R.drawable.dsi_unread_icon)!!
            readLabelText = getString(R.string.pki_document_unread)
            TextViewUtils.setTextStyleFromResources(
                readLabelTxt,
                R.color.dsi_must_read_label,
                R.dimen.text_size_small_13,
                R.dimen.line_spacing_extra_1x
            )
        }
    }

    private fun setReadLabel(documentLinkView: DocumentLinkView) {
        documentLinkView.run {
            readLabelContainer = true
            readIcon = ContextCompat.getDrawable(context, R.drawable.dsi_read_icon)!!
            readLabelText = getString(R.string.pki_document_read)
            TextViewUtils.setTextStyleFromResources(
                readLabelTxt,
                R.color.dsi_read_label,
                R.dimen.text_size_small_13,
                R.dimen.line_spacing_extra_1x
            )
        }
    }

    private fun initUI() {
        binding.root.isVisible = true
        binding.agreementCheckBox.setLabel(getString(R.string.pki_document_disclaimer_text))
        binding.agreementCheckBox.setTextSize(CHECKBOX_TEXT_SIZE)
    }

    /**
     * Back finishes this screen directly, while the toolbar and cancel button go to the contract
     * list instead.
     */
    private fun navigateBack() {
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    private fun showDocument(documentUrl: String) {
        val intent = IntentUtils.getPdfDocumentPreviewIntent(documentUrl)
        resolveIntent(intent)
    }

    /**
     * Always draws exactly one certification document row followed by a spacer, and makes the
     * section title visible.
     */
    private fun showFinaDocuments() {
        binding.finaDocumentsContainer.removeAllViews()
        binding.finaDocumentsContainerTitle.visibility = View.VISIBLE

        binding.finaDocumentsContainer.addView(
            DocumentLinkView(this).apply {
                label = getString(R.string.pki_certification_services_contract)
                setMustReadLabel(this)

                readLabelContainer = false

                // Here the else branches cannot run, because the two conditions above them cover
                // both Boolean values.
                when {
                    isFinaDocumentRead.not() -> {
                        setMustReadLabel(this)
                    }

                    isFinaDocumentRead -> {
                        setReadLabel(this)
                    }

                    else -> {
                        readLabelContainer = false
                    }
                }

                when {
                    userReadFinaDocuments.not() -> {
                        setMustReadLabel(this)
                    }

                    userReadFinaDocuments -> {
                        setReadLabel(this)
                    }

                    else -> {
                        readLabelContainer = false
                    }
                }

                setThrottlingClickListener {
                    // Its result sets isFinaDocumentRead and passes it to
                    // updateFinaItemReadStatus.
                    registerFinaDocumentLauncher.launch(DsiFinaDocumentDetailsActivity.buildIntent(context))
                }
            }
        )
        binding.finaDocumentsContainer.addView(
            HeaderCellEmptySmall(this)
        )
    }

    /**
     * CLEAR_TOP with SINGLE_TOP returns to an existing contract list instance in the task, and
     * finish removes this screen.
     */
    private fun toContractListActivity() {
        Intent(this, DsiActiveContractListActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }.also { startActivity(it) }
        finish()
    }

    companion object {

        private const val EXTRA_SIGNING_ID = "signing_id"
        private const val EXTRA_CERTIFICATE_STATUS = "certificate_status"
        private const val EXTRA_CONTRACT_DOCUMENTS = "contract_documents"
        private const val EXTRA_DOCUMENT_PDF = "document_pdf"
        private const val EXTRA_FINA_DOCUMENT_PDF = "fina_document_pdf"
        private const val REQUEST_CODE_DSI_BOTTOM_SHEET: String = "dsi_request"
        private const val REQUEST_SHOW_SUCCESS: String = "showSuccess"
        private const val CHECKBOX_TEXT_SIZE: Int = 13
        /**
         * Action codes compared against the results of the bottom sheets: 635 for the link click,
         * 345 for the success sheet.
         */
        private const val ACTION_CODE_URI_CLICKED = 635
        private const val ACTION_FINISH_OK = 345
        private const val PKI_PROFILE_URL =
            "http://rdc.fina.hr/dokumentacija/Profili_certifikata_eIDAS_20200405.pdf"

        /**
         * The documents list must be an ArrayList at runtime, because it is cast for
         * putParcelableArrayListExtra; onCreate reads all three extras back.
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            signingId: Int,
            documents: List<DocumentUI>,
            certificateStatus: String
        ) = Intent(context, DsiSigningsActivity::class.java).apply {
            putExtra(EXTRA_SIGNING_ID, signingId)
            putExtra(EXTRA_CERTIFICATE_STATUS, certificateStatus)
            putParcelableArrayListExtra(EXTRA_CONTRACT_DOCUMENTS, documents as ArrayList<DocumentUI>)
        }
    }
}
