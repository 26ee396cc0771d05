/*
 * Shows the archived documents of one signing contract and opens a details screen when one is
 * tapped. onCreate reads the contract from the launching intent, then asks the view model to fetch
 * that contract's files by id, and only then sets the Compose content. The content re-renders from
 * the view model's state: the top bar shows the contract name, the back arrow goes to the
 * back-press dispatcher, and ListState picks the body from the document list and the initialLoad
 * flag. Every event from the view model is ignored.
 */
package com.taltevio.erste.ui.dsi.archive.documents.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.R
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.archive.details.DsiArchiveDetailsActivity
import com.taltevio.erste.ui.dsi.composables.ArchiveDocumentListScreen
import com.taltevio.erste.ui.dsi.composables.StateAnimation
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

class DsiArchiveDocumentListActivity : BaseComposeMvvmActivity<DsiArchiveDocumentListState, DsiDocumentListEvent>() {

    companion object {
        @JvmStatic
        fun buildIntent(context: Context, contractInfo: DsiContractUI): Intent {
            return Intent(context, DsiArchiveDocumentListActivity::class.java).apply {
                putExtra(EXTRA_CONTRACT_INFO, contractInfo)
            }
        }

        private const val EXTRA_CONTRACT_INFO = "contract_info"
    }

    /**
     * Supplied by DsiArchiveDocumentListModule, which takes it from a ViewModelProvider bound to
     * this activity.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: DsiArchiveDocumentListViewModel

    override fun provideBaseViewModel(): DsiArchiveDocumentListViewModel {
        return viewModel
    }

    /**
     * Assigned in onCreate before anything reads it; the later !! reads depend on that order.
     */
    private var contractInfo: DsiContractUI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before fetchFiles and setContent, because both read contractInfo.
        contractInfo = intent.getParcelableOrThrow(EXTRA_CONTRACT_INFO)

        val id = contractInfo!!.id
        viewModel.fetchFiles(id)

        setContent {
            val context = LocalContext.current
            val backPressDispatcher = LocalOnBackPressedDispatcherOwner.current
            // The state may be null before the view model has published any, so the next line
            // falls back to an empty list, and initialLoad is passed on as null.
            val viewState = viewModel.viewComposeStateRender()
            val documentList = viewState?.documentList ?: emptyList()
            ErsteTheme {
                contractInfo!!.contractName.let { name ->
                    val onBackPressedDispatcher = backPressDispatcher?.onBackPressedDispatcher!!
                    ErsteScaffold(
                        TopAppBarParams(
                            name,
                            R.drawable.ic_arrow_back_blue,
                            onBackPressedDispatcher::onBackPressed
                        ),
                        Modifier.fillMaxSize()
                    ) {
                        ListState(
                            context,
                            viewState?.initialLoad,
                            documentList
                        )
                    }
                }
            }
        }
    }

    override fun handleEvent(event: DsiDocumentListEvent) = Unit

    @Composable
    private fun ListState(
        context: Context,
        initialLoad: Boolean?,
        documentList: List<DocumentUI>
    ) {
        // The branches are checked in order. With initialLoad true and no documents, nothing is
        // drawn. With three documents, the list is shown whatever initialLoad is. With no
        // documents and initialLoad false or null, the empty-state animation is shown.
        when {
            // Nothing is shown while the first load has not delivered any documents yet.
            initialLoad == true && documentList.isEmpty() -> Unit
            // A tap on any row opens the details screen with this contract's id, or 0 if the
            // contract is missing.
            documentList.isNotEmpty() -> ArchiveDocumentListScreen(documentList) { documentUI: DocumentUI ->
                context.startActivity(
                    DsiArchiveDetailsActivity.buildIntent(
                        context,
                        contractInfo?.id ?: 0
                    )
                )
            }
            else -> {
                StateAnimation(
                    R.raw.anim_digital_signing_archive_filter_empty_state,
                    stringResource(R.string.pki_inbox_empty_archive_list),
                    Modifier.fillMaxWidth()
                        .padding(dimensionResource(R.dimen.spacing_2x))
                )
            }
        }
    }

    /**
     * The preview shows the list screen with no documents and a click handler that does nothing.
     */
    @Preview
    @Composable
    fun PkiInboxContractSigningPreview() {
        ErsteTheme {
            ArchiveDocumentListScreen(emptyList()) {
            }
        }
    }
}
