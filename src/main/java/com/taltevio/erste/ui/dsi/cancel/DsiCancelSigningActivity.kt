/*
 * Hosts a Compose screen where the user types a reason for cancelling the signing of one contract,
 * which is read from the launch intent. Tapping the button logs an analytics event and passes the
 * contract id and the typed text to the view model. The view model's rendered state then drives a
 * success dialog, and dismissing that dialog opens the active contract list and closes this
 * screen. Any event the view model emits is shown as a generic error whose callback finishes the
 * activity, and buildIntent stores the contract under the key that onCreate reads.
 */
package com.taltevio.erste.ui.dsi.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.taltevio.erste.R
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.composables.CustomInfoDialog
import com.taltevio.erste.ui.dsi.contracts.DsiActiveContractListActivity
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import javax.inject.Inject

class DsiCancelSigningActivity : BaseComposeMvvmActivity<DsiCancelSigningState, DsiCancelSigningEvent>() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Set in onCreate before setContent, so the button handler's non-null assertion depends on
     * that order; it is read again from the intent each time onCreate runs.
     */
    private var contractInfo: DsiContractUI? = null

    @Inject
    @ViewModelInjection
    lateinit var viewModel: DsiCancelSigningViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contractInfo = intent.getParcelableOrThrow(EXTRA_CONTRACT_INFO)

        setContent {
            val context = LocalContext.current
            val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current

            val screenTitle = stringResource(id = R.string.pki_inbox_reject_contract_screen_title)
            // Remembered from the first composition, so the title keeps that string even if the
            // resource lookup later yields a different value.
            val title by remember { mutableStateOf(screenTitle) }
            // Plain remember keeps the typed reason across recompositions but not across activity
            // recreation; the button sends whatever it holds, including an empty string.
            val cancelReason = remember { mutableStateOf("") }

            // Nullable; the safe call in the dialog check treats a null state the same as success
            // being false.
            val state = viewModel.viewComposeStateRender()

            ErsteTheme {
                // The back arrow calls the dispatcher's onBackPressed; when there is no dispatcher
                // owner, the action passed is null.
                ErsteScaffold(
                    TopAppBarParams(
                        title,
                        R.drawable.ic_arrow_back_blue,
                        onBackPressedDispatcherOwner?.onBackPressedDispatcher?.let { it::onBackPressed }
                    ),
                    Modifier.fillMaxSize()
                ) {
                    CancelSigningScreen(
                        text = cancelReason,
                        onTextChanged = { newText -> cancelReason.value = newText },
                        onButtonClicked = {
                            analyticsLogger.logEvent(
                                event = AnalyticsEvents.DsiConfirmCancelJobSigningEvent(),
                                screen = AnalyticsScreens.DsiCancelJobSigningScreen()
                            )
                            viewModel.sendCancelReason(contractInfo!!.id, cancelReason.value)
                        }
                    )

                    // The dialog shows while success is true; dismissing opens the contract list
                    // and finishes this activity.
                    if (state?.success == true) {
                        // The contract list activity is started with a plain intent and no flags
                        // before this activity finishes.
                        CustomInfoDialog(
                            title = stringResource(id = R.string.ebc_pki_contract_reject_info_title),
                            text = stringResource(id = R.string.pki_document_reject_success_message),
                            dismissRequest = {
                                context.startActivity(
                                    Intent(
                                        context,
                                        DsiActiveContractListActivity::class.java
                                    )
                                )
                                finish()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The event's value is ignored, so every event (the sealed type has only
     * ShowTryAgainLaterError) gets the same generic error message, and the callback passed with it
     * finishes the activity.
     */
    override fun handleEvent(event: DsiCancelSigningEvent) {
        showMessage(
            getString(R.string.pki_unexpected_error_message),
            { finish() },
            DialogType.ERROR
        )
    }

    /**
     * Renders the same screen without a view model, analytics or contract: the reason starts
     * empty, both callbacks do nothing and the top bar has no back action.
     */
    @Composable
    fun DsiCancelContractPreview() {
        val cancelReason = remember { mutableStateOf("") }
        ErsteTheme {
            ErsteScaffold(
                TopAppBarParams(
                    stringResource(id = R.string.pki_inbox_reject_contract_screen_title),
                    R.drawable.ic_arrow_back_blue),
                Modifier.fillMaxSize()
            ) {
                CancelSigningScreen(
                    text = cancelReason,
                    onTextChanged = {},
                    onButtonClicked = {}
                )
            }
        }
    }

    /**
     * Returns the injected field, so calling this before injection throws because the field is
     * lateinit.
     */
    override fun provideBaseViewModel(): DsiCancelSigningViewModel = this.viewModel

    companion object {
        private const val EXTRA_CONTRACT_INFO =
            "contract_info"

        /**
         * The contract parameter is nullable, but onCreate reads the extra through
         * getParcelableOrThrow and the button later asserts it is non-null, so callers should pass
         * a contract.
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            contractInfo: DsiContractUI?
        ) = Intent(context, DsiCancelSigningActivity::class.java).apply {
            putExtra(
                EXTRA_CONTRACT_INFO,
                contractInfo
            )
        }
    }
}
