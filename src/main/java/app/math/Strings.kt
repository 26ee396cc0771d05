/*
 * Helpers for HTTP Basic header values and blank-text fallbacks.
 */
package app.math

import android.util.Base64

fun String.basicAuthHeader(): String =
    "Basic ${Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)}"

/**
 * Whitespace-only text counts as missing.
 */
infix fun CharSequence?.orDefault(value: String): String = (this?.takeIf { it.isNotBlank() } ?: value).toString()
