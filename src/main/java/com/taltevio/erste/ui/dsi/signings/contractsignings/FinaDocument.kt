/*
 * Maps the documents response into its parcelable UI form, keeping each file's title and url.
 */
package com.taltevio.erste.ui.dsi.signings.contractsignings

import com.taltevio.erste.data.models.dsi.response.DsiFinaDocumentsResponse
import com.taltevio.erste.data.models.dsi.response.FinaFile

fun DsiFinaDocumentsResponse.asFinaDocumentUI() = FinaDocumentUI(
    files.asFinaFilesUI()
)

private fun List<FinaFile>.asFinaFilesUI() = map { finaFile ->
    FinaFileUI(
        finaFile.title,
        finaFile.url,
        false
    )
}
