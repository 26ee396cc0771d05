/*
 * Shows one archived contract and its banking documents. buildIntent puts the contract id into the
 * launch intent. onCreate reads that id, asks the injected view model to fetch the contract's
 * banking documents, and renders the view model's state with Compose. Each recomposition passes
 * the state's contract and document list to ArchiveDetailsScreen. Tapping a document opens
 * DsiDocumentDetailsActivity for it.
 */
package com.taltevio.erste.ui.dsi.archive.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.details.DsiContractDetailsEvent
import com.taltevio.erste.ui.dsi.details.DsiContractDetailsState
import com.taltevio.erste.ui.dsi.details.DsiContractDetailsViewModel
import com.taltevio.erste.ui.dsi.files.document.DsiDocumentDetailsActivity
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

class DsiArchiveDetailsActivity : BaseComposeMvvmActivity<DsiContractDetailsState, DsiContractDetailsEvent>() {

    companion object {
        /**
         * Key for the contract id, which is stored as an Int; buildIntent and onCreate must both
         * use this key.
         */
        private const val EXTRA_CONTRACT_INFO = "contract_info"

        @JvmStatic
        fun buildIntent(context: Context, contractId: Int): Intent {
            val intent = Intent(context, DsiArchiveDetailsActivity::class.java)
            intent.putExtra(EXTRA_CONTRACT_INFO, contractId)
            return intent
        }
    }

    /**
     * Gives the base class the same instance that Dagger injected into viewModel.
     */
    override fun provideBaseViewModel(): DsiContractDetailsViewModel = viewModel

    override fun handleEvent(event: DsiContractDetailsEvent) {
    }

    /**
     * Becomes 0 when the extra is missing, because 0 is the default passed to getIntExtra.
     */
    private var contractId: Int = 0
    private lateinit var document: DocumentUI

    /**
     * The ViewModelInjection qualifier matches the provider in DsiArchiveDetailsModule, which ties
     * the view model to this activity.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: DsiContractDetailsViewModel
    private var documents: List<DocumentUI> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contractId = intent.getIntExtra(EXTRA_CONTRACT_INFO, 0)
        // Runs on every onCreate, so a recreated activity fetches again for the same id.
        viewModel.fetchBankingDocuments(contractId)
        setContent {
            val context = LocalContext.current
            val dispatcher = LocalOnBackPressedDispatcherOwner.current

            // The state can be null, so the contract then falls back to null and the documents to
            // an empty list.
            viewModel.viewComposeStateRender().let {
                val contractUI = it?.contract
                documents = it?.bankingDocuments ?: emptyList()
                for (doc: DocumentUI in documents) {
                    document = doc
                }
                ErsteTheme {
                    ErsteScaffold(
                        topAppBarParams = TopAppBarParams(
                            title = stringResource(id = R.string.details),
                            navigationIcon = R.drawable.ic_arrow_back_blue,
                            onNavigationIconClick = (dispatcher?.onBackPressedDispatcher!!)::onBackPressed
                        ),
                        modifier = Modifier.fillMaxSize()
                    ) { paddingsValues ->
                        ArchiveDetailsUI(
                            paddingsValues.calculateTopPadding(),
                            contractUI,
                            documents,
                            onClick = {
                                context.startActivity(
                                    DsiDocumentDetailsActivity.buildIntent(
                                        context,
                                        contractUI!!.id,
                                        it,
                                        false
                                    )
                                )
                            })
                    }
                }
            }
        }
    }

    /**
     * Replaces a null document list with an empty one and passes clicks on to the screen
     * unchanged.
     */
    @Composable
    private fun ArchiveDetailsUI(topPadding: Dp, contractUI: DsiContractUI?, documents: List<DocumentUI>?, onClick: (DocumentUI) -> Unit) {
        ArchiveDetailsScreen(
            spaceFromTop = topPadding,
            contract = contractUI,
            documents = documents ?: emptyList(),
            documentClicked = { onClick(it) })
    }

    /**
     * Draws the empty layout with no contract, no documents and no top spacing.
     */
    @Composable
    fun DsiArchiveDetailsPreview() {
        ErsteTheme {
            ArchiveDetailsScreen(
                spaceFromTop = 0.dp,
                contract = null,
                documents = emptyList(),
                documentClicked = {})
        }
    }
}
