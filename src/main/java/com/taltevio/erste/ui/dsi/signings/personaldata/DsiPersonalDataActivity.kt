/*
 * Shows the bank user's personal and identity-document data, links to information PDFs and an
 * agreement checkbox that controls the confirm button. onCreate reads the signing id and contract
 * documents from the extras written by buildIntent. Each state from the view model goes through
 * handleState, which redraws the screen and caches bankUserInfo so a confirm click can pass it to
 * viewModel.createNewUser. The view model replies through handleEvent: it either opens password
 * definition with the stored signing id, the documents and the returned certificate details, or
 * shows an error dialog that finishes the activity.
 */
package com.taltevio.erste.ui.dsi.signings.personaldata

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityDsiPersonalDataBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.contracts.DsiActiveContractListActivity
import com.taltevio.erste.ui.dsi.files.document.DsiDocumentDetailsActivity
import com.taltevio.erste.ui.dsi.signings.password.DsiPasswordDefinitionActivity
import com.taltevio.erste.ui.payments.formatDsiDate
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.bottomsheet.EbcBottomSheet
import com.taltevio.erste.ui.shared.views.DocumentLinkView
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmpty
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

class DsiPersonalDataActivity : BaseMvvmActivity<DsiPersonalDataState, DsiPersonalDataEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: DsiPersonalDataViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Created once, on first use of binding; NONE skips locking, so it relies on being touched
     * from one thread only.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDsiPersonalDataBinding.inflate(layoutInflater)
    }

    /**
     * Null until the first handleState call, so a confirm click before any state arrives does
     * nothing.
     */
    private var bankUserInfo: DsiBankUserInfoUI? = null

    /**
     * Stays 0 when the extra is absent, because that is the default passed to getIntExtra.
     */
    private var signingId: Int = 0
    /**
     * Set in onCreate, where the !! throws if the intent lacks the documents extra, so callers
     * should start this screen through buildIntent.
     */
    private lateinit var documents: List<DocumentUI>

    /**
     * Each read builds a new spacer view with a height of spacing_2x, because a View can have only
     * one parent and every document link needs its own spacer.
     */
    private val headerCellEmpty: HeaderCellEmpty
        get() = HeaderCellEmpty(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.spacing_2x)
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signingId = intent.getIntExtra(EXTRA_SIGNING_ID, 0)
        documents = intent.getParcelableArrayListExtra(EXTRA_CONTRACT_DOCUMENTS)!!

        // The back callback is registered with this activity as lifecycle owner, so it is removed
        // when the activity is destroyed.
        navigateBack()
        initToolbar()
        initListeners()

        binding.emailCell.labelTextColor = ContextCompat.getColor(this, R.color.bg_transaction_blue)
        binding.emailCell.valueTextColor = ContextCompat.getColor(this, R.color.dark_blue)
    }

    private fun initListeners() {
        binding.emailCell.setActionClickListener {
            showEmailChangeInfo()
        }

        binding.confirmButton.setThrottlingClickListener {
            analyticsLogger.logEvent(
                event = AnalyticsEvents.DsiFinaCertificateIssueConfirmEvent(),
                screen = AnalyticsScreens.DsiCertificateIssueScreen()
            )
            bankUserInfo?.let {
                viewModel.createNewUser(it)
            }
        }

        binding.cancelButton.setThrottlingClickListener {
            analyticsLogger.logEvent(
                event = AnalyticsEvents.DsiFinaCertificateIssueCancelEvent(),
                screen = AnalyticsScreens.DsiCertificateIssueScreen()
            )
            toContractListActivity()
        }

        // Logs the disclaimer event on every toggle, both checking and unchecking; the button's
        // enabled flag then comes back through the state's continueEnabled.
        binding.agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            analyticsLogger.logEvent(
                event = AnalyticsEvents.DsiFinaCertificateIssueDisclaimerEvent(),
                screen = AnalyticsScreens.DsiCertificateIssueScreen()
            )
            viewModel.onAgreementCheckboxChanged(isChecked)
        }
    }

    private fun initToolbar() {
        // The toolbar close goes to the contract list, while system back only finishes; both log
        // the same close event.
        binding.toolbar.setNavigationOnClickListener {
            analyticsLogger.logEvent(
                event = AnalyticsEvents.DsiFinaCertificateIssueCloseEvent(),
                screen = AnalyticsScreens.DsiCertificateIssueScreen()
            )
            toContractListActivity()
        }
    }

    private fun navigateBack() {
        onBackPressedDispatcher.addCallback(this) {
            analyticsLogger.logEvent(
                event = AnalyticsEvents.DsiFinaCertificateIssueCloseEvent(),
                screen = AnalyticsScreens.DsiCertificateIssueScreen()
            )
            // Only pops this screen, unlike cancel and toolbar close, which jump back to the
            // contract list.
            finish()
        }
    }

    override fun provideBaseViewModel(): BaseViewModel<DsiPersonalDataState, DsiPersonalDataEvent> = viewModel

    override val binding: ActivityDsiPersonalDataBinding
        get() = viewBinding

    /**
     * The when covers both subclasses of the sealed event class.
     */
    override fun handleEvent(event: DsiPersonalDataEvent) {
        when (event) {
            DsiPersonalDataEvent.ShowTryAgainLaterError -> showTryAgainMessageAndQuit()
            is DsiPersonalDataEvent.ContinueToPasswordDefinition ->
                startActivity(
                    DsiPasswordDefinitionActivity.buildIntent(
                        this,
                        signingId,
                        documents,
                        event.certificateDetails
                    )
                )
        }
    }

    @Suppress("LongMethod")
    override fun handleState(state: DsiPersonalDataState) {
        binding.root.visibility = View.VISIBLE
        // Cached here for the confirm click, which reads this field rather than the state.
        bankUserInfo = state.bankUserInfo

        binding.nameAndSurname.setValue("${state.bankUserInfo.firstName} ${state.bankUserInfo.lastName}")
        binding.oib.setValue(state.bankUserInfo.fiscalNumber)
        // Street name, number, postal number and town are joined, so "Main", "5", "10000" and
        // "Town" show as "Main 5, 10000 Town".
        binding.address.setValue(
            "${state.bankUserInfo.addressStreetName} ${state.bankUserInfo.addressStreetNumber}, " +
                "${state.bankUserInfo.postalNumber} ${state.bankUserInfo.townName}"
        )
        binding.identityCard.setValue(state.bankUserInfo.identificationDocumentType)
        binding.identityCardNumber.setValue(state.bankUserInfo.identificationDocumentNumber)
        binding.identityCardExpiryDate.setValue(formatDsiDate(state.bankUserInfo.identificationDocumentValidTo))
        binding.identityCardIssuer.setValue(state.bankUserInfo.identificationDocumentInstitutionIssuer)
        binding.identityCardIssuerCity.setValue(state.bankUserInfo.identificationDocumentTownIssuer)
        binding.identityCardIssuerCountry.setValue(state.bankUserInfo.identificationDocumentCountryIssuer)
        // A null email is shown as an empty value.
        binding.emailCell.value = state.bankUserInfo.email.orEmpty()

        // Cleared first so that a repeated state does not add the links a second time.
        binding.documentsContainer.removeAllViews()
        state.finaInfoDocuments.forEach { fileUI ->
            binding.documentsContainer.addView(
                DocumentLinkView(this).apply {
                    label = fileUI.title
                    setThrottlingClickListener {
                        analyticsLogger.logEvent(
                            event = AnalyticsEvents.DsiFinaCertificateIssueOpenPDFEvent(),
                            screen = AnalyticsScreens.DsiCertificateIssueScreen()
                        )
                        startActivity(
                            DsiDocumentDetailsActivity.buildIntent(context, fileUI.url, false)
                        )
                    }
                }
            )
            // A spacer follows every link, the last one too, so two documents give link, spacer,
            // link, spacer.
            binding.documentsContainer.addView(headerCellEmpty)
        }

        binding.apply {
            // Follows continueEnabled from the state, which starts as false.
            confirmButton.isEnabled = state.continueEnabled
            agreementCheckBox.setLabel(getString(R.string.ebc_pki_sign_disclamer_check_sign_info))
        }
    }

    private fun showEmailChangeInfo() {
        EbcBottomSheet.builder()
            .withTitle(getString(R.string.pki_change_email_info_title))
            .withMessage(getString(R.string.email_change_instructions))
            .show(supportFragmentManager)
    }

    private fun showTryAgainMessageAndQuit() {
        // The activity finishes from the dialog's callback, after the message has been shown.
        showMessage(getString(R.string.pki_unexpected_error_message), { finish() }, DialogType.ERROR)
    }

    private fun toContractListActivity() {
        val intent = Intent(this, DsiActiveContractListActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing contract list in the task is brought back and
        // the activities above it, this one included, are finished, rather than a new copy being
        // created.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    companion object {

        /**
         * These keys tie buildIntent to the reads in onCreate, so both must use the same values.
         */
        private const val EXTRA_SIGNING_ID = "signing id"
        private const val EXTRA_CONTRACT_DOCUMENTS = "contract documents"

        @JvmStatic
        fun buildIntent(context: Context, signingId: Int, documents: List<DocumentUI>): Intent {
            return Intent(
                context,
                DsiPersonalDataActivity::class.java
            ).apply {
                putExtra(EXTRA_SIGNING_ID, signingId)
                // The list is cast rather than copied, so callers must pass an actual ArrayList.
                putParcelableArrayListExtra(EXTRA_CONTRACT_DOCUMENTS, documents as ArrayList<DocumentUI>)
            }
        }
    }
}
