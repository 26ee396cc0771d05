/*
 * Immutable UI state holding the downloaded PDF, whether the button is enabled, and whether the
 * user has read it.
 */
package com.taltevio.erste.ui.dsi.files.fina

import java.io.File

data class DsiFinaDocumentDetailsState(
    val pdfDocument: File? = null,
    val isButtonEnabled: Boolean = false,
    val hasUserReadDocument: Boolean = false
)
