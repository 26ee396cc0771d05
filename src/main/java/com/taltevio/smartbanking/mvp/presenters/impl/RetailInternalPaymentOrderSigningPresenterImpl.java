/*
 * Drives the signing screen for an internal payment order. init stores the client and order, and
 * onPopulateViews shows the order's challenge, recipient account and payer amount. The user
 * answers either by typing a card-display response or by entering a PIN, from which the token
 * handler computes the answer. Both paths end in signOrder, which sends a confirm request carrying
 * the answer through the interactor to the shared listener. On error code 1 the view shows a fresh
 * challenge for another try; otherwise the loader stays up and the view reloads account data
 * before onSigningCompleted navigates home. init must run before any other presenter call, since
 * every path reads the stored order.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import com.taltevio.erste.data.adapters.CreateInternalPaymentOrderAdapter;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.CreateInternalPaymentInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.mvp.presenters.RetailPaymentOrderSigningPresenter;
import com.taltevio.smartbanking.mvp.views.RetailPaymentOrderSigningView;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.requests.RetailInternalOrderRequest;
import com.taltevio.smartbanking.retrofit.model.response.RetailInternalOrderResponse;

import java.util.ArrayList;

import kotlin.Unit;
import javax.inject.Inject;

public class RetailInternalPaymentOrderSigningPresenterImpl implements RetailPaymentOrderSigningPresenter {
    private final TokenSigningHandler tokenSigningHandler;
    private final RetailPaymentOrderSigningView view;
    private final CreateInternalPaymentInteractor interactor;
    private final CreateInternalPaymentOrderAdapter adapter;
    private PaymentOrder paymentOrder;
    /**
     * Set only in the listener's non-error branch and read by onSigningCompleted; it stays null if
     * onSigningCompleted runs before any accepted response.
     */
    private String responseMessage;
    private Client client;
    /**
     * Error code 1 in the response head hides the loader, replaces the shown challenge with the
     * one in the response, clears the input and shows the head message as an error dialog, so the
     * user can answer the new challenge. Any other code stores the message and leaves the loader
     * shown until onSigningCompleted hides it.
     */
    private final ResponseListener<RetailInternalOrderResponse> listener = new ResponseListener<RetailInternalOrderResponse>() {
        @Override
        public void success(RetailInternalOrderResponse response) {
            Head head = response.getHead();
            if (head.getErrorCode() == 1) {
                view.hideLoader();
                view.showChallenge(response.getChallenge());
                view.clearInput();
                view.showMessage(head.getMessage(), DialogType.ERROR);
            } else {
                responseMessage = response.getHead().getMessage();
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
    public RetailInternalPaymentOrderSigningPresenterImpl(RetailPaymentOrderSigningView view, CreateInternalPaymentInteractor interactor, CreateInternalPaymentOrderAdapter adapter, TokenSigningHandler tokenSigningHandler) {
        this.view = view;
        this.interactor = interactor;
        this.adapter = adapter;
        this.tokenSigningHandler = tokenSigningHandler;
    }

    /**
     * A new request is built from the stored client and order on every attempt, so a retry after a
     * new challenge carries only the latest answer.
     */
    private void signOrder(String signatureResponse) {
        RetailInternalOrderRequest request = adapter.createPaymentOrderRequest(client, paymentOrder);
        request.setConfirmAction();
        request.setChallengeAnswer(signatureResponse);
        interactor.processPaymentOrder(request, listener);
    }

    /**
     * Cancels the interactor and the token handler together, covering both answer paths.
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

    /**
     * The typed response is used as the challenge answer as it is, with no token calculation.
     */
    @Override
    public void onDisplayCardResponseEntered(String inputResponse) {
        view.showLoader();
        signOrder(inputResponse);
    }

    /**
     * The PIN goes to the token handler with the order, and the signature passed to the callback
     * becomes the challenge answer. The lambda returns Unit.INSTANCE because the callback is a
     * Kotlin function type that must return Unit.
     */
    @Override
    public void onPinEntered(String pin) {
        view.showLoader();
        tokenSigningHandler.calculateRetailPaymentSignature(pin, paymentOrder, t -> {
            signOrder(t);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onPopulateViews() {
        view.showChallenge(paymentOrder.getChallenge());
        view.showIban(paymentOrder.getRecipientAccountNumber());
        view.showAmount(paymentOrder.getPayerAmount());
    }

    /**
     * Follows an accepted response, after the view has reloaded account data. It hides the loader
     * the signing path left shown and passes on the stored server message.
     */
    @Override
    public void onSigningCompleted() {
        view.hideLoader();
        view.navigateToHome(responseMessage);
    }
}
