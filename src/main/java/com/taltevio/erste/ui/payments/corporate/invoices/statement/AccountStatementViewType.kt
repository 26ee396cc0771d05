/*
 * Maps statement display options to an integer key and value; fromValue throws
 * NoSuchElementException for unmatched values.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.statement

/**
 * Account statement types
 */
enum class AccountStatementViewType(val key: Int, val value: Int) {
    SEPARATE_STATEMENT(0, 1),
    ALL_TOGETHER(1, 2);

    companion object {

        @JvmStatic
        fun fromValue(value: Int) = values().first { it.value == value }
    }
}
