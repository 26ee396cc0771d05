/*
 * Carries a one-off navigation request holding the string resource id of the chosen menu row.
 */
package com.taltevio.erste.ui.payments.corporate.invoices

sealed class PerformsInvoicesEvent {
    class NavigateToScreen(val screenId: Int) : PerformsInvoicesEvent()
}
