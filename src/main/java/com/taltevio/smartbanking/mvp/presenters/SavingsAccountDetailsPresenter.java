/*
 * Contract that takes an account with its details response, then sends that account's initial
 * payment table or agreement.
 */
package com.taltevio.smartbanking.mvp.presenters;

import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;

public interface SavingsAccountDetailsPresenter {

    void init(Account account, AccountDetailsResponse accountDetailsResponse);

    void sendInitialPaymentTable();

    void sendInitialAgreement();
}
