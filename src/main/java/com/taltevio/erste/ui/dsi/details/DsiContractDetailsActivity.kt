/*
 * Shows the details of one contract in Compose and lets the user open its documents or start
 * signing it. onCreate reads the contract id from the launching intent, asks the view model to
 * check the certificate status and load the banking documents, then renders whatever state the
 * view model exposes. The sign action asks the view model to fetch documents for signing, whose
 * answer comes back through handleEvent and opens the signings screen. Back presses, the toolbar
 * arrow and the screen's own finish callback all return to the active contract list.
 */
package com.taltevio.erste.ui.dsi.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.taltevio.erste.R
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.dsi.CertificateStatus
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.contracts.DsiActiveContractListActivity
import com.taltevio.erste.ui.dsi.files.document.DsiDocumentDetailsActivity
import com.taltevio.erste.ui.dsi.signings.contractsignings.DsiSigningsActivity
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import javax.inject.Inject

class DsiContractDetailsActivity :
    BaseComposeMvvmActivity<DsiContractDetailsState, DsiContractDetailsEvent>() {

    /**
     * Read in onCreate before setContent, so it must be injected by the time the activity is
     * created, or the lateinit access throws.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: DsiContractDetailsViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Stays 0 when the launching intent carries no contract id, and 0 is then passed both to the
     * banking document fetch and to the signing fetch.
     */
    private var contractId = 0
    private var isDeepLink = false
    /**
     * Overwritten from the view model state on every composition of the content, so it only
     * mirrors the latest rendered state.
     */
    private var bankingDocuments: List<DocumentUI> = emptyList()
    private var document: DocumentUI? = null

    /**
     * Wraps ContractDetailsScreen and logs an analytics event before a document click or a sign is
     * passed on. Sign proceeds only for the valid, suspended or no-PKI statuses. Any other value
     * shows the dialog instead, including the empty string passed while no status has loaded yet.
     */
    @Composable
    private fun ContractDetailsUI(
        context: Context,
        padding: Dp,
        showDialog: MutableState<Boolean>,
        contract: DsiContractUI?,
        documents: List<DocumentUI>,
        certificateStatus: String,
        logger: AnalyticsLogger,
        onDocumentClick: (DocumentUI) -> Unit,
        @StringRes cancelRes: Int,
        @StringRes okRes: Int
    ) {
        ContractDetailsScreen(
            context = context,
            height = padding,
            showDialog = showDialog,
            finishActivity = {
                toDsiActiveContractListActivity()
            },
            ui = contract,
            documents = documents,
            documentClicked = {
                logger.logEvent(
                    AnalyticsEvents.DsiJobDetailsDocumentEvent(),
                    AnalyticsScreens.DsiJobDetailsScreen()
                )
                onDocumentClick(it)
            },
            analyticsLogger = logger,
            onSign = {
                logger.logEvent(
                    AnalyticsEvents.DsiJobDetailsSigningEvent(),
                    AnalyticsScreens.DsiJobDetailsScreen()
                )
                if (certificateStatus == CertificateStatus.CertificateValid.status ||
                    certificateStatus == CertificateStatus.CertificateSuspended.status ||
                    certificateStatus == CertificateStatus.NoPkiContract.status) {
                    // Uses the activity's contractId field rather than anything from the contract
                    // UI model.
                    navigateToSignings(contractId, certificateStatus)
                }
                else
                    showDialog.value = true
            },
            confirmText = okRes,
            cancelText = cancelRes
        )
    }

    /**
     * Only starts the fetch; navigation happens later, when the view model sends GetDocuments to
     * handleEvent.
     */
    private fun navigateToSignings(
        signingId: Int,
        certificateStatus: String
    ) {
        viewModel.fetchDocumentsForSigning(signingId, certificateStatus)
    }

    internal fun toDsiActiveContractListActivity() {
        startActivity(Intent(this, DsiActiveContractListActivity::class.java).apply {
            // With CLEAR_TOP and SINGLE_TOP, if the list activity is already in the task, the
            // activities above it are removed and that instance gets the intent instead of a new
            // one being created.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
        // Closes this screen as well, for the case where the list was started fresh rather than
        // brought back.
        finish()
    }

    /**
     * Renders the screen with no contract, no documents and no-op callbacks, so nothing in it
     * depends on view model state.
     */
    @Composable
    fun DsiContractSigningPreview() {
        val context = LocalContext.current
        val showDialog = remember { mutableStateOf(false) }
        ErsteTheme {
            ErsteScaffold(
                topAppBarParams = TopAppBarParams(
                    title = "",
                    navigationIcon = R.drawable.ic_arrow_back_blue),
                modifier = Modifier
                    .fillMaxWidth(),
                content = {
                    ContractDetailsScreen(
                        context = context,
                        height = dimensionResource(R.dimen.spacing_3x),
                        showDialog = showDialog,
                        finishActivity = { this@DsiContractDetailsActivity.finish() },
                        ui = null,
                        documents = listOf(),
                        documentClicked = {},
                        analyticsLogger = AnalyticsLogger(context),
                        onSign = {},
                        R.string.ok,
                        R.string.cancel
                    )
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before fetchBankingDocuments, which reads contractId.
        contractId = intent.getIntExtra(EXTRA_CONTRACT_ID, 0)
        viewModel.checkCertificateStatus()
        isDeepLink = intent.getBooleanExtra(EXTRA_DEEPLINK, false)
        viewModel.fetchBankingDocuments(contractId)
        setContent {
            val context = LocalContext.current
            // May be null before the view model has produced a state, so contract and certificate
            // status are read null-safely below.
            val contractDetailsState = viewModel.viewComposeStateRender()
            val certificateStatus = contractDetailsState?.certificateStatus
            val contract = contractDetailsState?.contract
            val showDialog = remember { mutableStateOf(false) }
            BackHandler {
                toDsiActiveContractListActivity()
            }
            // A missing state or document list becomes an empty list, so the screen renders no
            // documents rather than failing.
            bankingDocuments = contractDetailsState?.bankingDocuments ?: emptyList()
            // Keeps the last banking document
            for (doc in bankingDocuments) {
                document = doc
            }
            ErsteTheme {
                ErsteScaffold(
                    topAppBarParams = TopAppBarParams(
                        title = stringResource(R.string.details),
                        navigationIcon = R.drawable.ic_arrow_back_blue,
                        onNavigationIconClick = {
                            toDsiActiveContractListActivity()
                        }
                    ),
                    modifier = Modifier
                        .fillMaxWidth(),
                    content = { padding ->
                        ContractDetailsUI(
                            context = context,
                            padding = padding.calculateTopPadding(),
                            showDialog = showDialog,
                            contract = contract,
                            documents = bankingDocuments,
                            certificateStatus = certificateStatus ?: "",
                            logger = analyticsLogger,
                            onDocumentClick = { documentUI ->
                                context.startActivity(
                                    DsiDocumentDetailsActivity.buildIntent(
                                        context,
                                        contract!!.id,
                                        documentUI,
                                        false
                                    )
                                )
                            },
                            cancelRes = R.string.cancel,
                            okRes = R.string.ok
                        )
                    }
                )
            }
        }
    }

    /**
     * Receives one-off events from the view model, separate from the rendered state.
     */
    override fun handleEvent(event: DsiContractDetailsEvent) {
        when (event) {
            is DsiContractDetailsEvent.ShowTryAgainLaterError -> {
                showMessage(
                    getString(R.string.pki_unexpected_error_message),
                    {
                        // Dismissing the error dialog closes the screen without returning to the
                        // contract list.
                        finish()
                    },
                    DialogType.ERROR
                )
            }
            is DsiContractDetailsEvent.GetDocuments -> {
                // Opens the signings screen for the contract id sent with the event, passing along
                // the event's documents and certificate status.
                startActivity(
                    DsiSigningsActivity.buildIntent(
                        this,
                        event.signingId,
                        event.bankingDocuments ?: arrayListOf(),
                        event.certificateStatus
                    )
                )
            }
        }
    }

    override fun provideBaseViewModel() = viewModel

    companion object {
        /**
         * The same keys must be used by buildIntent and by onCreate, or the extras are read back
         * as their defaults.
         */
        private const val EXTRA_CONTRACT_ID = "contract_id"
        private const val EXTRA_DEEPLINK = "extra_deeplink"

        /**
         * Without the deeplink extra, onCreate reads the flag as false.
         */
        @JvmStatic
        fun buildIntent(context: Context, contractId: Int): Intent {
            return Intent(context, DsiContractDetailsActivity::class.java).apply {
                putExtra(EXTRA_CONTRACT_ID, contractId)
            }
        }

        @JvmStatic
        fun buildIntent(context: Context, contractId: Int, isDeeplink: Boolean): Intent {
            return Intent(context, DsiContractDetailsActivity::class.java).apply {
                putExtra(EXTRA_CONTRACT_ID, contractId)
                putExtra(EXTRA_DEEPLINK, isDeeplink)
            }
        }
    }
}
