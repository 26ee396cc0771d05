/*
 * Maps numeric keys to order types; fromKey returns null for an unknown key.
 */
package com.taltevio.erste.ui.payments

enum class PaymentOrderType(val key: Int) {
    PAYMENT_ORDER(407),
    TEMPLATES(409);

    companion object {
        fun fromKey(key: Int): PaymentOrderType? = values().find {
            it.key == key
        }
    }
}
