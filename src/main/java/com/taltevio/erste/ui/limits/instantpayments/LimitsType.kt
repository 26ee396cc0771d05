/*
 * Limit kinds, each keyed by a string equal to its name.
 */
package com.taltevio.erste.ui.limits.instantpayments

enum class LimitsType(val key: String) {
    TRENUTNI("TRENUTNI"),
    DNEVNI("DNEVNI"),
    TRANSAKCIJSKI("TRANSAKCIJSKI"),
    UKLONI("UKLONI"),
    BEZ_LIMITA("BEZ_LIMITA"),
    ;

    companion object {
        /**
         * Throws NoSuchElementException when no entry matches the key.
         */
        @JvmStatic
        infix fun fromKey(key: String) = entries.first { it.key == key }
    }
}
