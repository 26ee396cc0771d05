package com.taltevio.erste.ui.dsi.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.DocumentUI

/**
 * Documents of a contract, one DocumentItem each, in list order. A plain Column, as the callers
 * place it inside a scrolling column.
 */
@Composable
fun DocumentList(
    documents: List<DocumentUI>,
    documentClicked: (DocumentUI) -> Unit,
    isArchive: Boolean = false,
) {
    Column {
        documents.forEach { document ->
            DocumentItem(documentClicked = documentClicked, document = document)
            Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_1x)))
        }
    }
}
