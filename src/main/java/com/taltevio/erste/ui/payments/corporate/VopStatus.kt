/*
 * Maps each vop status to its short key; fromKey throws NoSuchElementException when no entry's key
 * matches.
 */
package com.taltevio.erste.ui.payments.corporate

enum class VopStatus(val key: String) {
    MATCH("MTCH"),
    NO_MATCH("NMTC"),
    CLOSE_MATCH("CMTC"),
    UNAVAILABLE("NOAP"),
    ERROR("");

    companion object {
        @JvmStatic
        fun fromKey(key: String) =
            entries.first { it.key == key }
    }
}
