package com.taltevio.erste.ui.payments.corporate.invoices.statement

import android.content.Context

/**
 * Used to get [ArrayList] of [String] from resources
 */
fun getStringList(context: Context, resources: IntArray): List<String> {
    // Keeps the input order, and an empty array yields an empty list.
    val strings = mutableListOf<String>()
    resources.forEach {
        strings.add(context.getString(it))
    }
    return strings
}
