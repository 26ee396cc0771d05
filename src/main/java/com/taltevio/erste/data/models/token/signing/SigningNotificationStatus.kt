/*
 * Signing-notification statuses, each paired with its string key.
 */
package com.taltevio.erste.data.models.token.signing

enum class SigningNotificationStatus(val key: String) {
    SENT("sent"),
    SIGNED("signed"),
    REJECTED("rejected"),
    INVALID_SIGNATURE("mac_invalid"),
    NETWORK_ERROR("http_error"),
    GC_ERROR("gc_status_call_error"),
    GC_UNKNOWN("gc_status_unknown"),
    UNKNOWN("");

    companion object {
        /**
         * A null or unmatched key falls back to UNKNOWN, so fromKey("foo") returns UNKNOWN instead
         * of throwing.
         */
        fun fromKey(key: String?): SigningNotificationStatus =
            values().find { it.key == key } ?: UNKNOWN
    }

}
