/*
 * Drives the fund request documents step, with two consent checkboxes, links to documents, a
 * privacy statement and a continue button. Each user action is only passed to the view model as a
 * method call. The view model replies through handleState, which sets the checkbox values and
 * whether continue is enabled, and through handleEvent, which opens a bottom sheet or a URL. Setup
 * runs in onViewCreated because the view binding needs the created view.
 */
package com.taltevio.erste.ui.funds.steps.documents

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentFundRetailDocumentsBinding
import com.taltevio.erste.extensions.getColorCompat
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.shared.CustomClickableSpan
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.Basket
import com.taltevio.erste.ui.shared.utils.IntentUtils
import com.taltevio.erste.ui.shared.utils.bottomsheet.EbcBottomSheet
import javax.inject.Inject

class FundRetailDocumentsFragment :
    BaseMvvmFragment<FundRetailDocumentsState, FundRetailDocumentsEvent>() {

    override val layoutRes = R.layout.fragment_fund_retail_documents
    override val binding: FragmentFundRetailDocumentsBinding by viewBinding(
        FragmentFundRetailDocumentsBinding::bind
    )

    /**
     * Injected under the ViewModelInjection qualifier, which FundRetailDocumentsModule fills from
     * a ViewModelProvider tied to this fragment.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: FundRetailDocumentsViewModel
    override fun provideBaseViewModel(): FundRetailDocumentsViewModel =
        viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        initDocumentsCheckbox()
        initRequestWarningLink()
        initListeners()
    }

    /**
     * Builds the checkbox label from the read-all text and adds the general-terms phrase as a
     * bold, blue clickable span that notifies the view model when tapped.
     */
    private fun initDocumentsCheckbox() {
        val text = Basket(getString(R.string.fund_request_read_all))
            .add(
                getString(R.string.general_terms_objective),
                CustomClickableSpan(
                    requireContext().getColorCompat(R.color.erste_blue),
                    Typeface.DEFAULT_BOLD,
                    false
                ) {
                    viewModel.onGeneralTermsSelected()
                }
            )
            .grab()
        binding.documentsCheckbox.setLabel(text)
        // Without a link movement method on the label, taps would not reach the clickable span.
        binding.documentsCheckbox.setLinkMovementMethod()
    }

    private fun initRequestWarningLink() {
        val warning = Basket(getString(R.string.fund_request_warning))
            .add(
                "www.fundhouse.example",
                CustomClickableSpan(
                    requireContext().getColorCompat(R.color.erste_blue),
                    Typeface.DEFAULT_BOLD,
                    false
                ) {
                    showUrl(HTTPS_PREFIX + "www.fundhouse.example")
                }
            )
            .grab()
        binding.requestWarningCell.setText(warning)
        // LinkMovementMethod lets the span in this TextView receive touches. Without it the link
        // would show but do nothing.
        binding.requestWarningCell.movementMethod = LinkMovementMethod()
    }

    /**
     * Clicks on the document rows do not open anything here. The view model decides what to show
     * and sends a ShowDocument or ShowPrivacyStatement event back.
     */
    private fun initListeners() {
        binding.documentsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onDocumentsCheckChanged(isChecked)
        }
        binding.warningCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onWarningCheckChanged(isChecked)
        }
        binding.privacyStatement.setThrottlingClickListener {
            viewModel.onPrivacyStatementSelected()
        }
        binding.keyInformationDocument.setThrottlingClickListener {
            viewModel.onKeyInformationDocumentSelected()
        }
        binding.prospectusDocument.setThrottlingClickListener {
            viewModel.onProspectusDocumentSelected()
        }
        binding.estimationsOfCosts.setThrottlingClickListener {
            viewModel.onEstimationOfCostsSelected()
        }
        binding.privacyDocument.setThrottlingClickListener {
            viewModel.onPrivacyDocumentSelected()
        }
        binding.continueBtn.setThrottlingClickListener {
            viewModel.onContinue()
        }
    }

    /**
     * Shows the statement text in a bottom sheet titled with the GDPR statement string, on the
     * parent fragment manager.
     */
    private fun showPrivacyStatement(statement: String) {
        EbcBottomSheet.builder()
            .withTitle(getString(R.string.gdpr_statement))
            .withMessage(statement)
            .show(parentFragmentManager)
    }

    /**
     * Builds a custom tabs intent and hands it, with its start animation bundle, to the host
     * activity. If baseActivity is null, nothing opens.
     */
    private fun showUrl(url: String) {
        val intent = IntentUtils.getCustomTabsIntent(requireContext(), url)
        baseActivity?.resolveIntent(intent.intent, intent.startAnimationBundle)
    }

    /**
     * There is one branch for each event subclass, so a new event type needs its own branch here.
     */
    override fun handleEvent(event: FundRetailDocumentsEvent) {
        when (event) {
            is FundRetailDocumentsEvent.ShowPrivacyStatement -> showPrivacyStatement(event.statement)
            is FundRetailDocumentsEvent.ShowDocument -> {
                showUrl(event.documentUrl)
            }
        }
    }

    /**
     * The whole state is applied on every call, and the continue button's enabled flag is taken
     * from the state rather than worked out from the checkboxes here.
     */
    override fun handleState(state: FundRetailDocumentsState) {
        binding.documentsCheckbox.setChecked(state.documentsChecked)
        binding.warningCheckbox.setChecked(state.warningChecked)
        binding.continueBtn.isEnabled = state.continueEnabled
    }

    companion object {
        fun newInstance() = FundRetailDocumentsFragment()
        private const val HTTPS_PREFIX = "https://"
    }
}
