/*
 * Backs a savings account details screen with two actions. Each action sends a request keyed by
 * the details' transaction date and time joined into one string. init stores the account and its
 * details response and must come first, because both actions read the stored details. Each action
 * shows the loader, calls its own interactor and passes its own listener. Both listeners hide the
 * loader, then show either the response head's message as an info dialog or the returned errors.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.mvp.interactors.InitialAgreementInteractor;
import com.taltevio.smartbanking.mvp.interactors.InitialPaymentTableInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.mvp.presenters.SavingsAccountDetailsPresenter;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.InitialAgreementResponse;
import com.taltevio.smartbanking.retrofit.model.response.InitialPaymentTableResponse;

import java.util.ArrayList;
import javax.inject.Inject;

public class SavingsAccountDetailsPresenterImpl implements SavingsAccountDetailsPresenter{

    private BaseMvp.View view;
    private InitialAgreementInteractor initialAgreementInteractor;
    private InitialPaymentTableInteractor initialPaymentTableInteractor;
    private Account account;
    private AccountDetailsResponse accountDetails;

    /**
     * Success is reported only as an informational message; no screen state changes.
     */
    private ResponseListener<InitialAgreementResponse> agreementResponseListener = new ResponseListener<InitialAgreementResponse>() {

        @Override
        public void success(InitialAgreementResponse response) {
            view.hideLoader();
            view.showMessage(response.getHead().getMessage(), DialogType.INFO);
        }

        @Override
        public void fail(ArrayList<hr.taltevio.data.errors.Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    private ResponseListener<InitialPaymentTableResponse> paymentTableResponseListener = new ResponseListener<InitialPaymentTableResponse>() {

        @Override
        public void success(InitialPaymentTableResponse response) {
            view.hideLoader();
            view.showMessage(response.getHead().getMessage(), DialogType.INFO);
        }

        @Override
        public void fail(ArrayList<hr.taltevio.data.errors.Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    @Inject
    public SavingsAccountDetailsPresenterImpl(BaseMvp.View view, InitialAgreementInteractor initialAgreementInteractor, InitialPaymentTableInteractor initialPaymentTableInteractor) {
        this.view = view;
        this.initialAgreementInteractor = initialAgreementInteractor;
        this.initialPaymentTableInteractor = initialPaymentTableInteractor;
    }

    @Override
    public void init(Account account, AccountDetailsResponse details) {
        this.account = account;
        this.accountDetails = details;
    }

    @Override
    public void sendInitialAgreement() {
        view.showLoader();
        // The key is the date followed by the time with no separator, so a date "d" and a time "t"
        // give "dt". String.concat throws a NullPointerException if the time is null.
        initialAgreementInteractor.sendInitialAgreement(accountDetails.getTransactionDate().concat(accountDetails.getTransactionTime()), agreementResponseListener);
    }

    @Override
    public void sendInitialPaymentTable() {
        view.showLoader();
        // Uses the same date-and-time key as sendInitialAgreement but a separate interactor and
        // listener, so the two requests report their results independently.
        initialPaymentTableInteractor.sendInitialPaymentTable(accountDetails.getTransactionDate().concat(accountDetails.getTransactionTime()), paymentTableResponseListener);
    }
}
