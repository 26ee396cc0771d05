/*
 * Declares the screen contract that the SEPA list presenter drives: data display, empty state,
 * filter state and navigation to details, the filter screen and signing confirmation. Calls the
 * presenter makes that are not declared here, such as showLoader, hideLoader and showError, must
 * come from BaseMvp.View.
 */
package com.taltevio.erste.ui.payments.list.sepa

import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaPaymentTransactionDetailsRequest
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import com.taltevio.erste.ui.payments.list.sepa.filter.SepaPaymentsFilterData
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.shared.viewholders.TransactionItem
import com.taltevio.smartbanking.retrofit.model.PaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse

interface SepaPaymentOrdersListView : BaseMvp.View {

    fun openCorporateExchangeOrderDetails(
        request: CorporateExchangeRequest,
        response: CorporateExchangeResponse,
        paymentItem: PaymentItem
    )

    /**
     * Receives the verified group mapped from the CHECK response together with the items the user
     * picked.
     */
    fun openSigningConfirmationActivity(
        transactions: SepaSigningTransactionsGroup,
        selectedItems: List<SepaTransactionItem>
    )

    fun showPaymentOrderDetails(paymentOrder: PaymentOrder)

    fun showCorporateHubOrder(
        request: SepaPaymentTransactionDetailsRequest?,
        response: IntPaymentOrderTemplateResponse,
        item: SepaTransactionItem?
    )

    /**
     * Items arrive already grouped by the presenter. The pagination value is the response's
     * pagingIndicator.
     */
    fun showData(items: List<TransactionItem>, pagination: Int)

    fun showMessageMaxSigningAmount()

    fun showEmptyView()

    fun showInvalidOrdersAlert()

    /**
     * True when the filtered search path ran, and false when the filter is null.
     */
    fun isPaymentsFilterActive(isFilterActive: Boolean)

    /**
     * Null when no filter has been chosen yet.
     */
    fun navigateToPaymentsFilter(filterData: SepaPaymentsFilterData?)

    fun showSignOptions()

    fun showNoPermissionMessage()
}
