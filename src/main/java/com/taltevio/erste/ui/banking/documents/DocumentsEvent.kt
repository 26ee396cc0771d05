/*
 * One-off events from DocumentsViewModel; ShowDocumentFile asks the screen to open a file.
 */
package com.taltevio.erste.ui.banking.documents

import java.io.File

sealed class DocumentsEvent {
    data class ShowDocumentFile(val file: File) : DocumentsEvent()
}
