/*
 * Payment formats keyed by numeric strings; fromKey matches by exact string equality, so "0452" is
 * not "452", and unmatched keys become UNDEFINED.
 */
package com.taltevio.erste.ui.payments.list

/**
 * Payment formats
 */
enum class PaymentFormat(val key: String) {
    UNDEFINED("0"),
    RETAIL_HUB_PAYMENT("452"),
    CORPORATE_EXCHANGE_PAYMENT("465"),
    CORPORATE_HUB_PAYMENT("459"),
    ALTALIN_ORDER("862");

    companion object {
        fun fromKey(key: String) = values().find { it.key == key } ?: UNDEFINED
    }
}
