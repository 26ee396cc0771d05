package com.taltevio.erste.ui.dsi.archive.documents.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.CommonPreview
import com.taltevio.erste.ui.dsi.composables.ArchiveDocumentListScreen
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams

// Preview content for the archive document list screen
object ComposableSingletonsDsiArchiveDocumentListActivity {

    /**
     * Content slot for the scaffold below. The scaffold's padding argument is not applied here.
     * Shows sample archive documents with an empty click handler.
     */
    internal val previewContent: @Composable (PaddingValues) -> Unit = { _ ->

        val list = CommonPreview.documentUIList()

        ArchiveDocumentListScreen(list) {}
    }

    /**
     * Full-width scaffold with a back-arrow top bar and no dropdown icon. previewContent is read
     * only when this runs, so declaration order does not matter.
     */
    internal val previewScreen: @Composable () -> Unit = {

        ErsteScaffold(
            topAppBarParams = TopAppBarParams(
                title = "Naziv ugovora",
                navigationIcon = R.drawable.ic_arrow_back_blue,
                menuIcon = null
            ),
            modifier = Modifier.fillMaxWidth(),
            content = previewContent
        )
    }
}
