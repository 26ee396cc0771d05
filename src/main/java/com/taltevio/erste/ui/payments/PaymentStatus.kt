/*
 * Maps integer keys to payment states; fromKey checks each value in turn and returns null for any
 * key that no status carries.
 */
package com.taltevio.erste.ui.payments

enum class PaymentStatus(val key: Int) {

    UNSIGNED(0),
    SIGNED(1),
    IN_LIQUIDATION(2),
    EXECUTED(3),
    NON_EXECUTED(4),
    REVERSED(5);


    companion object {
        fun fromKey(key: Int): PaymentStatus? {
            for (status in values()) {
                if (status.key == key) {
                    return status
                }
            }
            return null
        }
    }

}
