/*
 * Screen state for the archive list: whether a filter is applied.
 */
package com.taltevio.erste.ui.dsi.archive.list

data class DsiArchiveListState(
    val isFilterActive: Boolean
)
