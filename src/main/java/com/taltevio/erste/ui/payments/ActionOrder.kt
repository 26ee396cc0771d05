/*
 * Maps single-character action keys to payment action constants that fromKey finds by key.
 */
package com.taltevio.erste.ui.payments

import kotlin.jvm.JvmStatic

internal enum class ActionOrder(val key: String) {
    ENTER(" "),
    VIEW("F"),
    EDIT("P"),
    CANCEL("S"),
    PRINT("G"),
    VERIFY_MULTIPLE("X"),
    VERIFY_SINGLE("V"),
    RETURN_ASSETS("L");

    companion object {
        /**
         * Uses first, so an unknown key throws NoSuchElementException instead of giving null.
         */
        @JvmStatic
        fun fromKey(key: String): ActionOrder = ActionOrder.values().first { it.key == key }
    }
}
