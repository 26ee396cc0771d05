/*
 * Statement selection modes, each pairing a display string with a numeric key.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.statement

import com.taltevio.erste.R

enum class AccountStatementSelectionType(val stringRes: Int, val key: Int) {
    DATE(R.string.invoice_selection_date, 0),
    NUMBER(R.string.statement_number, 1),
    ALL(R.string.non_delivered_statements, 2);

    companion object {
        /**
         * An unknown key, such as 3, throws NoSuchElementException.
         */
        fun fromKey(id: Int) = values().first { it.key == id }
    }
}
