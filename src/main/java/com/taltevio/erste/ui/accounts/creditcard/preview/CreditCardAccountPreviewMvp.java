/*
 * Declares the contract between the credit card account preview screen and its presenter. The
 * Presenter takes the account resource and user actions such as paging, filter choice and invoice
 * selection. The View takes display-ready models, strings and flags to render or navigate with.
 * The module binds View to the activity and Presenter to CreditCardAccountPreviewPresenter.
 */
package com.taltevio.erste.ui.accounts.creditcard.preview;

import com.taltevio.erste.data.models.credit_cards.CreditCardAccountResource;
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.accounts.details.old.creditcards.detail.CreditCardDetailsModel;
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.CreditCardInvoiceModel;
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.GroupedInvoiceLists;
import com.taltevio.erste.ui.accounts.transactions.TransactionModel;
import com.taltevio.erste.ui.accounts.transactions.filter.cards.CardFilterModel;

import java.util.List;

public interface CreditCardAccountPreviewMvp {

    interface View extends BaseMvp.View {
        void navigateToAccountDetails(CreditCardDetailsModel model);

        /**
         * Delivers the account model, the grouped invoices and the first transaction list in one
         * call. A hasMoreTransactions flag travels with each transaction list, both here and in
         * showTransactions.
         */
        void showInitialData(CreditCardDetailsModel creditCardModel, GroupedInvoiceLists invoicesAsc, List<TransactionModel> transactions, boolean hasMoreTransactions);

        void showAccountName(String name);

        void showAccountNumber(String number);

        void showBalance(String balance);

        /**
         * The units arrive as a preformatted String, while the remaining count is a raw long.
         */
        void showAuthorizations(String balanceUnits, long remainingUnits);

        void showTotalLimitInformationLabel();

        void showTotalLimitAmount(String totalLimitAmount);

        void showTransactions(List<TransactionModel> transactions, boolean hasMoreTransactions);

        void showTransactionsFilter();

        void hideTransactionsFilter();

        void showAuthorizationsFilter();

        void hideAuthorizationsFilter();

        /**
         * The selected filter id is a primitive long here, whereas the Presenter's filter
         * callbacks take a boxed Long account id that may be null.
         */
        void navigateToTransactionsFilterSelection(List<CardFilterModel> filterModels, long selectedTransactionFilterId);

        void navigateToAuthorizationsFilterSelection(List<CardFilterModel> filterModels, long selectedAuthorizationFilterId);

        void showPendingAuthorizations(boolean hasPendingAuthorizations);

        void navigateToInvoiceDetails(CreditCardInvoiceResource data, CreditCardDetailsModel accountModel, Long accountId, boolean noInvoices);
    }

    interface Presenter extends BaseMvp.Presenter {
        /**
         * The account resource enters only through this method, and no View method takes a
         * CreditCardAccountResource.
         */
        void init(CreditCardAccountResource resource);

        void onStartDetailsSelected();

        /**
         * Returns a boxed Boolean, so a caller must handle null before unboxing it, or the
         * unboxing throws NullPointerException.
         */
        Boolean shouldShowCreditCardTransactionsDialog();

        void setUserReadCreditCardTransactionsDialog(Boolean isUserRead);

        void loadMoreTransactions();

        void filterTransactions();

        void filterAuthorizations();

        void onFilterSelected(CardFilterModel selectedTransactionFilter, Long accountId);

        void onAuthorizationsFilterSelected(CardFilterModel selectedAuthorizationFilter, Long accountId);

        void fetchAllPendingAuthorizations(Long accountId);

        void onInvoiceSelected(CreditCardInvoiceModel invoiceModel, boolean isPending);
    }
}
