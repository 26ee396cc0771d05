/*
 * One-off events of the archive list; its single event carries the current filter data, which may
 * be null.
 */
package com.taltevio.erste.ui.dsi.archive.list

import com.taltevio.erste.ui.dsi.archive.filter.DsiFilterData

interface DsiArchiveListEvent {

    class NavigateToDsiArchiveFilterData(val filterData: DsiFilterData?) : DsiArchiveListEvent
}
