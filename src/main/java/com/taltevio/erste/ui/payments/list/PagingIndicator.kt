/*
 * Paging directions keyed by integer; fromKey falls back to All for unmatched keys.
 */
package com.taltevio.erste.ui.payments.list

enum class PagingIndicator(val key: Int) {
    All(0),
    Next(1),
    Previous(2),
    NoData(3);

    companion object {
        fun fromKey(key: Int) = values().find { it.key == key } ?: All
    }
}
