/*
 * Runs the signing step of a corporate currency exchange. process sends the request and signing
 * code through the interactor, and the listener then either asks for another attempt or stores the
 * response and asks the view to reload account data. The loader stays visible through that reload.
 * signingCompleted later hides it and hands the stored response to the view, so it must follow a
 * successful confirmation.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.mvp.presenters.ExchangeSigningPresenter;
import com.taltevio.smartbanking.mvp.views.ExchangeSigningView;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse;

import java.util.ArrayList;
import javax.inject.Inject;

public class ExchangeSigningPresenterImpl implements ExchangeSigningPresenter {

    private ExchangeOfficeInteractor exchangeOfficeInteractor;
    private ExchangeSigningView view;

    /**
     * Null until a confirmation succeeds; a rejected code (error code 1) leaves any earlier value
     * in place.
     */
    private CorporateExchangeResponse response;

    @Inject
    public ExchangeSigningPresenterImpl(ExchangeSigningView view, ExchangeOfficeInteractor exchangeOfficeInteractor) {
        this.exchangeOfficeInteractor = exchangeOfficeInteractor;
        this.view = view;
    }

    @Override
    public void process(CorporateExchangeRequest request, String code) {
        view.showLoader();
        exchangeOfficeInteractor.confirmExchange(corporateExchangeResponseResponseListener, request, code);
    }

    @Override
    public void signingCompleted() {
        view.hideLoader();
        view.onExchangeSuccess(response);
    }

    private final ResponseListener<CorporateExchangeResponse> corporateExchangeResponseResponseListener = new ResponseListener<CorporateExchangeResponse>() {
        @Override
        public void success(CorporateExchangeResponse data) {

            Head mHead = data.getHead();
            // Error code 1 keeps the user on this step: a fresh challenge is shown and the input
            // cleared so another code can be entered, and the head's message appears as an error
            // dialog.
            if (mHead.getErrorCode() == 1) {
                view.hideLoader();
                view.showChallenge(data.getChallenge());
                view.clearInput();
                view.showMessage(mHead.getMessage(), DialogType.ERROR);
                return;
            }

            response = data;

            view.reloadAccountData();
        }

        @Override
        public void fail(ArrayList<hr.taltevio.data.errors.Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

}
