/*
 * Shows a read-only review of the client's personal data during a PKI step and passes user actions
 * to PkiPersonalDataViewModel. handleState rebuilds the retail, corporate and document lists from
 * each PkiPersonalDataState, so every container is cleared before it is refilled. handleEvent
 * turns the retry-later event into an error dialog whose callback cancels the flow. The toolbar
 * and listeners are wired once in onViewCreated. Confirm, cancel, back and checkbox changes go to
 * the view model, while the email cell's action opens an info bottom sheet without involving it.
 */
package com.taltevio.erste.ui.pki.steps.personaldata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.taltevio.erste.R
import com.taltevio.erste.data.models.KeyValueDataMember
import com.taltevio.erste.databinding.FragmentPkiPersonalDataBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.bottomsheet.EbcBottomSheet
import com.taltevio.erste.ui.shared.views.DocumentLinkView
import com.taltevio.erste.ui.shared.views.cells.FormTextInputCell
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmpty
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Fragment containing the list of personal data.
 */
class PkiPersonalDataFragment : BaseMvvmFragment<PkiPersonalDataState, PkiPersonalDataEvent>() {

    override val binding: FragmentPkiPersonalDataBinding by viewBinding(FragmentPkiPersonalDataBinding::bind)

    /**
     * Supplied by PkiPersonalDataModule from a ViewModelProvider owned by this fragment.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: PkiPersonalDataViewModel

    override val layoutRes: Int = R.layout.fragment_pki_personal_data

    companion object {
        /**
         * Creates a new PkiPersonalDataFragment.
         */
        @JvmStatic
        fun newInstance() = PkiPersonalDataFragment()
    }

    /**
     * Builds a new display-only label/value row for each call, because handleState re-creates
     * every row on each state; input and picking are switched off, and the colours match those set
     * on emailCell in onViewCreated.
     */
    private fun getClientDataCell(data: KeyValueDataMember) = FormTextInputCell(requireContext()).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        isInputEnabled = false
        isPickable = false
        label = data.name
        value = data.value
        labelTextColor = ContextCompat.getColor(requireContext(), R.color.bg_transaction_blue)
        valueTextColor = ContextCompat.getColor(requireContext(), R.color.dark_blue)
    }

    /**
     * Inflates with binding.root only for layout params and does not attach, so the caller can add
     * the divider to whichever container it belongs in.
     */
    private fun getDivider() =
        LayoutInflater.from(requireContext()).inflate(R.layout.view_cell_padded_divider, binding.root, false)

    /**
     * Blank spacer of spacing_2x height that separates consecutive document links.
     */
    private fun getHeaderCellEmpty() = HeaderCellEmpty(requireContext()).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.spacing_2x)
        )
    }

    private fun initListeners() {
        binding.run {
            emailCell.setActionClickListener { showEmailChangeInfo() }
            confirmButton.setThrottlingClickListener { viewModel.onContinue() }
            cancelButton.setThrottlingClickListener { viewModel.onCancelFlow() }
            agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onAgreementCheckboxChanged(isChecked)
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackNavigation() }
    }

    private fun showEmailChangeInfo() {
        EbcBottomSheet.builder()
            .withTitle(getString(R.string.pki_change_email_info_title))
            .withMessage(getString(R.string.email_change_instructions))
            .show(parentFragmentManager)
    }

    /**
     * The callback passed to showMessage cancels the whole flow, so this error ends the step
     * rather than allowing a retry here.
     */
    private fun showTryAgainMessageAndQuit() {
        showMessage(
            getString(R.string.error_please_try_again_later),
            {
                viewModel.onCancelFlow()
            },
            DialogType.ERROR
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initListeners()

        binding.emailCell.labelTextColor = ContextCompat.getColor(requireContext(), R.color.bg_transaction_blue)
        binding.emailCell.valueTextColor = ContextCompat.getColor(requireContext(), R.color.dark_blue)
    }

    override fun provideBaseViewModel() = viewModel

    override fun handleEvent(event: PkiPersonalDataEvent) {
        when (event) {
            PkiPersonalDataEvent.ShowTryAgainLaterError -> showTryAgainMessageAndQuit()
        }
    }

    /**
     * Makes the root visible on every state and redraws all lists from scratch, so the state alone
     * decides what is shown.
     */
    override fun handleState(state: PkiPersonalDataState) {
        binding.run {
            root.visibility = View.VISIBLE
            // Clearing first stops rows from piling up across states; two retail entries always
            // produce four children: cell, divider, cell, divider.
            retailContainer.removeAllViews()
            state.retailClientData.forEach {
                retailContainer.addView(getClientDataCell(it))
                retailContainer.addView(getDivider())
            }

            emailCell.value = state.clientEmail

            // show/hide corporate data
            val hideCorporateContent = state.corporateClientData.isNullOrEmpty()
            corporateContainer.visibility = if (hideCorporateContent) View.GONE else View.VISIBLE
            corporateDataHeader.visibility = if (hideCorporateContent) View.GONE else View.VISIBLE

            title.text = getString(
                if (hideCorporateContent) R.string.pki_contract_request_title
                else R.string.pki_contract_request_corporate_title
            )

            // Corporate rows are rebuilt only when shown; when hidden, any earlier children stay
            // in the gone container.
            if (!hideCorporateContent) {
                corporateContainer.removeAllViews()
                state.corporateClientData?.forEach {
                    corporateContainer.addView(getClientDataCell(it))
                    corporateContainer.addView(getDivider())
                }
            }
            agreementCheckBox.setLabel(state.disclaimerText)

            // The documents container is cleared even when clientDocuments is null, which leaves
            // it empty; each link is followed by a spacer.
            documentsContainer.removeAllViews()
            state.clientDocuments?.forEach {
                documentsContainer.addView(
                    DocumentLinkView(requireContext()).also { documentLinkView ->
                        documentLinkView.setDocumentNameAndUrl(
                            requireBaseActivity(),
                            it.key,
                            it.documentUrl
                        )
                    }
                )
                documentsContainer.addView(getHeaderCellEmpty())
            }

            // The confirm button's enabled state comes only from the state, so the checkbox
            // listener affects it only through the view model.
            confirmButton.isEnabled = state.continueEnabled
        }
    }
}
