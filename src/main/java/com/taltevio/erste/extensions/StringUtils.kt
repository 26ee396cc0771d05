/*
 * Small string helpers: conditional callbacks that skip empty strings, a negative-sign prefix, and
 * a null-tolerant non-empty check.
 */
@file:JvmName("StringUtils")

package com.taltevio.erste.extensions

inline fun String.ifNotEmpty(block: (String) -> Unit) {
    if (this.isEmpty()) {
        return
    }

    block.invoke(this)
}

inline fun String.ifNotNullOrEmpty(block: (String) -> Unit) {
    if (this.isNullOrEmpty()) {
        return
    }
    block.invoke(this)
}

/**
 * With the default separator, "5,00" becomes "- 5,00".
 */
fun String.withNegativePrefix(separator: String = " ") = "-$separator$this"

fun CharSequence?.isNotNullOrEmpty() = !this.isNullOrEmpty()
