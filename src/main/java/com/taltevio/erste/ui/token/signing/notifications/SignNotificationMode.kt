/*
 * Sign notification modes; fromExtra maps an exact, case-sensitive name to its mode and any other
 * string to null.
 */
package com.taltevio.erste.ui.token.signing.notifications

enum class SignNotificationMode {
    LIST,
    PUSH,
    APP_LINK;

    companion object {
        fun fromExtra(mode: String): SignNotificationMode? {
            return when (mode) {
                "LIST" -> LIST
                "PUSH" -> PUSH
                "APP_LINK" -> APP_LINK
                else -> null
            }
        }
    }
}
