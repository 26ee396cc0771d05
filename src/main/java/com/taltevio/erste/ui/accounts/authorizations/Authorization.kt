/*
 * Authorization modes with integer keys; fromKey maps a key back and throws NoSuchElementException
 * for an unknown key.
 */
package com.taltevio.erste.ui.accounts.authorizations

enum class Authorization(
    val key: Int
) {
    All(1), One(2);

    companion object {
        @JvmStatic
        fun fromKey(key: Int): Authorization {
            return values().first { authorization ->
                authorization.key == key
            }
        }
    }
}
