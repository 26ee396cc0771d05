/*
 * Screen state: the downloaded PDF plus the button and read flags.
 */
package com.taltevio.erste.ui.dsi.files.document

import java.io.File

data class DsiDocumentDetailsState(
    val pdfDocument: File? = null,
    val isButtonEnabled: Boolean = false,
    val hasUserReadDocument: Boolean = false,
)
