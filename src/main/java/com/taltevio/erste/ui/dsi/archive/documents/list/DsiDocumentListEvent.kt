/*
 * Event type for the document list view model; the code here declares no events.
 */
package com.taltevio.erste.ui.dsi.archive.documents.list

sealed interface DsiDocumentListEvent
