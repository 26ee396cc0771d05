/*
 * Lays out documents as a full-screen lazy column, with a preview that renders it in light and
 * dark themes from shared sample data.
 */
package com.taltevio.erste.ui.dsi.archive.documents.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.CommonPreview
import com.taltevio.erste.ui.dsi.files.FileUI

@Composable
fun DocumentList(
    documents: List<FileUI>,
    itemClicked: () -> Unit,
) {
    // Fills all available space; rows are composed lazily as they scroll into view.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(
            items = documents,
            itemContent = { _ ->
                Spacer(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(id = R.dimen.spacing_1x))
                )
            }
        )
    }
}

@PreviewLightDark
@Composable
fun DocumentListPreview() {
    DocumentList(
        documents = CommonPreview.documentList(),
        itemClicked = { }
    )
}
