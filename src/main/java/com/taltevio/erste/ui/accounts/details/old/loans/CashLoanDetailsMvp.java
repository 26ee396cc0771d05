/*
 * Pairs the View and Presenter contracts for the cash loan details screen.
 */
package com.taltevio.erste.ui.accounts.details.old.loans;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;

public interface CashLoanDetailsMvp {

    interface View extends BaseMvp.View {
    }

    interface Presenter extends BaseMvp.Presenter {
        void sendAgreement();
        void sendPaymentTable();
        /**
         * Must run before sendAgreement or sendPaymentTable, since the presenter reads the account
         * stored here when it builds each document request.
         */
        void init(Account account, AccountDetailsResponse accountDetails);
    }
}
