/*
 * Shows an archived contract's details: a padded outer column holds a scrollable column with the
 * contract's title, description and two dates, an optional rejection notice, and the contract's
 * documents. A null contract is drawn as empty strings and shows no notice. Document taps go
 * straight to the caller's documentClicked callback through DocumentList, which is told this is an
 * archive view.
 */
package com.taltevio.erste.ui.dsi.archive.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.DsiStatus
import com.taltevio.erste.ui.dsi.composables.DocumentList
import com.taltevio.erste.ui.dsi.composables.ListHeader
import com.taltevio.erste.ui.dsi.composables.ShortMessage
import com.taltevio.erste.ui.dsi.composables.SimpleTitleText

@Composable
fun ArchiveDetailsScreen(
    spaceFromTop: Dp,
    contract: DsiContractUI?,
    documents: List<DocumentUI>,
    documentClicked: (DocumentUI) -> Unit
) {
    // Top padding is spaceFromTop plus spacing_1x, but bottom padding is spaceFromTop alone, so
    // the top gap is always one step larger.
    Column(
        modifier = Modifier.padding(
            start = dimensionResource(id = R.dimen.spacing_3x),
            end = dimensionResource(id = R.dimen.spacing_3x),
            top = spaceFromTop + dimensionResource(id = R.dimen.spacing_1x),
            bottom = spaceFromTop
        )
    ) {
        // weight(1f) gives the scrolling area the height left in the outer column, so long content
        // scrolls inside the padding.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // With a null contract, every field falls back to "" through orEmpty, so the title
            // block still renders, just blank.
            SimpleTitleText(
                title = contract?.contractName.orEmpty(),
                description = contract?.description.orEmpty(),
                date1 = contract?.createdTime.orEmpty(),
                date2 = contract?.expiryTime.orEmpty()
            )
            Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_2x)))
            // The notice needs both a Canceled status and a non-empty refusalReason. A null
            // contract fails the first test, which also lets refusalReason be read without a safe
            // call. For example, Canceled with refusalReason "" shows nothing.
            if (contract?.status == DsiStatus.Canceled.key && !contract.refusalReason.isNullOrEmpty()) {
                ShortMessage(text = stringResource(id = R.string.pki_inbox_reject_contract_info_message))
            }
            Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_1x)))

            ListHeader(title = stringResource(id = R.string.documents).uppercase())
            Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_1x)))
            DocumentList(documents = documents, documentClicked = documentClicked, isArchive = true)
        }
    }
}

@Preview
@Composable
fun ArchiveDetailsScreenPreview() {
    // The preview passes no contract, no documents and a click handler that does nothing.
    ArchiveDetailsScreen(spaceFromTop = dimensionResource(id = R.dimen.spacing_3x), null,
        emptyList(),
        { _: DocumentUI -> Unit })
}
