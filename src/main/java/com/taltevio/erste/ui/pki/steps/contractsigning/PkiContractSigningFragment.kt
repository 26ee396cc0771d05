/*
 * Drives the screen where a user signs contract documents with their certificate password. User
 * input (password edits, the agreement checkbox, taps on cancel, forgot-password, certificate
 * details and confirm) goes straight to the view model, and the fragment keeps no copy of it. The
 * view model answers in two ways: a state, which handleState redraws in full, and one-time events,
 * which handleEvent turns into dialogs, a bottom sheet or a file viewer. onViewCreated attaches
 * the listeners once, while state renders can happen many times. When any error arrives, the
 * password field is also cleared.
 */
package com.taltevio.erste.ui.pki.steps.contractsigning

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPkiContractSigningBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.showFile
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.pki.PkiBottomSheet
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ErrorState
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import com.taltevio.erste.ui.shared.views.DocumentLinkView
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmpty
import javax.inject.Inject

class PkiContractSigningFragment : BaseMvvmFragment<PkiContractSigningState, PkiContractSigningEvent>() {

    override val binding: FragmentPkiContractSigningBinding by viewBinding(FragmentPkiContractSigningBinding::bind)

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    @ViewModelInjection
    lateinit var viewModel: PkiContractSigningViewModel

    override val layoutRes = R.layout.fragment_pki_contract_signing

    private fun initToolbar() {
        // Back navigation in the toolbar takes the same path as the cancel button.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onCancelFlow()
        }
    }

    private fun initUI() {
        binding.certificateDetailsCard.setThrottlingClickListener {
            viewModel.onShowCertificateDetails()
        }

        binding.cancelButton.setThrottlingClickListener {
            viewModel.onCancelFlow()
        }

        // The OR keeps the paint flags already set and adds underlining.
        binding.forgotPassword.paintFlags = binding.forgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.forgotPassword.setThrottlingClickListener {
            viewModel.onForgotPassword()
        }

        with(binding) {
            passwordInput.apply {
                // Sends every edit to the view model.
                inputChangedListener = {
                    viewModel.onPasswordChanged(it)
                }
                setImeAction(EditorInfo.IME_ACTION_DONE)
                // Only the DONE action hides the keyboard; any other action is ignored.
                setOnEditorActionListener { action ->
                    if (action == EditorInfo.IME_ACTION_DONE) {
                        KeyboardUtils.hideKeyboard(passwordInput)
                    }
                }
            }

            agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onDisclaimerChecked(isChecked)
            }

            confirmButton.setThrottlingClickListener {
                // The event is logged before signing starts, so it is recorded for every tap that
                // gets past the throttling, whether or not signing succeeds.
                analyticsLogger.logEvent(
                    AnalyticsEvents.MenuFundsSignContractEvent(),
                    AnalyticsScreens.FundsScreen(),
                )
                viewModel.onSignContract()
            }
        }
    }

    private fun showTryAgainMessageAndQuit() {
        val message = getString(R.string.error_please_try_again_later)
        // The lambda calls onCancelFlow, so this error ends the flow instead of letting the user
        // retry.
        showMessage(message, { viewModel.onCancelFlow() }, DialogType.ERROR)
    }

    override fun handleError(errorState: ErrorState) {
        // The base class handles the error first. Any error other than NoError then empties the
        // password field, so a rejected password must be typed again.
        super.handleError(errorState)

        if (errorState != ErrorState.NoError) {
            binding.passwordInput.clearInput()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initUI()
    }

    override fun provideBaseViewModel(): BaseViewModel<PkiContractSigningState, PkiContractSigningEvent> = viewModel

    override fun handleEvent(event: PkiContractSigningEvent) {
        when (event) {
            is PkiContractSigningEvent.ShowCertificateDetails -> {
                // The bottom sheet is shown on the parent fragment manager and fills in the
                // certificate fields carried by the event.
                PkiBottomSheet.builder()
                    .withTitle(getString(R.string.pki_certificate_details_title))
                    .withClientInfoList(event.contractList)
                    .withEmail(event.email)
                    .withMoreInfoUri(event.url)
                    .setIsCorporate(event.isCorporate)
                    .withDateNotBefore(event.dateNotBefore)
                    .withDateNotAfter(event.dateNotAfter)
                    .withIssuerInfoList(event.issuerList)
                    .withSerialNumber(event.serialNumber)
                    .show(parentFragmentManager)
            }

            is PkiContractSigningEvent.ShowForgottenPasswordDialog -> {
                // Only the confirming action calls the view model, through
                // onRevokeContractSelected. The remaining arguments are null and an empty lambda.
                DialogUtils.confirm(
                    requireContext(),
                    getString(R.string.pki_request_new_certificate_alert_title),
                    getString(R.string.pki_request_new_certificate_alert_description),
                    getString(R.string.confirm),
                    { viewModel.onRevokeContractSelected() },
                    null,
                    {},
                    DialogType.ALERT,
                )
            }

            is PkiContractSigningEvent.ShowCertificateRevokedDialog -> {
                // The alert's single action takes the same revoke path as confirming the
                // forgot-password dialog.
                DialogUtils.alert(
                    requireContext(),
                    getString(R.string.pki_to_many_wrong_password_input),
                    { viewModel.onRevokeContractSelected() },
                    DialogType.ERROR,
                )
            }

            is PkiContractSigningEvent.ShowDownloadedDocument -> {
                requireBaseActivity().showFile(event.document)
            }

            is PkiContractSigningEvent.ShowTryAgainLaterError -> {
                showTryAgainMessageAndQuit()
            }
        }
    }

    /**
     * Rebuilds the whole screen from the state each time it is called, so redrawing twice gives
     * the same result.
     */
    override fun handleState(state: PkiContractSigningState) {
        binding.root.isVisible = true
        // Without this clear, every new state would add the document rows again. For example, two
        // documents always give four children: a link and a spacer for each.
        binding.documentsContainer.removeAllViews()
        state.documents.forEach { doc ->
            binding.documentsContainer.addView(
                DocumentLinkView(requireContext()).also { view ->
                    view.label = doc.key
                    view.setThrottlingClickListener {
                        // The click captures the key and URL of this document only; the view model
                        // downloads the file and then sends ShowDownloadedDocument.
                        viewModel.onDownloadAndShowDocument(doc.key, doc.documentUrl)
                    }
                },
            )
            // A spacer is added after every document, including the last one.
            binding.documentsContainer.addView(HeaderCellEmpty(requireContext()))
        }
        binding.agreementCheckBox.setLabel(state.agreementText)
        binding.certificateName.text = getString(R.string.pki_certificate_format, state.clientInitialData.certificateSerialNumber)
        binding.clientInfo.text = state.clientInitialData.fullNameAndLocation
        // The issuer comes from a fixed string resource and not from the state.
        binding.issuerName.text = getString(R.string.pki_issuer_fina)
        binding.certificateValidTime.text = getString(R.string.pki_cert_valid_to, state.certificateExpireDate)
        // Whether confirm is enabled depends only on the state, so the fragment never enables the
        // button itself.
        binding.confirmButton.isEnabled = state.continueEnabled
    }

    companion object {
        @JvmStatic
        fun newInstance(): PkiContractSigningFragment = PkiContractSigningFragment()
    }
}
