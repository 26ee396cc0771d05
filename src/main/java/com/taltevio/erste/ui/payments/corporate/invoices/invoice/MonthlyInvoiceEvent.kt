/*
 * One-off messages the view model sends to MonthlyInvoiceActivity: data for the pickers and
 * account selection, a result message, and two validation signals with no data.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.invoice

import com.taltevio.smartbanking.models.Account
import hr.taltevio.data.core.Store

sealed interface MonthlyInvoiceEvent {
    data class Accounts(val accounts: Store<Account>?) : MonthlyInvoiceEvent
    data class Months(val months: List<String>) : MonthlyInvoiceEvent
    data class Years(val years: List<String>) : MonthlyInvoiceEvent
    data class Invoices(val message: String?) : MonthlyInvoiceEvent
    object ShowEmailValidationError : MonthlyInvoiceEvent
    object ShowEmptyFieldsError: MonthlyInvoiceEvent
}
