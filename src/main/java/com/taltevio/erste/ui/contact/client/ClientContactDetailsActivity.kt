/*
 * Hosts the client contact details screen in Compose. onCreate reads the account-deletion flag
 * from the launching intent, then renders the view model's current state inside the app scaffold
 * and routes each user action in the screen's callbacks to a view model method. The view model
 * answers with events, which handleEvent turns into dialogs and single-choice pickers. Picker and
 * dialog results go back into the view model, so screen changes always pass through it. The email
 * verification status seen on each render is kept in a field that the preview also reads.
 */
package com.taltevio.erste.ui.contact.client

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.taltevio.erste.R
import com.taltevio.erste.data.models.contact.SendMailOption
import com.taltevio.erste.extensions.navigateBack
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.MaterialDialogUtils
import com.taltevio.erste.ui.token.TokenNavigationUtil
import javax.inject.Inject

class ClientContactDetailsActivity :
    BaseComposeMvvmActivity<ClientContactDetailsState, ClientContactDetailsEvent>() {

    /**
     * Used only by onSubmitClicked, to log the save action before the view model submits.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    companion object {
        /**
         * Boolean intent extra. buildIntent does not set it, so callers that want the
         * deletion-success dialog must add it themselves.
         */
        const val EXTRA_ACCOUNT_DELETE = "EXTRA_ACCOUNT_DELETE"

        @JvmStatic
        fun buildIntent(context: Context) = Intent(context, ClientContactDetailsActivity::class.java)
    }

    /**
     * Injected with the ViewModelInjection qualifier. The same instance backs the screen
     * callbacks, the dialog listeners and provideBaseViewModel.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: ClientContactDetailsViewModel

    /**
     * Set only from the launching intent in onCreate, and read once there to decide whether to
     * show the deletion-success dialog.
     */
    private var isAccountTokenDeleted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as false, so a plain buildIntent launch never shows the deletion
        // dialog.
        isAccountTokenDeleted = intent.getBooleanExtra(EXTRA_ACCOUNT_DELETE, false)

        setContent {
            // The state can be null, which the safe calls below handle, and the screen then gets a
            // null state.
            val state = viewModel.viewComposeStateRender()

            // Runs on every recomposition. The status is kept as an enum ordinal (an Int), and a
            // null state falls back to the UNVERIFIED_STATUS ordinal.
            emailVerificationStatus =
                state?.verificationEmailStatus ?: EmailVerificationStatus.UNVERIFIED_STATUS.ordinal

            ErsteTheme {
                ErsteScaffold(
                    topAppBarParams = TopAppBarParams(
                        title = getString(R.string.my_info),
                        navigationIcon = R.drawable.ic_arrow_back_white,
                        onNavigationIconClick = navigateBack(),
                    ),
                ) { paddings ->
                    val callbacks = with(viewModel) {
                        // Inside with(viewModel), each member reference looks first on the view
                        // model and only then on the activity. Renaming a method on either side
                        // can change which one a callback binds to.
                        ClientContactDetailsScreenCallbacks(
                            updateState = ::updateState,
                            onSelectMobileCountryCode = ::onSelectMobileNumberCountry,
                            onDeleteButtonClick = ::onAccTokenDelete,
                            onSubmitButtonClick = ::onSubmitClicked,
                            onSelectMainSendingOption = ::onSelectMainSendingOption,
                            onSelectExtendedSendingOption = ::onSelectExtendedSendingOption,
                            onVerifyEmailClick = ::onVerifyEmail
                        )
                    }
                    // The scaffold's paddings are passed on so the content is laid out below the
                    // top app bar.
                    ClientContactDetailsScreen(
                        paddingValues = paddings,
                        parameters = ClientContactDetailsScreenParams(
                            callbacks = callbacks,
                            state = state
                        )
                    )
                }
            }
        }
        // Checked after setContent, so the dialog opens over the screen that was just set up.
        if (isAccountTokenDeleted) {
            showDialogTokenDeleted()
        }
    }

    /**
     * Declared after onCreate but set at construction, so it holds the unverified ordinal until
     * the first render overwrites it.
     */
    private var emailVerificationStatus = EmailVerificationStatus.UNVERIFIED_STATUS.ordinal

    /**
     * Shown for the ShowAlertDialogAccountTokenDelete event. Confirming starts the deletion flow,
     * and cancelling leaves the screen as it is.
     */
    private fun showAlertDialogAccountTokenDelete() {
        DialogUtils.confirm(
            this,
            getString(R.string.user_deletion_info_title),
            getString(R.string.user_deletion_info_text),
            getString(R.string.ok),
            {
                // This activity is not finished here and stays on the back stack behind the token
                // navigation.
                startActivity(TokenNavigationUtil.routeDeleteAccountTokenNavigation(this, true))
            },
            getString(R.string.cancel),
            {
                // Nothing to do
            },
            DialogType.INFO
        )
    }

    /**
     * A null or blank message is replaced by the default wait text. For example, "  " fails the
     * takeIf check, becomes null, and the string resource is shown instead. Only the positive
     * button triggers verifyEmailWithLink, and dismissing does nothing.
     */
    private fun showAlertDialogVerifyEmail(message: String?) {
        MaterialDialogUtils.showAlert(
            context = this,
            title = getString(R.string.info),
            message = message.takeIf { !it.isNullOrBlank() } ?: getString(R.string.email_verification_wait_info_text),
            positiveButtonText = getString(R.string.ok),
            dialogListener = {
                viewModel.verifyEmailWithLink()
            },
            onDismiss = {
                // Nothing to do
            },
            dialogType = DialogType.INFO
        )
    }

    /**
     * Reached only when EXTRA_ACCOUNT_DELETE was true. Acknowledging the message logs the user
     * out.
     */
    private fun showDialogTokenDeleted() {
        val message = getString(R.string.user_deletion_success_info)

        // Written as a local function so that it can be passed to showMessage as a reference. It
        // starts the logout intent and then finishes this activity so it does not stay behind.
        fun logoutAction() {
            startActivity(HomeActivity.buildLogoutIntent(this))
            finish()
        }

        showMessage(message, ::logoutAction, DialogType.INFO)
    }

    /**
     * Uses the same null-or-blank fallback as the verify dialog, but with the API failure text.
     * Pressing OK closes the whole screen, not just the dialog.
     */
    private fun showErrorAlertDialogVerifyEmail(message: String?) {
        MaterialDialogUtils.showAlert(
            context = this,
            title = getString(R.string.error),
            message = message.takeIf { !it.isNullOrBlank() } ?: getString(R.string.email_verification_api_failure_message),
            positiveButtonText = getString(R.string.ok),
            dialogListener = {
                finish()
            },
            onDismiss = {
                // Nothing to do
            },
            dialogType = DialogType.ERROR
        )
    }

    /**
     * The chosen index is passed back as is, so the view model must read it against the same
     * countries list order.
     */
    private fun showForeignNumberCountryPicker(countries: List<String>) =
        DialogUtils.showSingleChoiceList(
            this,
            R.string.country,
            countries
        ) { _, which -> viewModel.onMobileNumberCountrySelected(which) }

    /**
     * Titles come from each option's corporateTitleResId in list order, so the index given to
     * onOptionSelected matches a position in mainSendingOptions. The event's callback decides
     * whether the main or extended option is updated.
     */
    private fun showMailSendingOptionPicker(
        mainSendingOptions: List<SendMailOption>,
        onOptionSelected: (which: Int) -> Unit
    ) = DialogUtils.showSingleChoiceList(
        this,
        R.string.method_of_sending_payment_receipt,
        mainSendingOptions.map { getString(it.corporateTitleResId) }
    ) { _, which -> onOptionSelected(which) }

    /**
     * The analytics event is logged first. apply then runs onSubmit and returns logEvent's result
     * unchanged, so the submit always happens after logging.
     */
    private fun onSubmitClicked() =
        analyticsLogger.logEvent(
            AnalyticsEvents.MenuSettingsMyInfoSaveEvent(),
            AnalyticsScreens.SettingsScreen()
        ).apply {
            viewModel.onSubmit()
        }

    /**
     * Info dialog whose confirm action finishes the activity.
     */
    private fun showMessageAndFinish(message: String) = showMessage(message, { finish() }, DialogType.INFO)

    override fun handleEvent(event: ClientContactDetailsEvent) {
        // ShowMessage is shown as an ERROR dialog, while ShowMessageAndFinish uses INFO and closes
        // the screen. Each event maps to exactly one dialog or picker.
        when (event) {
            is ClientContactDetailsEvent.ShowMessage -> showMessage(event.message, DialogType.ERROR)
            is ClientContactDetailsEvent.ShowMessageAndFinish -> showMessageAndFinish(event.message)
            is ClientContactDetailsEvent.ShowForeignNumberCountryPicker ->
                showForeignNumberCountryPicker(event.countries)

            is ClientContactDetailsEvent.ShowMailSendingOptionPicker ->
                showMailSendingOptionPicker(event.options, event.callback)

            is ClientContactDetailsEvent.ShowAlertDialogAccountTokenDelete -> showAlertDialogAccountTokenDelete()
            is ClientContactDetailsEvent.ShowAlertDialogVerifyEmailInProgress -> showAlertDialogVerifyEmail(event.message)
            is ClientContactDetailsEvent.ShowErrorAlertDialogVerifyEmail -> showErrorAlertDialogVerifyEmail(event.message)
        }
    }

    /**
     * Hands the injected view model to the base activity.
     */
    override fun provideBaseViewModel() = viewModel

    @Preview
    @Composable
    fun ClientContactDetailsActivityPreview() {
        ErsteTheme {
            ErsteScaffold(
                topAppBarParams = TopAppBarParams(
                    title = "My Info",
                    navigationIcon = R.drawable.ic_arrow_back_white,
                    onNavigationIconClick = {},
                ),
            ) { paddings ->
                val callbacks = ClientContactDetailsScreenCallbacks(
                    updateState = { },
                    onSelectMobileCountryCode = { },
                    onDeleteButtonClick = { },
                    onSubmitButtonClick = { },
                    onSelectMainSendingOption = { },
                    onSelectExtendedSendingOption = { },
                    onVerifyEmailClick = viewModel::onVerifyEmail
                )

                // The state is built from positional arguments, so their order must match the
                // ClientContactDetailsState constructor. The verification status comes from the
                // emailVerificationStatus field.
                ClientContactDetailsScreen(
                    paddingValues = paddings,
                    parameters = ClientContactDetailsScreenParams(
                        callbacks = callbacks,
                        state = ClientContactDetailsState(
                            "Address",
                            "City",
                            "ZipCode",
                            "PhoneAreaCode",
                            "ContactPhoneNumber",
                            "MobileAreaCode",
                            "MobileNumber",
                            "FaxAreaCode",
                            "FaxNumber",
                            "ContactEmail",
                            emailVerificationStatus,
                            0,
                            NonEditableInfo(
                                "Services",
                                "Clientname",
                                "OIB",
                                "Username",
                                "OIB",
                                "Address",
                                "City",
                                "PostCode",
                                "Country"
                            ),
                            "Republika Hrvatska (385)",
                            SendMailOption.AFTER_EXECUTION,
                            SendMailOption.SEND_EMAIL_DAILY,
                            false,
                            false,
                            false,
                            true,
                            true,
                            true
                        )
                    )
                )
            }
        }
    }
}
