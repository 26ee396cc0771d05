/*
 * Shows the result of a payment signing step as a full-screen Compose page, with a success or
 * failure layout chosen by a boolean extra on the launching intent. Callers build that intent with
 * buildIntent. onCreate then reads the flag and the message into fields, and setContent picks the
 * title strings and renders one of two private composables inside a themed scaffold. On both
 * layouts the button restarts payment creation as a fresh task. The injected view model is handed
 * to the base class, and handleEvent does nothing.
 */
package com.taltevio.erste.ui.payments.signing.payment.response

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.taltevio.erste.R
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.dsi.composables.SigningResponseScreen
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

/**
 * Both type arguments are Unit, which matches handleEvent taking Unit and returning Unit.
 */
class PaymentSigningResponseActivity : BaseComposeMvvmActivity<Unit, Unit>() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Set once in onCreate from the intent extra and defaulting to false, so an intent without the
     * extra shows the unsuccessful layout.
     */
    private var isSigningSuccessful = false

    @Inject
    @ViewModelInjection
    lateinit var viewModel: PaymentSigningResponseViewModel

    /**
     * These texts are read by the two result composables. The success subtitle comes from the
     * intent message, and the titles are assigned from string resources during composition.
     */
    private var textTitleSuccess = ""
    private var textSubtitleSuccess = ""
    private var textTitleUnsuccessful = ""
    private var textSubtitleUnsuccessful = ""

    @Composable
    private fun SigningSuccessfulResponse(
        paddingTop: Dp,
        textResTitle: String,
        textResSubtitle: String
    ) {
        // Success variant, which shows the success icon with an always-enabled button.
        SigningResponseScreen(
            textTitle = textResTitle,
            textSubtitle = textResSubtitle,
            iconRes = R.drawable.ic_signing_success,
            buttonEnabled = true,
            onButtonClicked = {
                val intent = CreatePaymentActivity.buildIntent(this).apply {
                    // Combining NEW_TASK with CLEAR_TASK empties the current task before payment
                    // creation starts, so pressing back there cannot return to this result or to
                    // earlier signing screens.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
            },
            modifier = Modifier
                .testTag("signingSuccessfulResponseMainColumn")
                .padding(horizontal = dimensionResource(R.dimen.spacing_2x), vertical = paddingTop)
        )
    }

    @Composable
    private fun SigningUnsuccessfulResponse(
        paddingTop: Dp,
        textResTitle: String,
        textResSubtitle: String
    ) {
        // Differs from the success variant only in its icon, its test tag and the added
        // fillMaxWidth.
        SigningResponseScreen(
            textTitle = textResTitle,
            textSubtitle = textResSubtitle,
            iconRes = R.drawable.ic_signing_unsuccess,
            buttonEnabled = true,
            onButtonClicked = {
                val intent = CreatePaymentActivity.buildIntent(this).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
            },
            modifier = Modifier
                .testTag("signingUnsuccessfulResponseMainColumn")
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.spacing_2x), vertical = paddingTop)
        )
    }

    /**
     * Starts payment creation like the buttons do, but sets only the clear-task flag.
     */
    private fun backPressed() {
        val intent = CreatePaymentActivity.buildIntent(this).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setContent because the whole composition branches on this value.
        isSigningSuccessful = intent.getBooleanExtra(EXTRA_SIGNING_SUCCESS, false)
        val message = intent.getStringExtra(EXTRA_SIGNING_SUCCESS_MESSAGE)
        // A missing message becomes empty text, since the screen takes a non-null String.
        textSubtitleSuccess = message ?: ""

        setContent {
            val textTitle = stringResource(R.string.ebc_confim_payment_success_title)
            val textTitleUnsuccess = stringResource(R.string.ebc_confim_payment_unsuccess_title)
            // remember keeps the first chosen app-bar title across recompositions.
            // isSigningSuccessful does not change after onCreate, so the title stays fixed for the
            // life of the composition.
            val textResTitle = remember {
                mutableStateOf(
                    if (isSigningSuccessful) {
                        textTitle
                    } else {
                        textTitleUnsuccess
                    }
                )
            }

            // Only the title field for the current outcome is filled. For example, success sets
            // textTitleSuccess and leaves textTitleUnsuccessful as empty text.
            if (isSigningSuccessful) {
                textTitleSuccess = stringResource(R.string.ebc_confirm_payment_success_info_title)
            } else {
                textTitleUnsuccessful = stringResource(R.string.error)
            }

            ErsteTheme {
                ErsteScaffold(
                    topAppBarParams = TopAppBarParams(
                        title = textResTitle.value
                    ),
                    content = { paddingValues ->
                        if (isSigningSuccessful) {
                            // The top padding from the scaffold keeps the content below the app
                            // bar, and the same value is also applied as bottom padding.
                            SigningSuccessfulResponse(
                                paddingTop = paddingValues.calculateTopPadding(),
                                textResTitle = textTitleSuccess,
                                textResSubtitle = textSubtitleSuccess
                            )
                        } else {
                            SigningUnsuccessfulResponse(
                                paddingTop = paddingValues.calculateTopPadding(),
                                textResTitle = textTitleUnsuccessful,
                                textResSubtitle = textSubtitleUnsuccessful
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Gives the base class the view model that was injected under the ViewModelInjection
     * qualifier.
     */
    override fun provideBaseViewModel() = viewModel

    override fun handleEvent(event: Unit) = Unit

    /**
     * Renders a fixed success layout from string resources with a no-op button. It ignores the
     * intent extras and the activity fields.
     */
    @Composable
    fun NationalPaymentSigningResponsePreview() {
        val textTitle = stringResource(R.string.ebc_confirm_payment_success_info_title)
        val textSubtitle = stringResource(R.string.ebc_confirm_payment_success_info_subtitle)
        val textResTitle = remember { mutableStateOf(textTitle) }
        val textResSubtitle = remember { mutableStateOf(textSubtitle) }

        ErsteTheme {
            ErsteScaffold(
                topAppBarParams = TopAppBarParams(
                    stringResource(R.string.pki_successfully_signed_contract_title),
                    R.drawable.ic_arrow_back_blue,
                    null
                ),
                modifier = Modifier.fillMaxSize(),
                content = {
                    SigningResponseScreen(
                        textTitle = textResTitle.value,
                        textSubtitle = textResSubtitle.value,
                        iconRes = R.raw.anim_digital_signing_empty_state,
                        buttonEnabled = true,
                        onButtonClicked = { },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(R.dimen.spacing_2x))
                    )
                }
            )
        }
    }

    companion object {

        /**
         * Keys shared by buildIntent and onCreate. Renaming one without the other makes onCreate
         * fall back to false and empty text.
         */
        private const val EXTRA_SIGNING_SUCCESS = "signing_success"
        private const val EXTRA_SIGNING_SUCCESS_MESSAGE = "signing_success_message"

        @JvmStatic
        fun buildIntent(context: Context, signingSuccess: Boolean, signingMessage: String): Intent =
            Intent(context, PaymentSigningResponseActivity::class.java).apply {
                putExtra(EXTRA_SIGNING_SUCCESS, signingSuccess)
                putExtra(EXTRA_SIGNING_SUCCESS_MESSAGE, signingMessage)
            }
    }
}
