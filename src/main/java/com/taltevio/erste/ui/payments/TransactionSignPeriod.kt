/*
 * Maps integer keys to signing periods; fromKey throws NoSuchElementException when no constant has
 * the key.
 */
package com.taltevio.erste.ui.payments

enum class TransactionSignPeriod(val key: Int) {
    TRANSACTION_SIGN_PERIOD_NOW(1),
    TRANSACTION_SIGN_PERIOD_LATER(2)
    ;

    companion object {
        @JvmStatic
        fun fromKey(key: Int): TransactionSignPeriod = values().first { it.key == key }
    }
}
