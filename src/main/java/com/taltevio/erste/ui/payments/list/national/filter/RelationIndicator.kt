/*
 * Maps integer keys 0, 1 and 2 to relations; fromKey throws NoSuchElementException for any other
 * key.
 */
package com.taltevio.erste.ui.payments.list.national.filter

enum class RelationIndicator(val key: Int) {
    LESS_O_EQUAL(0),
    EQUAL(1),
    MORE_OR_EQUAL(2);

    companion object {

        /**
         * Retrieve [RelationIndicator] from a key.
         */
        @JvmStatic
        fun fromKey(key: Int): RelationIndicator {
            return values().first { it.key == key }
        }
    }
}
