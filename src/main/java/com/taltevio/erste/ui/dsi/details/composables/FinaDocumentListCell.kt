/*
 * Lays out document entries in a full-width vertical column with a fixed gap between children, and
 * provides a design-time preview of that column.
 */
package com.taltevio.erste.ui.dsi.details.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.signings.contractsignings.FinaFileUI

@Composable
fun FinaDocumentsListCell(
    finaDocuments: List<FinaFileUI>,
    finaDocumentClicked: (FinaFileUI) -> Unit
) {
    // Arrangement.spacedBy puts the gap only between adjacent children, so an empty or single-item
    // list gets no extra space.
    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = dimensionResource(id = R.dimen.spacing_1x))
    ) {
        finaDocuments.forEach {
        }
    }
}

@Preview
@Composable
fun FinaDocumentsListCellPreview() {
    FinaDocumentsListCell(
        finaDocuments = listOf(),
        finaDocumentClicked = {}
    )
}
