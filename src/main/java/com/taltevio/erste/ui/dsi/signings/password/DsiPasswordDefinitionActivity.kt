/*
 * Collects and confirms a new password for a certificate during a document signing, then sends the
 * user on to signing. The three intent extras are read once in initUI into fields that later
 * handlers reuse. User input (password fields, disclaimer checkbox, buttons) is forwarded to
 * DsiPasswordDefinitionViewModel. The view model answers through handleState, which only toggles
 * the confirm button, and through one-off events that handleEvent turns into navigation, bottom
 * sheets or inline errors.
 */
package com.taltevio.erste.ui.dsi.signings.password

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityDsiPasswordDefinitionBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.contracts.DsiActiveContractListActivity
import com.taltevio.erste.ui.dsi.signings.DsiBottomSheet
import com.taltevio.erste.ui.dsi.signings.DsiClientInitialData
import com.taltevio.erste.ui.dsi.signings.DsiPasswordRulesBottomSheet
import com.taltevio.erste.ui.dsi.signings.contractsignings.DsiSigningsActivity
import com.taltevio.erste.ui.payments.formatCertificateExpiryDate
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.IntentUtils
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import androidx.core.content.ContextCompat
import javax.inject.Inject

class DsiPasswordDefinitionActivity : BaseMvvmActivity<DsiPasswordDefinitionState, DsiPasswordDefinitionEvent>() {

    companion object {
        private const val EXTRA_SIGNING_ID = "signing id"
        private const val EXTRA_CONTRACT_DOCUMENTS = "contract documents"
        private const val EXTRA_CERTIFICATE_DETAILS = "certificate details"
        private const val ACTION_CODE_URI_CLICKED = 635
        private const val REQUEST_CODE_DSI_BOTTOM_SHEET = "pki_request"
        private const val REQUEST_CODE_DSI_BOTTOM_SHEET_PWD_RULE = "pki_request_pwd_rule"

        /**
         * Builds the launch intent. The documents list is cast to ArrayList so it can go in as a
         * parcelable array list, so callers must pass an ArrayList instance. initUI reads all
         * three extras back under the same keys.
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            signingId: Int,
            documents: List<DocumentUI>?,
            certificateDetails: DsiClientInitialData?
        ): Intent =
            Intent(context, DsiPasswordDefinitionActivity::class.java).apply {
                putExtra(EXTRA_SIGNING_ID, signingId)
                putParcelableArrayListExtra(
                    EXTRA_CONTRACT_DOCUMENTS,
                    documents as ArrayList<out Parcelable>
                )
                putExtra(
                    EXTRA_CERTIFICATE_DETAILS,
                    certificateDetails
                )
            }
    }

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    @ViewModelInjection
    lateinit var viewModel: DsiPasswordDefinitionViewModel

    /**
     * Defaults to 0 when the extra is absent, because initUI reads it with
     * getIntExtra(EXTRA_SIGNING_ID, 0).
     */
    private var signingId = 0
    private var documents: MutableList<DocumentUI>? = null
    private var certificateDetails: DsiClientInitialData? = null
    /**
     * The lazy delegate is created without synchronisation, so the binding must only be touched
     * from the main thread.
     */
    override val binding: ActivityDsiPasswordDefinitionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDsiPasswordDefinitionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read in initUI, which runs before initPasswordInputs. The password
        // listeners never read those fields, so they do not depend on that order.
        super.onCreate(savedInstanceState)
        initToolbar()
        initUI()
        navigateBack()
        initPasswordInputs()
    }

    override fun provideBaseViewModel(): BaseViewModel<DsiPasswordDefinitionState, DsiPasswordDefinitionEvent> =
        viewModel

    override fun handleEvent(event: DsiPasswordDefinitionEvent) {
        when (event) {
            is DsiPasswordDefinitionEvent.ContinueToSigningDocument -> {
                // Forwards the signing id, the documents (an empty list if none were read) and the
                // status of the newly issued certificate to the next screen.
                startActivity(
                    DsiSigningsActivity.buildIntent(
                        this,
                        signingId,
                        documents.orEmpty(),
                        event.newCertificate.cloudUserCertificate.status
                    )
                )
            }
            is DsiPasswordDefinitionEvent.ShowPasswordRules -> {
                DsiPasswordRulesBottomSheet
                    .builder()
                    .show(supportFragmentManager, REQUEST_CODE_DSI_BOTTOM_SHEET_PWD_RULE)
            }
            is DsiPasswordDefinitionEvent.ShowPasswordsAreNotTheSame -> {
                // showValidationError clears both password fields, so the user must retype both.
                showValidationError(
                    message = getString(
                        R.string.pki_password_do_not_match
                    )
                )
                binding.passwordInput.requestFocus()
            }
            is DsiPasswordDefinitionEvent.ShowPasswordNotSecure -> {
                showValidationError(
                    message = getString(
                        R.string.pki_incorrect_password_info
                    )
                )
            }
            is DsiPasswordDefinitionEvent.ShowTryAgainLaterError -> {
                showTryAgainMessageAndQuit()
            }
        }
    }

    /**
     * Only continueEnabled is rendered. Errors and navigation arrive as events, not state.
     */
    override fun handleState(state: DsiPasswordDefinitionState) {
        with(binding) {
            confirmButton.isEnabled = state.continueEnabled
        }
    }

    private fun hideValidationError() {
        binding.errorText.visibility = View.GONE
    }

    private fun initPasswordInputs() {
        // Each keystroke result first hides any visible error, so an old message never sits next
        // to new input.
        binding.passwordInput.passwordEnteredListener = {
            hideValidationError()
            viewModel.onPasswordEntered(it)
        }

        binding.passwordRepeat.passwordEnteredListener = {
            hideValidationError()
            viewModel.onRepeatedPasswordEntered(it)
        }

        binding.passwordInput.setImeAction(EditorInfo.IME_ACTION_NEXT)
        binding.passwordRepeat.setImeAction(EditorInfo.IME_ACTION_DONE)

        // Pressing Next on the first field moves focus to the repeat field. Pressing Done on the
        // repeat field closes the keyboard without submitting, so confirming still needs the
        // button.
        binding.passwordInput.setOnEditorActionListener { actionId ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.passwordRepeat.requestFocus()
            }
        }

        binding.passwordRepeat.setOnEditorActionListener { actionId ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideKeyboard(binding.passwordRepeat)
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.setThrottlingClickListener {
            finish()
        }
    }

    private fun initUI() {
        signingId = intent.getIntExtra(EXTRA_SIGNING_ID, 0)
        // Both extras are required. The !! and getParcelableOrThrow make the screen fail at
        // start-up rather than later if either one is missing.
        documents = intent.getParcelableArrayListExtra<DocumentUI>(EXTRA_CONTRACT_DOCUMENTS)!!
        certificateDetails =
            intent.getParcelableOrThrow<DsiClientInitialData>(EXTRA_CERTIFICATE_DETAILS)
        showBasicCertificateDetails(certificateDetails!!)

        with(binding) {
            warningText.text = SpannedString(
                SpannableStringBuilder().apply {
                    // append here resolves to the enclosing SpannableStringBuilder, not to the
                    // StyleSpan. So the bold prefix text is added first, and setSpan covers
                    // exactly 0 until its length. For example, a 12-character prefix is bolded as
                    // 0 to 12.
                    val label = StyleSpan(Typeface.BOLD).apply {
                        append(getString(R.string.pki_password_remember_info_description_prefix))
                    }
                    setSpan(label, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    // The description resource starts with a %s placeholder, which is stripped
                    // here. The prefix was already added as bolded text instead of being formatted
                    // into the string.
                    append(
                        getString(R.string.pki_password_remember_info_description)
                            .removePrefix("%s")
                    )
                }
            )

            ContextCompat.getDrawable(
                this@DsiPasswordDefinitionActivity,
                R.drawable.ic_info_blue
            )?.let {
                passwordInput.setLabelCompatDrawableIcon(it)
            }

            disclaimerCheckbox.setLabel(getString(R.string.pki_user_certificate_disclamer_info_label))

            certificateDetailsCard.setThrottlingClickListener {
                analyticsLogger.logEvent(
                    event = AnalyticsEvents.DsiFinaPwdCertificateDetailsEvent(),
                    screen = AnalyticsScreens.DsiFinaCertificatePwdIssueScreen()
                )

                showCertificateDetails()
            }

            // The info icon on the first field asks the view model to toggle the rules. The bottom
            // sheet is shown only when the view model emits ShowPasswordRules.
            passwordInput.infoClickListener = {
                analyticsLogger.logEvent(
                    event = AnalyticsEvents.DsiFinaPwdInfoEvent(),
                    screen = AnalyticsScreens.DsiFinaCertificatePwdIssueScreen()
                )

                viewModel.togglePasswordRules()
            }

            confirmButton.setThrottlingClickListener {
                analyticsLogger.logEvent(
                    event = AnalyticsEvents.DsiFinaConfirmPwdEvent(),
                    screen = AnalyticsScreens.DsiFinaCertificatePwdIssueScreen()
                )

                viewModel.onContinue()
            }

            // The checkbox state goes to the view model, which presumably decides continueEnabled
            // together with the passwords.
            disclaimerCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onDisclaimerChecked(isChecked)
            }

            // Cancel leaves the whole signing flow for the contract list instead of just finishing
            // this screen.
            cancelButton.setThrottlingClickListener {
                analyticsLogger.logEvent(
                    event = AnalyticsEvents.DsiFinaCancelPwdEvent(),
                    screen = AnalyticsScreens.DsiFinaCertificatePwdIssueScreen()
                )

                toContractListActivity()
            }
        }
    }

    private fun navigateBack() {
        // Back, like the toolbar, simply finishes this activity, returning to whatever started it.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    /**
     * Fills the summary card from the initial data. contractDetailsList must have at least one
     * entry, because index 0 supplies the certificate name. A missing email or validity date shows
     * as an empty string.
     */
    private fun showBasicCertificateDetails(certificateDetails: DsiClientInitialData) {
        binding.apply {
            certificateName.text =
                getString(
                    R.string.pki_certificate_format,
                    certificateDetails.contractDetailsList[0].value
                )
            clientInfo.text = certificateDetails.fullNameAndLocation
            email.text = certificateDetails.userData?.email.orEmpty()
            issuerName.text = getString(R.string.pki_issuer_fina)
            certificateValidTime.text =
                getString(
                    R.string.pki_cert_valid_to,
                    formatCertificateExpiryDate(certificateDetails.userData?.documentValidTo.orEmpty())
                )
        }
    }

    private fun showCertificateDetails() {
        // Each key/value pair of the contract details becomes one "key=value" line in the sheet. A
        // null list or null details give an empty list.
        DsiBottomSheet.builder()
            .withTitle(
                title = getString(R.string.pki_certificate_details_title)
            )
            .withClientInfoList(
                certificateDetails?.contractDetailsList?.map { "${it.key}=${it.value}" }
                    ?: emptyList()
            )
            .withEmail(certificateDetails?.email ?: "")
            .withMoreInfoUri(
                "http://rdc.fina.hr/dokumentacija/Profili_certifikata_eIDAS_20200405.pdf"
            )
            .withUriClickedAction(ACTION_CODE_URI_CLICKED)
            .show(
                supportFragmentManager,
                REQUEST_CODE_DSI_BOTTOM_SHEET
            )
        // The listener is registered on each open under the same request key, which replaces the
        // previous one in FragmentManager. It is tied to this activity's lifecycle, so it is
        // dropped when the activity is destroyed.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_CODE_DSI_BOTTOM_SHEET,
            this
        ) { _, bundle ->
            val action = with(DsiBottomSheet.ResultOptions) { bundle.actionCode }
            // Only ACTION_CODE_URI_CLICKED is handled. Any other action code from the sheet is
            // ignored.
            when (action) {
                ACTION_CODE_URI_CLICKED -> {
                    showDocument("http://rdc.fina.hr/dokumentacija/Profili_certifikata_eIDAS_20200405.pdf")
                }
            }
        }
    }

    /**
     * Builds a PDF preview intent for the URL and passes it to resolveIntent.
     */
    private fun showDocument(documentUrl: String) {
        val pdfIntent = IntentUtils.getPdfDocumentPreviewIntent(documentUrl)
        resolveIntent(pdfIntent)
    }

    private fun showTryAgainMessageAndQuit() {
        // The error dialog finishes the activity from its callback, so the user cannot retry from
        // this screen.
        showMessage(
            getString(R.string.pki_unexpected_error_message),
            { finish() },
            DialogType.ERROR
        )
    }

    private fun showValidationError(message: String) {
        with(binding) {
            errorText.text = message
            errorText.visibility = View.VISIBLE

            passwordInput.clearInput()
            passwordRepeat.clearInput()
            passwordInput.requestFocus()

            // Scrolls so the top of the first password field is visible after the fields are
            // cleared and it takes focus.
            scrollView.smoothScrollTo(0, passwordInput.top)
        }
    }

    private fun toContractListActivity() {
        val intent = Intent(this, DsiActiveContractListActivity::class.java).apply {
            // With CLEAR_TOP and SINGLE_TOP, an existing contract list instance is brought to the
            // front and every activity above it, including this one, is closed. That is why finish
            // is not called here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }
}
