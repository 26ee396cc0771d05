/*
 * One-shot events the view model emits for the screen; the file may be null.
 */
package com.taltevio.erste.ui.dsi.files.fina

import java.io.File

sealed interface DsiFinaDocumentDetailsEvent {
    class SaveDocument(val file: File?) : DsiFinaDocumentDetailsEvent
    class SendDocumentByEmail(val file: File?) : DsiFinaDocumentDetailsEvent
}
