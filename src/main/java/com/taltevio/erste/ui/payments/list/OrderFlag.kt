/*
 * Order flags keyed by integer; fromKey returns null for keys without an entry, such as 1 to 5.
 */
package com.taltevio.erste.ui.payments.list

/**
 * Order flags
 */
enum class OrderFlag(val key: Int) {
    OK(0),
    ALREADY_SIGNED_UNCHECKED_CHECKBOX(6),
    ALREADY_SIGNED_CHECKED_CHECKBOX(7),
    NOT_OK(8),
    TRANSACTION_SUCCESSFUL(9);

    companion object {
        fun fromKey(key: Int) = values().find { it.key == key }
    }
}
