/*
 * Declares the presenter contract for the SEPA payment-order list. Its methods take a
 * PaymentsType, Client, filter data, direction or SepaTransactionItem values, and all return Unit,
 * so any results must reach the view through other means.
 */
package com.taltevio.erste.ui.payments.list.sepa

import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.payments.list.sepa.filter.SepaPaymentsFilterData
import com.taltevio.smartbanking.models.Client

interface SepaPaymentOrdersListPresenter {
    fun getData(paymentsType: PaymentsType)
    fun clearDisposable()
    fun onFilterPayments()
    fun getNextSet(client: Client, paymentsType: PaymentsType, direction: Int)
    fun onPaymentsFilterSelected(paymentsFilterData: SepaPaymentsFilterData?, type: PaymentsType)
    fun onItemClick(item: SepaTransactionItem, client: Client)
    fun signPaymentItems(listToSign: List<SepaTransactionItem>)
    fun cancelCallbacks()
}
