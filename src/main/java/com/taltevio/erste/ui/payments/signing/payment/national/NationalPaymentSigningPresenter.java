/*
 * Contract the signing activity drives: init stores the request and flag, both signing methods
 * then sign that request, and signingCompleted hands over the result after the account reload.
 */
package com.taltevio.erste.ui.payments.signing.payment.national;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;

public interface NationalPaymentSigningPresenter extends BaseMvp.Presenter {
	void init(PaymentOrderDetailsRequest request, boolean isExistingOrder);

	void onPinEntered(String pin);

	void onDisplayCardResponseEntered(String response);

	void signingCompleted();
}
