/*
 * Stores the raw invoice resources and publishes them as list models. When an invoice is selected,
 * it checks that the session is active and finds the matching resource by id. It then turns that
 * resource into a payment order and emits a corporate or retail navigation event, depending on the
 * client type. init must run before onInvoiceSelected, because the lookup searches the list that
 * init stores.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid

import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.CreditCardInvoiceModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import javax.inject.Inject

class CreditCardUnpaidInvoicesViewModel @Inject constructor(
    private val sessionHandler: SessionHandler
) : BaseViewModel<CreditCardUnpaidInvoicesState, CreditCardUnpaidInvoicesEvent>() {

    /**
     * Kept so that a selected list model can be traced back to its full resource by id.
     */
    private var invoiceList: List<CreditCardInvoiceResource>? = null

    fun init(invoiceList: List<CreditCardInvoiceResource>) {
        this.invoiceList = invoiceList
        viewState = CreditCardUnpaidInvoicesState(
                invoiceList.map { CreditCardInvoiceModel.fromResourceForUnpaidList(it) }
            )
    }

    fun onInvoiceSelected(invoiceModel: CreditCardInvoiceModel) {
        // When the session has ended, the expired-session message is shown and no navigation event
        // is emitted.
        if (sessionHandler.isSessionInProgress().not()) {
            showSessionExpired()
            return
        }

        // first picks the earliest resource whose id matches, so if ids repeat, the first one in
        // the list wins.
        val resource = invoiceList?.first { it.id == invoiceModel.id }

        val paymentOrder = PaymentOrder.fromCreditCardInvoiceResource(resource)

        if (sessionHandler.getClientInfo().isCorporate()) {
            emitEvent(CreditCardUnpaidInvoicesEvent.NavigateToCorporateInvoicePayment(paymentOrder!!))
        } else {
            emitEvent(CreditCardUnpaidInvoicesEvent.NavigateToRetailInvoicePayment(paymentOrder!!))
        }
    }
}
