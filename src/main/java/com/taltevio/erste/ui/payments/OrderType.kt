/*
 * Maps numeric order type keys to constants; fromKey throws NoSuchElementException for an unknown
 * key.
 */
package com.taltevio.erste.ui.payments

import kotlin.jvm.JvmStatic

internal enum class OrderType(val key: Int) {
    PAYMENT_ORDER(407),
    TEMPLATES(443);

    companion object {
        @JvmStatic
        fun fromKey(key: Int): OrderType = values().first {
            it.key == key
        }
    }
}
