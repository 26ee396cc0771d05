/*
 * An empty state type, since this screen renders no state.
 */
package com.taltevio.erste.ui.payments.corporate.invoices

class PerformsInvoicesState
