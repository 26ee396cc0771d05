/*
 * Stores the order request and existing-order flag from init, then signs the request. A PIN is
 * first turned into a signature by TokenSigningHandler through a callback, while a display-card
 * response is used directly. Either way, signOrder writes the value into the request and calls the
 * interactor's existing-order or new-order method. Success stores the response and tells the view,
 * which later calls signingCompleted to hide the loader and receive it. A failure hides the loader
 * and sends the errors to the token-blocked dialog or the generic error display.
 */
package com.taltevio.erste.ui.payments.signing.payment.national;

import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;

import java.util.ArrayList;

import hr.taltevio.data.errors.Error;
import kotlin.Unit;
import javax.inject.Inject;

public class NationalPaymentSigningPresenterImpl implements NationalPaymentSigningPresenter {

	/**
	 * Errors carrying this code are shown through showTokenBlockedError instead of the generic
	 * display.
	 */
	private static final int ERROR_CODE = 3;

	/**
	 * Stays null until the first success, so a signingCompleted call before then passes null to
	 * the view.
	 */
	private CorporatePaymentItem response;
	private boolean isExistingOrder;
	private PaymentOrderDetailsRequest request;

	private final PaymentOrderInteractor paymentOrderInteractor;
	private final NationalPaymentSigningView view;
	private final TokenSigningHandler tokenSigningHandler;

	@Inject
	public NationalPaymentSigningPresenterImpl(NationalPaymentSigningView view,
											   PaymentOrderInteractor paymentOrderInteractor,
											   TokenSigningHandler tokenSigningHandler) {
		this.paymentOrderInteractor = paymentOrderInteractor;
		this.view = view;
		this.tokenSigningHandler = tokenSigningHandler;
	}

	@Override
	public void onPinEntered(String pin) {
		view.showLoader();
		// The Kotlin callback must return Unit.INSTANCE; signing proceeds only once the handler
		// delivers the signature.
		tokenSigningHandler.calculateCorporatePaymentSignature(pin, request, signature -> {
			signOrder(signature);
			return Unit.INSTANCE;
		});
	}

	@Override
	public void onDisplayCardResponseEntered(String response) {
		view.showLoader();
		signOrder(response);
	}

	@Override
	public void signingCompleted() {
		view.hideLoader();
		view.onSigningSuccess(response);
	}

	private void signOrder(String displayCardResponse) {
		// This changes the stored request in place, so a retry after token recovery replaces the
		// previous value.
		request.setDisplayCardResponse(displayCardResponse);

		if (isExistingOrder) {
			paymentOrderInteractor.signExistingCorporatePaymentOrder(corporatePaymentItemResponseListener, request);
		} else {
			paymentOrderInteractor.signCorporatePaymentOrder(corporatePaymentItemResponseListener, request);
		}
	}

	@Override
	public void cancel() {
		// Stops both the pending interactor calls and any signature calculation still in progress.
		paymentOrderInteractor.cancelCallbacks();
		tokenSigningHandler.cancel();
	}

	@Override
	public void init(PaymentOrderDetailsRequest request, boolean isExistingOrder) {
		this.request = request;
		this.isExistingOrder = isExistingOrder;
	}

	/**
	 * The anonymous listener reads view and response when it is called, not when it is created, so
	 * it is safe to build it before the constructor body runs.
	 */
	private ResponseListener<CorporatePaymentItem> corporatePaymentItemResponseListener = new ResponseListener<CorporatePaymentItem>() {
		@Override
		public void fail(ArrayList<Error> errors) {
			view.hideLoader();

			// With null errors the loader is hidden and nothing is shown.
			if(errors == null){
				return;
			}

			// The loop acts once per error, and showError receives the whole list each time; two
			// generic errors mean two showError calls.
			for (Error error : errors) {
				if (error.getCode() == ERROR_CODE) {
					// The message always comes from the first error, whichever error matched: for
					// errors with codes 5 and 3, showError runs first, and then the dialog shows
					// the message of the code 5 error.
					String message = errors.get(0).getMessage();
					view.showTokenBlockedError(message);
				}
				else {
					view.showError(errors);
				}
			}
		}

		@Override
		public void success(CorporatePaymentItem response) {
			NationalPaymentSigningPresenterImpl.this.response = response;
			view.onSigningCompleted();
		}
	};
}
