/*
 * Runs the PKI certificate password step as a passive screen that forwards user actions to the
 * injected view model and redraws from what it sends back. Clicks, checkbox changes and entered
 * passwords go to the view model through the listeners set up in onViewCreated. handleState
 * redraws the certificate details, disclaimer, HTML password info and confirm button from each
 * state. handleEvent opens the certificate details or password rules bottom sheets and shows
 * validation or fatal errors. A validation error clears both password fields and moves focus back
 * to the first one.
 */
package com.taltevio.erste.ui.pki.steps.password

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.setFragmentResultListener
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPkiPasswordDefinitionBinding
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.pki.PkiBottomSheet
import com.taltevio.erste.ui.pki.PkiPasswordRulesBottomSheet
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.IntentUtils
import com.taltevio.erste.ui.shared.utils.KeyboardUtils
import androidx.core.content.ContextCompat
import javax.inject.Inject

class PkiPasswordDefinitionFragment : BaseMvvmFragment<PkiPasswordDefinitionState, PkiPasswordDefinitionEvent>(){

    /**
     * Qualified instance supplied by PkiPasswordDefinitionModule from a ViewModelProvider owned by
     * this fragment; as a lateinit it must be injected before provideBaseViewModel or any listener
     * reads it.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: PkiPasswordDefinitionViewModel

    override val layoutRes = R.layout.fragment_pki_password_definition
    override val binding: FragmentPkiPasswordDefinitionBinding
        by viewBinding(FragmentPkiPasswordDefinitionBinding::bind)

    companion object {
        // Used both to show the details sheet and to listen for its result, so the two uses must
        // keep the same key.
        private const val REQUEST_CODE_PKI_BOTTOM_SHEET = "pki_request"
        private const val REQUEST_CODE_PKI_BOTTOM_SHEET_PWD_RULE = "pki_request_pwd_rule"
        // Given to the details sheet as its link action and compared with the action code in the
        // bundle the sheet returns.
        private const val ACTION_CODE_URI_CLICKED = 635

        @JvmStatic
        fun newInstance(): PkiPasswordDefinitionFragment =
            PkiPasswordDefinitionFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initUI()
        initPasswordInputs()
    }

    override fun provideBaseViewModel(): BaseViewModel<PkiPasswordDefinitionState, PkiPasswordDefinitionEvent> =
        viewModel

    override fun handleEvent(event: PkiPasswordDefinitionEvent) {
        when (event) {

            is PkiPasswordDefinitionEvent.ShowCertificateDetails -> {

                PkiBottomSheet.builder()
                    .withTitle(getString(R.string.pki_certificate_details_title))
                    .withClientInfoList(event.list)
                    .withEmail(event.email)
                    .withMoreInfoUri(event.url)
                    .setIsCorporate(event.isCorporate)
                    .withUriClickedAction(ACTION_CODE_URI_CLICKED)
                    .show(parentFragmentManager, REQUEST_CODE_PKI_BOTTOM_SHEET)

                // Registered again on each details event; a new listener for the same key replaces
                // the old one, so a link click opens the URL of the latest event.
                setFragmentResultListener(REQUEST_CODE_PKI_BOTTOM_SHEET) { _, bundle ->
                    with(PkiBottomSheet.ResultOptions) { bundle.actionCode }.let { actionCode ->
                        if (actionCode == ACTION_CODE_URI_CLICKED) {
                            showDocument(event.url)
                        }
                    }
                }
            }

            is PkiPasswordDefinitionEvent.ShowPasswordRules -> {
                PkiPasswordRulesBottomSheet.builder()
                    .show(parentFragmentManager, REQUEST_CODE_PKI_BOTTOM_SHEET_PWD_RULE)
            }

            is PkiPasswordDefinitionEvent.ShowPasswordsAreNotTheSame -> {
                showValidationError(getString(R.string.pki_password_do_not_match))
                binding.passwordInput.requestFocus()
            }

            is PkiPasswordDefinitionEvent.ShowPasswordNotSecure -> {
                // Handled like the mismatch case: the message is shown, both fields are emptied
                // and the first field gets focus.
                showValidationError(getString(R.string.pki_incorrect_password_info))
            }

            is PkiPasswordDefinitionEvent.ShowTryAgainLaterError -> {
                showTryAgainMessageAndQuit()
            }
        }
    }

    /**
     * Runs for every state: the root is made visible and every text is rewritten, so nothing from
     * the previous state is kept.
     */
    override fun handleState(state: PkiPasswordDefinitionState) {
        binding.root.visibility = View.VISIBLE
        binding.certificateName.text = getString(
            R.string.pki_certificate_format,
            state.clientInitialData.certificateSerialNumber
        )
        binding.clientInfo.text = state.clientInitialData.fullNameAndLocation
        binding.issuerName.text = getString(R.string.pki_issuer_fina)
        binding.certificateValidTime.text = getString(
            R.string.pki_certificate_time_expire_info_format,
            state.clientInitialData.certificateValidMonths.toString()
        )
        binding.disclaimerCheckbox.setLabel(state.disclaimerText)
        // passwordInfoText is parsed as HTML, so its markup appears as styled text rather than as
        // literal tags.
        binding.warningText.text = Html.fromHtml(state.passwordInfoText)

        // The state defaults this to false, so only a state from the view model can enable
        // continuing.
        binding.confirmButton.isEnabled = state.continueEnabled
    }

    private fun initPasswordInputs() {
        // Each entered value first hides any shown error, then goes to the view model; the two
        // fields report through separate methods, which keeps the first and the repeated value
        // apart.
        binding.passwordInput.passwordEnteredListener = {
            hideValidationError()
            viewModel.onPasswordEntered(it)
        }
        binding.passwordRepeat.passwordEnteredListener = {
            hideValidationError()
            viewModel.onRepeatedPasswordEntered(it)
        }

        // The listeners below compare against these actions. The first field moves focus to the
        // second, and the second closes the keyboard.
        binding.passwordInput.setImeAction(EditorInfo.IME_ACTION_NEXT)
        binding.passwordRepeat.setImeAction(EditorInfo.IME_ACTION_DONE)

        binding.passwordInput.setOnEditorActionListener { action ->
            if (action == EditorInfo.IME_ACTION_NEXT) {
                binding.passwordRepeat.requestFocus()
            }
        }

        binding.passwordRepeat.setOnEditorActionListener { action ->
            if (action == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideKeyboard(binding.passwordRepeat)
            }
        }
    }

    private fun hideValidationError() {
        binding.errorText.visibility = View.GONE
    }

    /**
     * Both fields are emptied, so the user has to type the pair again; the scroll moves to the
     * first field's top position so that field comes into view.
     */
    private fun showValidationError(message: String) {
        binding.errorText.text = message
        binding.errorText.visibility = View.VISIBLE
        binding.passwordInput.clearInput()
        binding.passwordRepeat.clearInput()
        binding.passwordInput.requestFocus()
        binding.scrollView.smoothScrollTo(0, binding.passwordInput.top)
    }

    private fun showTryAgainMessageAndQuit() {
        // The lambda passed to showMessage cancels the whole flow through the view model.
        showMessage(
            getString(R.string.error_please_try_again_later),
            {
                viewModel.onCancelFlow()
            },
            DialogType.ERROR
        )
    }

    private fun initUI() {
        // The info icon is set only when the drawable resolves, because getDrawable can return
        // null.
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_blue)?.let {
            binding.passwordInput.setLabelCompatDrawableIcon(it)
        }
        binding.certificateDetailsCard.setThrottlingClickListener {
            viewModel.onShowCertificateDetails()
        }
        // This only tells the view model; the rules sheet itself is opened in handleEvent on
        // ShowPasswordRules.
        binding.passwordInput.infoClickListener = {
            viewModel.togglePasswordRules()
        }
        binding.confirmButton.setThrottlingClickListener {
            viewModel.onContinue()
        }
        // Every change of the disclaimer checkbox is forwarded with its new checked value.
        binding.disclaimerCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onDisclaimerChecked(isChecked)
        }
        binding.cancelButton.setThrottlingClickListener {
            viewModel.onCancelFlow()
        }
    }

    private fun initToolbar() {
        binding.toolbar.setThrottlingClickListener {
            viewModel.onBackNavigation()
        }
    }

    private fun showDocument(documentUrl: String) {
        // The URL from the details event becomes a PDF preview intent, which the hosting base
        // activity then resolves.
        requireBaseActivity().resolveIntent(IntentUtils.getPdfDocumentPreviewIntent(documentUrl))
    }
}
