/*
 * Contract between the credit card detail screen and its presenter. The presenter makes every
 * screen change through View. Methods that take a String receive text ready to display, the
 * no-argument show methods switch labels or the standing-order status, and the two hide methods
 * remove whole sections.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.detail;

import com.taltevio.erste.ui.BaseMvp;

public interface CreditCardDetailsMvp {

    /**
     * Also inherits showSessionExpired from BaseMvp.View, which the presenter calls when no
     * session is in progress.
     */
    interface View extends BaseMvp.View {
        void showDescription(String description);

        void showOwnerName(String ownerName);

        void showAccountNumber(String accountNumber);

        void showContractDate(String contractDate);

        void showInvoiceDate(String invoiceDate);

        void showDinersInvoiceDateLabel();

        void showBalance(String balance);

        void showTotalDebt(String totalDebt);

        void showTotalAvailableLimit(String totalAvailableLimit);

        void showRevolvingLimitLabel();

        void showApprovedLimit(String approvedLimit);

        void showStandingOrderIsActive();

        void showStandingOrderIsNotActive();

        void showStandingOrderAccountNumber(String standingOrderAccountNumber);

        void showRevolvingInterestRate(String revolvingInterestRate);

        void showMinimalRevolvingPaymentPercentage(String minimalRevolvingPaymentPercentage);

        void showMinimalRevolvingPaymentAmount(String minimalRevolvingPaymentAmount);

        void hideRevolvingSection();

        void hideLimitSection();
    }

    /**
     * init receives the model to display; cancel comes from BaseMvp.Presenter.
     */
    interface Presenter extends BaseMvp.Presenter {
        void init(CreditCardDetailsModel details);
    }
}
