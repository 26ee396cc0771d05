/*
 * Maps the two account sort choices to display strings and numeric keys; fromKey returns the
 * constant whose key matches and throws when none does.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.statement

import androidx.annotation.StringRes

import com.taltevio.erste.R

import kotlin.jvm.JvmStatic

enum class AccountSortType(@StringRes val stringRes: Int, val key: Int) {
    ACCOUNTING(R.string.sort_type_accounting, 1),
    CHRONOLOGICAL(R.string.invoice_sorting_chronological, 2);

    companion object {
        @JvmStatic
        fun fromKey(key: Int): AccountSortType {
            return values().first { it.key == key }
        }
    }
}
