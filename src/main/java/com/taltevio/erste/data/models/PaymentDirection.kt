package com.taltevio.erste.data.models

/**
 * Payments enum
 *
 * @param key key value of enum
 */
enum class PaymentDirection(val key: Int) {
    ALL(0),
    OUTGOING(1),
    INCOMING(2);

    companion object {

        /**
         * Finds the enum value for the given key
         *
         * @param key Int value for key
         *
         * @return matching PaymentDirection, or ALL if none matches
         */
        @JvmStatic
        fun fromKey(key: Int): PaymentDirection = values().firstOrNull {
            // Unknown keys, such as 5 or -1, fall back to ALL rather than throwing.
            it.key == key
        } ?: ALL
    }
}
