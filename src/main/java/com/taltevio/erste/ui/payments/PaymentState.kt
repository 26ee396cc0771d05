/*
 * Check or confirm step, found by key; an unknown key gives null.
 */
package com.taltevio.erste.ui.payments

enum class PaymentState(val key: Int) {
    CHECK(0),
    CONFIRM(1);

    companion object {
        fun fromKey(key: Int): PaymentState? = values().find {
            it.key == key
        }
    }
}
