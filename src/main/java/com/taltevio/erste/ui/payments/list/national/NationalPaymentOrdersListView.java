/*
 * Lists what the national payment order list screen shows on request. This covers the transaction
 * rows or an empty state, the filter indicator and filter screen, and details for retail,
 * corporate hub and corporate exchange orders. It also covers messages and the group signing
 * confirmation. It extends BaseMvp.View and is the view type
 * NationalPaymentOrdersListPresenterImpl receives through its factory.
 */
package com.taltevio.erste.ui.payments.list.national;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.payments.list.national.filter.PaymentsFilterData;
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupTransaction;
import com.taltevio.erste.ui.shared.viewholders.TransactionItem;
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest;
import com.taltevio.smartbanking.retrofit.model.requests.GroupKunaTransactionSignRequest;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.UnsignedTransactionRowRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse;
import com.taltevio.smartbanking.retrofit.model.response.GroupKunaTransactionSignResponse;

import java.util.List;

public interface NationalPaymentOrdersListView extends BaseMvp.View {

    /**
     * The second argument decides whether the payment blockage notice appears alongside the rows.
     */
    void showData(List<TransactionItem> transactionItems, boolean shouldShowPaymentBlockageInfo);

    void showEmptyView();

    /**
     * The flag reports whether a payments filter is in effect.
     */
    void isPaymentsFilterActive(boolean isTrue);

    void navigateToPaymentsFilter(PaymentsFilterData filterData);

    void showPaymentOrderDetails(PaymentOrder payment);

    void showCorporateHubOrder(PaymentOrderDetailsRequest paymentOrderDetailsRequest,
                               CorporatePaymentItem corporatePaymentItem,
                               PaymentItem paymentItem);

    void openCorporateExchangeOrderDetails(CorporateExchangeRequest exchangeRequest, CorporateExchangeResponse exchangeResponse,
                                           PaymentItem paymentItem);

    void showNoPermissionMessage();

    void showInvalidOrdersAlert();

    /**
     * Carries the group sign request and its response, the grouped transactions and the unsigned
     * row requests. The valid totals come as a list of Money values rather than a single amount.
     */
    void openSigningConfirmationActivity(GroupKunaTransactionSignRequest groupKunaTransactionSignRequest,
                                         GroupKunaTransactionSignResponse groupKunaTransactionSignResponse,
                                         List<NationalGroupTransaction> nationalGroupTransactions,
                                         List<UnsignedTransactionRowRequest> rows,
                                         List<Money> validTotalAmount);

    void showSignOptions();
}
