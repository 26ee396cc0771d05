/*
 * Shows a web page whose URL arrives as an intent extra, with a close button and a continue button
 * that asks the view model to open the onboarding bottom sheet. States with the dialog flag set
 * show that sheet, and the activity acts as the sheet's host. The host callbacks either start the
 * onboarding activity for a result, open a store page after a confirm dialog, or just dismiss, and
 * each one reports the dismissal to the view model. A successful onboarding result closes this
 * activity as well.
 */
package com.taltevio.erste.ui.georgego.enrolment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityGeorgeEnrolmentBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.georgego.GeorgeGoOnboardingDialog
import com.taltevio.erste.ui.georgego.GeorgeOnboardingActivity
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.IntentUtils
import com.taltevio.erste.ui.shared.web.SecureWebViewClient
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import javax.inject.Inject

class GeorgeEnrolmentActivity :
    BaseMvvmActivity<GeorgeEnrolmentState, GeorgeEnrolmentEvent>(),
    GeorgeGoOnboardingDialog.GeorgeGoOnboardingDialogHost {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: GeorgeEnrolmentViewModel

    @Inject
    lateinit var webViewClient: SecureWebViewClient

    /**
     * NONE skips synchronisation, so the binding must only be read from one thread.
     */
    override val binding: ActivityGeorgeEnrolmentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGeorgeEnrolmentBinding.inflate(layoutInflater)
    }

    override fun provideBaseViewModel(): BaseViewModel<GeorgeEnrolmentState, GeorgeEnrolmentEvent> = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreen(binding.root, binding.toolbarLayout.toolbar)
        initToolbar()
        // A missing URL extra is handled inside initWebView by an error dialog that finishes the
        // activity.
        initWebView(intent.getStringExtra(EXTRA_URL))
        binding.continueBtn.setThrottlingClickListener {
            viewModel.onShowOnboardingDialog()
        }
    }

    override fun handleState(state: GeorgeEnrolmentState) {
        // A new bottom sheet instance is shown every time a state arrives with this flag set.
        if (state.isGeorgeOnboardingDialogShown) {
            showGeorgeOnboardingBottomSheet()
        }
    }

    override fun handleEvent(event: GeorgeEnrolmentEvent) {
        // There are no events to handle
    }

    override fun onActivateSelected() {
        val intent = Intent(this, GeorgeOnboardingActivity::class.java)
        // The request code lets onActivityResult tell the onboarding result apart from others.
        startActivityForResult(intent, RC_GEORGE_ONBOARDING)
        viewModel.onDismissOnboardingDialog()
    }

    override fun onDismiss() {
        viewModel.onDismissOnboardingDialog()
    }

    override fun onDownloadSelected() {
        showGeorgeOnboardingWarningDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK for the onboarding request closes this screen; a cancel or any other
        // request goes to default handling and leaves the page open.
        if (resultCode == RESULT_OK && requestCode == RC_GEORGE_ONBOARDING) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initToolbar() = binding.toolbarLayout.toolbar.run {
        setTitle(R.string.george_onboarding_title)
        setNavigationIcon(R.drawable.ic_close)
        setNavigationOnClickListener { onBackPressed() }
    }

    private fun initWebView(url: String?) {
        url?.let {
            // The progress bar is hidden once the page finishes loading.
            webViewClient.setOnFinishedLoading { binding.progressBar.hide() }
            binding.webView.webViewClient = webViewClient
            binding.webView.loadUrl(url)
        } ?: run {
            showMessage(
                message = getString(R.string.error_unknown),
                listener = { finish() },
                dialogType = DialogType.ERROR
            )
        }
    }

    private fun showGeorgeOnboardingBottomSheet() {
        GeorgeGoOnboardingDialog.newInstance().show(supportFragmentManager, null)
    }

    private fun showGeorgeOnboardingWarningDialog() {
        DialogUtils.confirm(
            this,
            getString(R.string.notification),
            getString(R.string.george_onboarding_pre_activation_message),
            {
                // Both the confirm and the cancel action report the dismissal, so the view model
                // hears of it either way.
                startActivity(IntentUtils.getAppStoreIntent("hr.erstebank.george"))
                viewModel.onDismissOnboardingDialog()
            },
            { viewModel.onDismissOnboardingDialog() },
            DialogType.INFO
        )
    }

    companion object {

        private const val EXTRA_URL = "extra_url"

        private const val RC_GEORGE_ONBOARDING = 743

        @JvmStatic
        fun buildIntent(
            context: Context,
            url: String?,
            cancelable: Boolean = true
        ): Intent = Intent(context, GeorgeEnrolmentActivity::class.java)
            .apply {
                // A non-cancelable launch starts a new task and clears the existing one, so back
                // cannot return to earlier screens; the default of true leaves the flags
                // untouched.
                if (!cancelable) {
                    flags = (
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                }
            }
            .putExtra(EXTRA_URL, url)
    }
}
