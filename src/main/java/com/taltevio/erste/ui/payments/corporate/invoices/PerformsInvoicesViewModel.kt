/*
 * Turns a selected menu row into a NavigateToScreen event for the activity to act on, and holds no
 * state.
 */
package com.taltevio.erste.ui.payments.corporate.invoices

import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import javax.inject.Inject

class PerformsInvoicesViewModel @Inject constructor() :
    BaseViewModel<PerformsInvoicesState, PerformsInvoicesEvent>() {

    fun onItemSelected(screenId: Int) {
        emitEvent(PerformsInvoicesEvent.NavigateToScreen(screenId))
    }
}
