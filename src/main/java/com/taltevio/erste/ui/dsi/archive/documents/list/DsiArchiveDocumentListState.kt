/*
 * Immutable view state; by default it holds no documents and initialLoad is false, which the
 * activity renders as the empty-state animation.
 */
package com.taltevio.erste.ui.dsi.archive.documents.list

import com.taltevio.erste.ui.dsi.DocumentUI

data class DsiArchiveDocumentListState(
    val documentList: List<DocumentUI> = emptyList(),
    val initialLoad: Boolean = false
)
