/*
 * Events the view model emits so the screen can save or email a document; the file may be null.
 */
package com.taltevio.erste.ui.dsi.files.document

import java.io.File

sealed interface DsiDocumentDetailsEvent {
    class SaveDocument(val file: File?) : DsiDocumentDetailsEvent

    class SendDocumentByEmail(val file: File?) : DsiDocumentDetailsEvent
}
