/*
 * Comparison relations keyed by integer; fromKey throws NoSuchElementException for unknown keys.
 */
package com.taltevio.erste.ui.payments.list

enum class RelationIndicator(val key: Int) {
    LESS_OR_EQUAL(0),
    EQUAL(1),
    MORE_OR_EQUAL(2);

    companion object {
        @JvmStatic
        fun fromKey(key: Int) = values().first { it.key == key }
    }
}
