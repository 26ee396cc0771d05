/*
 * Maps statement delivery formats to display strings and numeric keys; fromKey finds the format by
 * key, so 3 gives HTML and an unknown key throws.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.statement

import androidx.annotation.StringRes

import com.taltevio.erste.R

import kotlin.jvm.JvmStatic

enum class AccountStatementDeliveryFormatType(@StringRes val stringRes: Int, val key: Int) {

    EXCEL(R.string.invoice_format_excel, 1),
    HTML(R.string.invoice_format_html, 3),
    ELECTRONIC(R.string.invoice_format_electronic, 11);

    companion object {
        @JvmStatic
        fun fromKey(key: Int): AccountStatementDeliveryFormatType {
            return values().first { it.key == key }
        }
    }
}
