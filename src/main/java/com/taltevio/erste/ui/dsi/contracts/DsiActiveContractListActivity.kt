/*
 * Shows a paged list of the user's active contracts and routes each one to signing, details,
 * cancellation or the archive. onCreate reads the contract id and deep-link flag from the intent
 * and asks the view model for the certificate status, and onResume repeats that check and
 * refreshes the list. The Compose content collects the view model's paging flow, hands it to the
 * list screen, and drives one shared confirm dialog through three remembered states: showDialog,
 * showWarning and contractCache. Signing requests go through the view model, and its events come
 * back through handleEvent, which opens the signings screen or shows an error dialog.
 */
package com.taltevio.erste.ui.dsi.contracts

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.taltevio.erste.R
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.dsi.CertificateStatus
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.archive.list.DsiArchiveListActivity
import com.taltevio.erste.ui.dsi.cancel.DsiCancelSigningActivity
import com.taltevio.erste.ui.dsi.composables.ConfirmCancelableDialog
import com.taltevio.erste.ui.dsi.composables.TextIconCell
import com.taltevio.erste.ui.dsi.details.DsiContractDetailsActivity
import com.taltevio.erste.ui.dsi.signings.contractsignings.DsiSigningsActivity
import com.taltevio.erste.ui.dsi.signings.nocertificate.DsiNoCertificateInfoActivity
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType

import unnamed.DsiActiveContractListScreen
import javax.inject.Inject

/**
 * Wires an injected view model into the base MVVM activity, which renders its state and passes its
 * events to handleEvent.
 */
class DsiActiveContractListActivity : BaseComposeMvvmActivity<DsiActiveContractsListState, DsiActiveContractsListEvent>() {

    /**
     * Set only in onCreate from the intent, where it defaults to 0, and read only when forwarding
     * a deep link to details.
     */
    private var contractId: Int = 0
    /**
     * When true, composing the content forwards straight to the contract details and closes this
     * list.
     */
    private var isDeepLink = false

    /**
     * Supplies the contracts paging flow, the certificate status state and the one-off events, and
     * is also returned to the base class through provideBaseViewModel.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: DsiActiveContractListViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    companion object {
        /**
         * Both keys are written by buildIntent and read back in onCreate, so the two sides must
         * keep using the same constants.
         */
        private const val EXTRA_CONTRACT_ID: String = "contract_id"
        private const val EXTRA_DEEPLINK: String = "extra_deeplink"

        @JvmStatic
        fun buildIntent(context: Context, contractId: Int, isDeeplink: Boolean): Intent {
            // Any caller that wants this screen opened with a contract id and deep-link flag
            // should use this builder so the extras match what onCreate reads.
            val intent = Intent(context, DsiActiveContractListActivity::class.java)
            intent.putExtra(EXTRA_CONTRACT_ID, contractId)
            intent.putExtra(EXTRA_DEEPLINK, isDeeplink)
            return intent
        }
    }

    @Composable
    private fun ToDsiContractDetails(context: Context) {
        val intent = DsiContractDetailsActivity.buildIntent(context, contractId, isDeepLink)
        // CLEAR_TOP with SINGLE_TOP brings an existing details activity forward and clears
        // whatever sits above it in the task, instead of stacking another copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        // Finishing the list means Back from the deep-linked details does not return to this list.
        this@DsiActiveContractListActivity.finish()
    }

    @Preview(showBackground = true)
    @Composable
    fun DsiContractListPreview() {
        val context = LocalContext.current
        ErsteTheme {
            ErsteTheme {
                ErsteScaffold(
                    TopAppBarParams(
                        title = stringResource(R.string.pki_inbox_mtoken_menu_title),
                        navigationIcon = R.drawable.ic_arrow_back_blue
                    )
                )
                { padding ->
                    val contractList = viewModel.contracts.collectAsLazyPagingItems()
                    // The preview builds its own logger from the composition context and passes
                    // no-op callbacks, so its taps do nothing.
                    val logger = AnalyticsLogger(context)
                    // Arguments are positional here: spacing_3x as the top padding and isEmpty
                    // forced to true.
                    DsiActiveContractListScreen(context, dimensionResource(R.dimen.spacing_3x), true, contractList,
                        logger, {}, {}, {})
                }
            }
        }
    }

    @Composable
    private fun SetLoadingState(lazyItems: LazyPagingItems<DsiContractUI>) {
        // Only the refresh state is mapped to the loader; append and prepend loading of further
        // pages do not show it.
        when (lazyItems.loadState.refresh) {
            is LoadState.NotLoading -> hideLoader()
            is LoadState.Loading -> showLoader()
            is LoadState.Error -> {
                // The loader is hidden after the error is shown, so a failed refresh does not
                // leave the spinner on screen.
                showError("Error loading pages")
                hideLoader()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before the content is set, so the certificate status can be in the rendered
        // state by the time the user taps sign.
        viewModel.checkCertificateStatus()

        // A missing extra gives contract id 0 and deep link false.
        contractId = intent.getIntExtra(EXTRA_CONTRACT_ID, 0)
        isDeepLink = intent.getBooleanExtra(EXTRA_DEEPLINK, false)

        setContent {
            ErsteTheme {
                val context = LocalContext.current
                val backDispatcher = LocalOnBackPressedDispatcherOwner.current
                val title = stringResource(R.string.pki_inbox_mtoken_menu_title)
                // The remembered state keeps the initial title across recompositions, because the
                // resource string is read only once when the state is created.
                val toolbarTitle = remember {
                    mutableStateOf(title)
                }
                val showDialog = remember { mutableStateOf(false) }
                // The status is null until the view model has rendered state, and null falls into
                // the no-certificate branch of goToSigning.
                val certificateStatus = viewModel.viewComposeStateRender()?.certificateStatus

                // This runs during composition, so whenever this block composes with the flag set,
                // it opens the details and finishes the activity.
                if (isDeepLink) {
                    ToDsiContractDetails(context)
                }

                ErsteScaffold(
                    TopAppBarParams(
                        title = toolbarTitle.value,
                        navigationIcon = R.drawable.ic_arrow_back_blue,
                        onNavigationIconClick = backDispatcher!!.onBackPressedDispatcher::onBackPressed
                    ),
                    Modifier.fillMaxWidth()
                ) {
                    // Both the list screen and SetLoadingState read these items, so the list
                    // content and the loader follow the same load state.
                    val contractList = viewModel.contracts.collectAsLazyPagingItems()
                    val showWarning = remember { mutableStateOf(false) }
                    // Holds the contract that the open dialog acts on, because the dialog's
                    // confirm handler runs later than the click that opened it.
                    val contractCache = remember { mutableStateOf<DsiContractUI?>(null) }
                    // Only the top inset from the scaffold is forwarded; the screen applies it
                    // itself.
                    val padding = it.calculateTopPadding()

                    // isEmpty is true only after a refresh has finished with zero items, so the
                    // empty state does not flash while the first page loads.
                    DsiActiveContractListScreen(
                        context = context,
                        topPadding = padding,
                        isEmpty = contractList.loadState.refresh is LoadState.NotLoading
                                && contractList.itemCount == 0,
                        contractItems = contractList,
                        analyticsLogger = analyticsLogger,
                        goToSigning = {
                            when (certificateStatus) {
                                // Only these three status strings let signing go ahead. For
                                // example, a null status or any other value caches the contract
                                // and opens the no-certificate info dialog instead.
                                CertificateStatus.CertificateValid.status,
                                CertificateStatus.CertificateSuspended.status,
                                CertificateStatus.NoPkiContract.status -> {
                                    analyticsLogger.logEvent(
                                        AnalyticsEvents.DsiInboxSignEvent(),
                                        screen = AnalyticsScreens.DsiInboxScreen()
                                    )
                                    // If the clicked item is null, the lambda returns without
                                    // fetching, after the sign event has already been logged.
                                    navigateToSignings(it?.id ?: return@DsiActiveContractListScreen, certificateStatus)
                                }

                                else -> {
                                    // showWarning is set to false so the shared dialog uses the
                                    // info texts and its confirm opens the no-certificate screen.
                                    contractCache.value = it
                                    showDialog.value = true
                                    showWarning.value = false
                                }
                            }
                        },
                        goToDetails = {
                            context.startActivity(
                                DsiContractDetailsActivity.buildIntent(
                                    context, it?.id ?: return@DsiActiveContractListScreen, isDeepLink
                                )
                            )
                        },
                        showCancelDialog = {
                            showWarning.value = true
                            showDialog.value = true
                            analyticsLogger.logEvent(
                                AnalyticsEvents.DsiInboxCancelSigningEvent(),
                                screen = AnalyticsScreens.DsiInboxScreen()
                            )
                            contractCache.value = it
                        })

                    // A single dialog serves both flows. showWarning chooses its title, text,
                    // button labels, analytics events and the screen opened on confirm.
                    ConfirmCancelableDialog(
                        title = if (showWarning.value)
                            stringResource(R.string.warning)
                        else stringResource(R.string.info),
                        text = if (showWarning.value)
                            stringResource(R.string.pki_inbox_reject_contract_info_message)
                        else stringResource(R.string.pki_certificate_status_no_certificate),
                        dismissRequest = showDialog,
                        onDismissed = {
                            if (showWarning.value) {
                                // Dismissing only logs which dialog was closed; nothing is
                                // navigated or cleared, so contractCache keeps its last value.
                                analyticsLogger.logEvent(
                                    AnalyticsEvents.DsiInboxDialogCancelSigningEvent(),
                                    screen = AnalyticsScreens.DsiInboxScreen()
                                )
                            } else {
                                analyticsLogger.logEvent(
                                    AnalyticsEvents.DsiInboxJobSigningNoCertDialogCancelEvent(),
                                    screen = AnalyticsScreens.DsiInboxScreen()
                                )
                            }
                        },
                        confirmRequest = {
                            if (showWarning.value) {
                                analyticsLogger.logEvent(
                                    AnalyticsEvents.DsiInboxDialogCancelSigningConfirmEvent(),
                                    screen = AnalyticsScreens.DsiInboxScreen()
                                )
                                // Cancelling passes the cached contract object as it is, which may
                                // be null if nothing was cached.
                                context.startActivity(
                                    DsiCancelSigningActivity.buildIntent(
                                        context, contractCache.value
                                    )
                                )
                            } else {
                                analyticsLogger.logEvent(
                                    AnalyticsEvents.DsiInboxJobSigningNoCertDialogEvent(),
                                    screen = AnalyticsScreens.DsiInboxScreen()
                                )
                                // Without a cached contract, the no-certificate screen gets id 0
                                // and an empty document list.
                                context.startActivity(
                                    DsiNoCertificateInfoActivity.buildIntent(
                                        context, contractCache.value?.id
                                            ?: 0,
                                        contractCache.value?.documents
                                            ?: ArrayList()
                                    )
                                )
                            }
                        },
                        negativeText = if (showWarning.value) R.string.no else R.string.cancel,
                        positiveText = if (showWarning.value) R.string.yes else R.string.ok
                    )

                    // Called inside the scaffold content so the base-activity loader is updated
                    // each time the paging load state recomposes.
                    SetLoadingState(contractList)
                }
                // The archive link logs its analytics event and then opens the archive list with a
                // plain intent that carries no extras.
                TextIconCell(
                    text = stringResource(R.string.pki_inbox_show_archive),
                    painter = painterResource(R.drawable.ic_arrow_right_george),
                    style = ErsteTheme.typography.textStyle13.copy(
                        color = colorResource(R.color.george_blue),
                        fontWeight = FontWeight.Medium
                    ),
                    onClick = {
                        analyticsLogger.logEvent(
                            AnalyticsEvents.DsiInboxArchiveEvent(),
                            screen = AnalyticsScreens.DsiInboxScreen()
                        )
                        context.startActivity(
                            Intent(
                                context,
                                DsiArchiveListActivity::class.java
                            )
                        )
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checking the status and refreshing the paging source here updates the list after
        // returning from signing, cancelling or the archive.
        viewModel.checkCertificateStatus()
        viewModel.triggerRefresh()
    }

    /**
     * Gives the base class the same injected instance that the Compose content uses.
     */
    override fun provideBaseViewModel(): DsiActiveContractListViewModel = viewModel

    override fun handleEvent(event: DsiActiveContractsListEvent) {
        // Both error dialogs finish this activity from their button callback. GetDocuments opens
        // the signings screen, substituting an empty list when the event carries no documents.
        when (event) {
            is DsiActiveContractsListEvent.ShowTryAgainLaterError -> showMessage(
                getString(R.string.pki_unexpected_error_message),
                { finish() },
                DialogType.ERROR
            )
            is DsiActiveContractsListEvent.GetDocuments -> startActivity(
                DsiSigningsActivity.buildIntent(
                    context = this,
                    signingId = event.signingId,
                    documents = event.bankingDocuments ?: ArrayList(),
                    certificateStatus = event.certificateStatus
                )
            )
            is DsiActiveContractsListEvent.ShowUnauthorisedUser -> {
                showMessage(
                    getString(R.string.ebc_dsi_sso_unauthorized_error_message),
                    { finish() },
                    DialogType.INFO
                )
            }
        }
    }

    private fun navigateToSignings(signingId: Int, certificateStatus: String?) {
        // A null status is sent as an empty string through orEmpty. The view model does the fetch,
        // and handleEvent is where the signings screen gets opened.
        viewModel.fetchSigningDocuments(signingId, certificateStatus.orEmpty())
    }
}
