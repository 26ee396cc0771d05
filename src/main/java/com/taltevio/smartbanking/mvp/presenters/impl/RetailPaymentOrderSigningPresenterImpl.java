/*
 * Runs the signing screen for a retail payment order. It follows the same flow as the
 * internal-payment presenter but builds RetailHub1Request objects through
 * CreateRetailPaymentOrderAdapter and sends them with CreateRetailPaymentInteractor. init stores
 * the client and order, and onPopulateViews shows the order's challenge, recipient account and
 * payer amount. The user then enters either a card-display response or a PIN that the token
 * handler turns into a signature. Either answer reaches signOrder, and the listener then either
 * shows a new challenge for a retry or reloads account data before the view calls
 * onSigningCompleted.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import com.taltevio.erste.data.adapters.CreateRetailPaymentOrderAdapter;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.CreateRetailPaymentInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.mvp.presenters.RetailPaymentOrderSigningPresenter;
import com.taltevio.smartbanking.mvp.views.RetailPaymentOrderSigningView;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.requests.RetailHub1Request;
import com.taltevio.smartbanking.retrofit.model.response.RetailHub1Response;

import java.util.ArrayList;

import kotlin.Unit;
import javax.inject.Inject;

public class RetailPaymentOrderSigningPresenterImpl implements RetailPaymentOrderSigningPresenter {

    private final RetailPaymentOrderSigningView view;
    private final CreateRetailPaymentInteractor interactor;
    private final CreateRetailPaymentOrderAdapter adapter;
    private final TokenSigningHandler tokenSigningHandler;
    private PaymentOrder paymentOrder;
    /**
     * Holds the head message from the last accepted response; onSigningCompleted hands it to
     * navigateToHome.
     */
    private String responseMessage;
    private Client client;

    /**
     * Shared by every signOrder call. On error code 1 the loader is hidden, the shown challenge
     * switches to the one in the response, the input is emptied and the head message appears as an
     * error dialog. On any other code the message is kept and the view reloads account data with
     * the loader still on.
     */
    private final ResponseListener<RetailHub1Response> listener = new ResponseListener<RetailHub1Response>() {
        @Override
        public void success(RetailHub1Response response) {
            Head head = response.getHead();
            if (head.getErrorCode() == 1) {
                view.hideLoader();
                view.showChallenge(response.getChallenge());
                view.clearInput();
                view.showMessage(head.getMessage(), DialogType.ERROR);
            } else {
                responseMessage = head.getMessage();
                view.reloadAccountData();
            }
        }

        @Override
        public void fail(ArrayList<hr.taltevio.data.errors.Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    @Inject
    public RetailPaymentOrderSigningPresenterImpl(RetailPaymentOrderSigningView view, CreateRetailPaymentInteractor interactor, CreateRetailPaymentOrderAdapter adapter, TokenSigningHandler tokenSigningHandler) {
        this.view = view;
        this.interactor = interactor;
        this.adapter = adapter;
        this.tokenSigningHandler = tokenSigningHandler;
    }

    /**
     * The request is rebuilt from client and paymentOrder, which init must have set. It is marked
     * as a confirm action before the answer is set.
     */
    private void signOrder(String signatureResponse) {
        RetailHub1Request request = adapter.createPaymentOrderRequest(client, paymentOrder);
        request.setConfirmAction();
        request.setChallengeAnswer(signatureResponse);
        interactor.processPaymentOrder(request, listener);
    }

    /**
     * Cancels both collaborators, since either answer path may be in progress.
     */
    @Override
    public void cancel() {
        interactor.cancel();
        tokenSigningHandler.cancel();
    }

    @Override
    public void init(Client client, PaymentOrder paymentOrder) {
        this.client = client;
        this.paymentOrder = paymentOrder;
    }

    @Override
    public void onDisplayCardResponseEntered(String signatureResponse) {
        view.showLoader();
        signOrder(signatureResponse);
    }

    /**
     * The loader is shown first, then the token handler computes the signature from the PIN and
     * order. The callback forwards it to signOrder and returns Unit.INSTANCE, as the Kotlin
     * callback type requires.
     */
    @Override
    public void onPinEntered(String pin) {
        view.showLoader();
        tokenSigningHandler.calculateRetailPaymentSignature(pin, paymentOrder, t -> {
            signOrder(t);
            return Unit.INSTANCE;
        });
    }

    /**
     * Reads the stored order, so calling this before init fails with a NullPointerException.
     */
    @Override
    public void onPopulateViews() {
        view.showChallenge(paymentOrder.getChallenge());
        view.showIban(paymentOrder.getRecipientAccountNumber());
        view.showAmount(paymentOrder.getPayerAmount());
    }

    @Override
    public void onSigningCompleted() {
        view.hideLoader();
        view.navigateToHome(responseMessage);
    }
}
