/*
 * Integer-keyed push token states. fromKey maps any unmatched key to NONE, for example 7 becomes
 * NONE.
 */
package com.taltevio.erste.data.notifications

enum class PushNotificationsTokenStatus(
    val key: Int
) {
    NONE(0),
    REGISTERED(1),
    INVALIDATED(2);

    companion object {

        @JvmStatic
        fun fromKey(key: Int) =
            values()
                .find {
                    it.key == key
                } ?: NONE
    }
}
