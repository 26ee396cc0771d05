package com.taltevio.erste.ui.payments.corporate.invoices

import com.taltevio.erste.ui.shared.mvvm.BaseViewModel

class PerformsInvoicesViewModel :
    BaseViewModel<PerformsInvoicesState, PerformsInvoicesEvent>() {

    /**
     * Only forwards the id. The activity decides which screen it opens.
     */
    fun onItemSelected(screenId: Int) {
        emitEvent(PerformsInvoicesEvent.NavigateToScreen(screenId))
    }
}
