/*
 * Lists three fingerprint states: enabled, disabled or not available.
 */
package com.taltevio.erste.data.models.fingerprint

enum class FingerprintStatus {
    ENABLED,
    DISABLED,
    NOT_AVAILABLE
}
