/*
 * Lays out the archived documents screen as a side- and bottom-padded column. It holds a top gap,
 * then a full-width inner column with an uppercase documents header and the document list in
 * archive mode, then a closing gap. Document clicks are passed straight through to
 * documentClicked.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.DocumentUI
import java.util.Locale

@Composable
fun ArchiveDocumentListScreen(
    documents: List<DocumentUI>,
    documentClicked: (DocumentUI) -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            start = dimensionResource(id = R.dimen.spacing_3x),
            bottom = dimensionResource(id = R.dimen.spacing_3x),
            end = dimensionResource(id = R.dimen.spacing_3x),
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // A Spacer with only vertical padding has no content, so its height is twice the value:
        // with spacing_4x of 16dp it takes 32dp.
        Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_4x)))
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_1x)))
            // Locale.ROOT keeps the uppercasing the same on every device, so locale-specific case
            // rules such as the Turkish dotted i do not change the header.
            val listHeaderText: String =
                stringResource(id = R.string.documents)
                    .uppercase(Locale.ROOT)
            ListHeader(title = listHeaderText)
            // isArchive = true selects the list's archive mode, so the same DocumentList serves
            // both archived and active documents.
            DocumentList(
                documents = documents,
                documentClicked = documentClicked,
                isArchive = true,
            )
            Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_3x)))
        }
    }
}
